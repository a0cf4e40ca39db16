/*
 * Consumes Kafka messages from the topic and group given by the topic and groupId properties,
 * handing each message to the inherited autoListen.
 */
package com.lorlanor.prd.listenner.temp.kafka;

import com.lorlanor.prd.listenner.kafka.base.BaseKafkaListener;

import org.apache.kafka.clients.consumer.Consumer;
import org.springframework.kafka.annotation.KafkaListener;

public class KafkaTempListener extends BaseKafkaListener {


    //监听消息，消费消息
    //这里的topics和groupId从配置属性中读取
    @Override
    @KafkaListener(topics = "${topic}", groupId = "${groupId}")
    public void listen(String message, Consumer<String, Object> consumer) {

        // The group id is read from the live consumer's metadata, not from the placeholder.
        String groupId = consumer.groupMetadata().groupId();

        super.autoListen(message, consumer, groupId);

    }


}
