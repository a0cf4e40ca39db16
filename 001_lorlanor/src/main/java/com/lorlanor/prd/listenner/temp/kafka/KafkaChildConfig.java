package com.lorlanor.prd.listenner.temp.kafka;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.annotation.EnableKafka;

@Configuration
@EnableKafka
public class KafkaChildConfig {

    /**
     * 注册 Kafka 临时监听器
     */
    @Bean
    public KafkaTempListener listener() {
        return new KafkaTempListener();
    }



}
