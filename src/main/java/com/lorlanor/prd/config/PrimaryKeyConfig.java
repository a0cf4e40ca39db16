/*
 * At startup, when spring.cache.type is redis and an application name is set, increments a shared
 * Redis counter and splits the new value into datacenter and worker ids for IKey.DEFAULT.
 * Instances that draw different counter values within one 512-step cycle get different pairs. In
 * any other case nothing is configured and workerId stays 0. The bean is a bare placeholder
 * Object.
 */
package com.lorlanor.prd.config;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.framework.key.IKey;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class PrimaryKeyConfig {

	private static Log logger = LogFactory.getLog(PrimaryKeyConfig.class);

	@Autowired
	private RedisService redisService;

	@Value("${spring.application.name}")
	private String application;

	@Value("${spring.cache.type}")
	private String cacheType;

	private String uuid = IdUtil.getGkey();
	private int workerId;

	/*
	 * 由于Redis实际上是单线程的，所以INCR指令是原子的
	 */
	@Bean
	public Object primaryKeyWorker() {
		Object foo = new Object();
		logger.info("===============cacheType:" + cacheType + "===============");
		boolean isRedisCache = "redis".equalsIgnoreCase(cacheType);
		if (!isRedisCache) {
			logger.warn("===============redis:no===============");
			return foo;
		}
		logger.info("===============redis:yes===============");
		if (application == null || application.isEmpty()) {
			logger.warn("===============application:unknown===============");
			return foo;
		}
		String key = "primarykey:worker:all";
		long curr = redisService.increment(key, 1L);
		// The low five bits give the worker and the next four give the datacenter: a counter of 37
		// gives workerId 5 and datacenterId 1. After 512 increments the pairs repeat.
		workerId = (int) (curr % 32L);
		int datacenterId = (int) (curr >> 5) % 16;
		IKey.DEFAULT.setConfig(datacenterId, workerId);
		logger.info("===============" + key + "===============datacenterId:" + datacenterId + ", workerId:" + workerId);
		return foo;
	}

	/**
	 * Reports the application name, this instance's id and the worker id, which is 0 when Redis
	 * setup was skipped.
	 */
	public String getDebugInfo() {
		return "application[" + (application == null ? "unknown" : application) + "][instance:" + uuid + "][worker:" + workerId + "]";
	}

	public String getApplication() {
		return this.application;
	}
}
