/*
 * Publishing only: Redis delivers a pub/sub message just to subscribers connected at that moment
 * and keeps nothing for later readers.
 */
package com.lorlanor.common.util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Publishes messages on Redis pub/sub channels.
 */
@Component
public class RedisMqService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public void send(String channel, String message) {
        stringRedisTemplate.convertAndSend(channel, message);
    }
}
