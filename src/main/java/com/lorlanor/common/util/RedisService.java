package com.lorlanor.common.util;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.stereotype.Component;

/**
 * Text values, counters, ranks and locks in Redis.
 */
@Component
public class RedisService {

    /**
     * Deletes the lock only while value still owns it.
     */
    private static final DefaultRedisScript<Long> UNLOCK = new DefaultRedisScript<Long>(
            "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end", Long.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * The key as it stands in Redis.
     */
    public String getKey(String key) {
        return key;
    }

    public String get(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    /**
     * Values of the keys in key order, null where a key is missing.
     */
    public List<String> multiGet(List<String> keys) {
        List<String> values = stringRedisTemplate.opsForValue().multiGet(keys);
        return values == null ? Collections.<String>nCopies(keys.size(), null) : values;
    }

    public void set(String key, String value) {
        stringRedisTemplate.opsForValue().set(key, value);
    }

    /**
     * Sets the value to expire after timeoutMillis milliseconds.
     */
    public void set(String key, String value, long timeoutMillis) {
        stringRedisTemplate.opsForValue().set(key, value, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Sets the value only when the key is absent; true when it was set.
     */
    public Boolean setnx(String key, String value) {
        return stringRedisTemplate.opsForValue().setIfAbsent(key, value);
    }

    /**
     * As setnx, with the key expiring after seconds.
     */
    public Boolean setnx(String key, String value, long seconds) {
        return stringRedisTemplate.opsForValue().setIfAbsent(key, value, seconds, TimeUnit.SECONDS);
    }

    /**
     * Adds delta to a counter, a missing key counting as 0, and returns the new value.
     */
    public long increment(String key, long delta) {
        Long value = stringRedisTemplate.opsForValue().increment(key, delta);
        return value == null ? 0L : value;
    }

    public Double incrementZSetScore(String key, String member, double delta) {
        return stringRedisTemplate.opsForZSet().incrementScore(key, member, delta);
    }

    /**
     * The member's place counted from 0 at the highest score, or null when it is not there.
     */
    public Long getZSetReverseRank(String key, String member) {
        return stringRedisTemplate.opsForZSet().reverseRank(key, member);
    }

    /**
     * Takes the lock for value when nobody holds it; true when taken.
     */
    public Boolean lock(String key, String value, long seconds) {
        return setnx(key, value, seconds);
    }

    public String getLockValue(String key) {
        return get(key);
    }

    /**
     * Frees the lock if value holds it.
     */
    public void unlock(String key, String value) {
        stringRedisTemplate.execute(UNLOCK, Collections.singletonList(key), value);
    }

    /**
     * Frees the lock whoever holds it.
     */
    public void delLock(String key) {
        stringRedisTemplate.delete(key);
    }

    /**
     * The bytes Redis spends on the key (MEMORY USAGE), as text; null for a missing key.
     */
    public String redisMemoryUsage(String key) {
        Object usage = stringRedisTemplate.execute((RedisConnection connection) -> connection.execute("MEMORY",
                "USAGE".getBytes(), key.getBytes()));
        return usage == null ? null : usage.toString();
    }
}
