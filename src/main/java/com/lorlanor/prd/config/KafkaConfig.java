/*
 * Holds Kafka and message-queue settings for other code to read through getters. Each value is
 * injected with @Value from spring.kafka.* or messageq.* and gets a default when the property is
 * absent. The bean is in refresh scope, so a configuration refresh rebuilds it and re-reads the
 * values. Every value is stored as a String, so counts, retries, sizes and the auto-commit flag
 * must be parsed by the caller.
 */
package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix="spring.kafka")
@RefreshScope
public class KafkaConfig {
	/**
	 * With no bootstrap-servers property the getter returns an empty string rather than null.
	 */
	@Value("${spring.kafka.bootstrap-servers:}")
	private String bootstrapServers;
	/**
	 * Topic replication and partition counts both default to "1". A configured value such as "3"
	 * still arrives as text.
	 */
	@Value("${spring.kafka.topic-replicaCount:1}")
	private String replicaCount;
	@Value("${spring.kafka.topic-partitionCount:1}")
	private String partitionCount;
	/**
	 * Consumer defaults are group G1, reading from the earliest offset when none is committed, and
	 * auto-commit off unless configured.
	 */
	@Value("${spring.kafka.consumer.group-id:G1}")
	private String consumerGroupId;
	@Value("${spring.kafka.consumer.auto-offset-reset:earliest}")
	private String consumerAutoOffsetReset;
	/**
	 * Consumer key and value both default to the fully qualified StringDeserializer class name,
	 * held as a string.
	 */
	@Value("${spring.kafka.consumer.key-deserializer:org.apache.kafka.common.serialization.StringDeserializer}")
	private String consumerKeyDeserializer;
	@Value("${spring.kafka.consumer.value-deserializer:org.apache.kafka.common.serialization.StringDeserializer}")
	private String consumerValueDeserializer;
	@Value("${spring.kafka.consumer.enable-auto-commit:false}")
	private String consumerEnableAutoCommit;
	/**
	 * Producer key and value both default to the fully qualified StringSerializer class name.
	 */
	@Value("${spring.kafka.producer.key-deserializer:org.apache.kafka.common.serialization.StringSerializer}")
	private String producerKeyDeserializer;
	@Value("${spring.kafka.producer.value-deserializer:org.apache.kafka.common.serialization.StringSerializer}")
	private String producerValueDeserializer;
	/**
	 * Producer defaults are acks all, no retries, buffer and batch sizes in bytes as written, and
	 * a linger of 1 ms.
	 */
	@Value("${spring.kafka.producer.acks:all}")
	private String producerAcks;
	@Value("${spring.kafka.producer.retries:0}")
	private String producerRetries;
	@Value("${spring.kafka.producer.buffer-memory:33554432}")
	private String producerBufferMemory;
	@Value("${spring.kafka.producer.batch-size:16384}")
	private String producerBatchSize;
	@Value("${spring.kafka.producer.linger-ms:1}")
	private String producerLingerMs;
	/**
	 * Security protocol, SASL mechanism, JAAS config and the login-config path all default to
	 * empty strings, so an unconfigured deployment gets blanks rather than null.
	 */
	@Value("${spring.kafka.producer.properties.security.protocol:}")
	private String producerSecurityProtocol;
	@Value("${spring.kafka.producer.properties.sasl.mechanism:}")
	private String producerSaslMechanism;
	@Value("${spring.kafka.producer.properties.sasl.jaas.config:}")
	private String producerSaslJaasConfig;
	@Value("${spring.kafka.security.auth-login-config:}")
	private String securityAuthLoginConfig;
	/**
	 * The messageq server and the custom topic prefix and suffix default to empty.
	 */
	@Value("${messageq.server:}")
	private String server;
	@Value("${messageq.custom.topic-suffix:}")
	private String customTopicSuffix;
	@Value("${messageq.custom.topic-prefix:}")
	private String customTopicPrefix;
	/**
	 * The producer class and method are held as strings, defaulting to KafkaProducerUtil and its
	 * sendMessage method.
	 */
	@Value("${messageq.custom.producer-util:com.lorlanor.prd.messageq.util.kafka.KafkaProducerUtil}")
	private String customProducerUtil;
	@Value("${messageq.custom.producer-util-method:sendMessage}")
	private String customProducerUtilMethod;
	/**
	 * The disable-topic and effective-topic settings default to empty strings.
	 */
	@Value("${messageq.custom.disable-topic:}")
	private String customDisableTopic;
	@Value("${messageq.custom.effective-topic:}")
	private String customEffectiveTopic;
	public String getBootstrapServers() {
		return bootstrapServers;
	}
	public String getReplicaCount() {
		return replicaCount;
	}
	public String getPartitionCount() {
		return partitionCount;
	}
	public String getConsumerGroupId() {
		return consumerGroupId;
	}
	public String getConsumerAutoOffsetReset() {
		return consumerAutoOffsetReset;
	}
	public String getConsumerKeyDeserializer() {
		return consumerKeyDeserializer;
	}
	public String getConsumerValueDeserializer() {
		return consumerValueDeserializer;
	}
	public String getConsumerEnableAutoCommit() {
		return consumerEnableAutoCommit;
	}
	public String getProducerKeyDeserializer() {
		return producerKeyDeserializer;
	}
	public String getProducerValueDeserializer() {
		return producerValueDeserializer;
	}
	public String getProducerAcks() {
		return producerAcks;
	}
	public String getProducerRetries() {
		return producerRetries;
	}
	public String getProducerBufferMemory() {
		return producerBufferMemory;
	}
	public String getProducerBatchSize() {
		return producerBatchSize;
	}
	public String getProducerLingerMs() {
		return producerLingerMs;
	}
	public String getProducerSecurityProtocol() {
		return producerSecurityProtocol;
	}
	public String getProducerSaslMechanism() {
		return producerSaslMechanism;
	}
	public String getSecurityAuthLoginConfig() {
		return securityAuthLoginConfig;
	}
	public String getProducerSaslJaasConfig() {
		return producerSaslJaasConfig;
	}
	/**
	 * This is the only setter in the class, so the JAAS config is the sole value other code can
	 * replace after injection.
	 */
	public void setProducerSaslJaasConfig(String producerSaslJaasConfig) {
		this.producerSaslJaasConfig = producerSaslJaasConfig;
	}
	public String getServer() {
		return server;
	}
	public String getCustomTopicSuffix() {
		return customTopicSuffix;
	}
	public String getCustomTopicPrefix() {
		return customTopicPrefix;
	}
	public String getCustomProducerUtil() {
		return customProducerUtil;
	}
	public String getCustomProducerUtilMethod() {
		return customProducerUtilMethod;
	}
	public String getCustomDisableTopic() {
		return customDisableTopic;
	}
	public String getCustomEffectiveTopic() {
		return customEffectiveTopic;
	}
	
}
