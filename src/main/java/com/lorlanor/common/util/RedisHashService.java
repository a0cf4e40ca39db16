/*
 * Reads and writes single fields of Redis hashes through the string template, so keys, field names
 * and values are all stored as plain text.
 */
package com.lorlanor.common.util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Text fields of Redis hashes.
 */
@Component
public class RedisHashService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public void put(String key, String hashKey, String value) {
        stringRedisTemplate.opsForHash().put(key, hashKey, value);
    }

    /**
     * The field's text, or null.
     */
    public Object get(String key, String hashKey) {
        // Typed as Object because the hash operations are untyped; with the string template the
        // value comes back as a String.
        return stringRedisTemplate.opsForHash().get(key, hashKey);
    }
}
