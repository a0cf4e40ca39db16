/*
 * Holds the RocketMQ name-server address and producer group, injected per field with @Value; each
 * is read-only and empty when its property is absent.
 */
package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "rocketmq")
public class RocketMQConfig {

  @Value("${rocketmq.name-server:}")
  private String namesrvAddr;

  @Value("${rocketmq.producer.group:}")
  private String producerGroup;


  public String getNamesrvAddr() {
    return namesrvAddr;
  }

  public String getProducerGroup() {
    return producerGroup;
  }

}
