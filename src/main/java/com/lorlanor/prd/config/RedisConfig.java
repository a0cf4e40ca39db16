package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * Redis settings of the message queue: the key prefix (spring.redis.key-prefix) that the stream
 * keys carry, "prefix::MQ:topic", or "MQ:topic" when it is not set.
 */
@Configuration
public class RedisConfig {

	@Value("${spring.redis.key-prefix:#{null}}")
	private String keyPrefix;

	public String getKeyPrefix() {
		return keyPrefix;
	}
}
