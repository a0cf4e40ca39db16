package com.lorlanor.prd.config;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.cache.ehcache.EhCacheCache;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.connection.RedisConnectionFactory;

/**
 * The cache managers that PrdCacheService and the services name: cacheManager, the default, in
 * Redis when spring.cache.type is redis and in memory otherwise, whose cache60 keeps entries 60
 * seconds; and redisCache60, Redis entries kept 60 seconds.
 */
@Configuration
@EnableCaching
public class CacheConfig extends CachingConfigurerSupport {

    @Value("${spring.cache.type:simple}")
    private String cacheType;

    public boolean isRedisCache() {
        return "redis".equalsIgnoreCase(cacheType);
    }

    /**
     * Key of a @Cacheable without its own key: ServiceSimpleName:method:arg1,arg2 (the form the
     * services' evictions name, e.g. 'BusiaudiPlusService:findListByBusinessIdAndBusinesstype:' +
     * businessId + ',' + businesstype).
     */
    @Override
    public KeyGenerator keyGenerator() {
        return (target, method, params) -> target.getClass().getSimpleName() + ":" + method.getName() + ":"
                + Arrays.stream(params).map(String::valueOf).collect(Collectors.joining(","));
    }

    @Bean
    @Primary
    public CacheManager cacheManager(RedisConnectionFactory connectionFactory) {
        if (!isRedisCache()) {
            // In memory, cache60 is an Ehcache cache whose entries live 60 seconds; the other caches
            // keep their entries.
            return new ConcurrentMapCacheManager() {
                @Override
                protected Cache createConcurrentMapCache(String name) {
                    return "cache60".equals(name) ? new EhCacheCache(net.sf.ehcache.CacheManager.create()
                            .addCacheIfAbsent(new net.sf.ehcache.Cache(name, 0, false, false, 60, 0)))
                            : super.createConcurrentMapCache(name);
                }
            };
        }
        return RedisCacheManager.builder(connectionFactory)
                .cacheDefaults(redisCacheConfiguration())
                .withCacheConfiguration("cache60", redisCacheConfiguration().entryTtl(Duration.ofSeconds(60)))
                .build();
    }

    @Bean
    public CacheManager redisCache60(RedisConnectionFactory connectionFactory) {
        return RedisCacheManager.builder(connectionFactory)
                .cacheDefaults(redisCacheConfiguration().entryTtl(Duration.ofSeconds(60)))
                .build();
    }

    private RedisCacheConfiguration redisCacheConfiguration() {
        return RedisCacheConfiguration.defaultCacheConfig(getClass().getClassLoader());
    }
}
