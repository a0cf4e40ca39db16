package com.lorlanor.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Java objects in Redis, serialized the way the Redis cache stores them, under text keys.
 */
@Component
public class RedisObjectService {

    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<String, Object>();

    @Autowired
    public RedisObjectService(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setHashKeySerializer(StringRedisSerializer.UTF_8);
        JdkSerializationRedisSerializer values = new JdkSerializationRedisSerializer(getClass().getClassLoader());
        redisTemplate.setValueSerializer(values);
        redisTemplate.setHashValueSerializer(values);
        redisTemplate.afterPropertiesSet();
    }

    /**
     * Values of the keys in key order, null where a key is missing. The list may be changed.
     */
    public List multiGet(List<String> keys) {
        List<Object> values = redisTemplate.opsForValue().multiGet(keys);
        return values == null ? new ArrayList<Object>(Collections.nCopies(keys.size(), null)) : values;
    }

    /**
     * Stores the object to expire after seconds.
     */
    public void set(String key, Object value, long seconds) {
        redisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
    }

    public Set<Object> getHashKeys(String key) {
        return redisTemplate.opsForHash().keys(key);
    }

    public void delHash(String key, Object hashKey) {
        redisTemplate.opsForHash().delete(key, hashKey);
    }
}
