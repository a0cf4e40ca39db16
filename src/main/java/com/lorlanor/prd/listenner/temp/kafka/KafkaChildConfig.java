package com.lorlanor.prd.listenner.temp.kafka;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.annotation.EnableKafka;

// Only the child context of each listener KafkaAutoListener adds sets "topic".
@Configuration
@ConditionalOnProperty(name = "topic")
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
