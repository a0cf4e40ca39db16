package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Message queue settings (messageq.*): the server whose listener runs (redis, kafka or rocketmq),
 * the producer class and method MessageQHelper sends through, and the affixes of every topic.
 */
@Component("messageQConfig")
public class MessageQConfig {
	@Value("${messageq.server:}")
	private String server;
	@Value("${messageq.custom.topic-suffix:}")
	private String customTopicSuffix;
	@Value("${messageq.custom.topic-prefix:}")
	private String customTopicPrefix;
	@Value("${messageq.custom.producer-util:}")
	private String customProducerUtil;
	@Value("${messageq.custom.producer-util-method:}")
	private String customProducerUtilMethod;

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
}
