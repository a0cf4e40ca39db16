package com.lorlanor.common.util;

import com.lorlanor.prd.config.RedisConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Range;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.stream.MapRecord;
import org.springframework.data.redis.connection.stream.ReadOffset;
import org.springframework.data.redis.connection.stream.RecordId;
import org.springframework.data.redis.connection.stream.StreamInfo;
import org.springframework.data.redis.connection.stream.StreamRecords;
import org.springframework.data.redis.core.StreamOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis streams of the message queue. Each topic is the stream "MQ:topic" (with the key prefix of
 * RedisConfig, "prefix::MQ:topic"), whose entries carry the message text in the field "payload".
 */
@Component
public class RedisStreamService {

    public static final String PAYLOAD = "payload";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private RedisConfig redisConfig;

    /**
     * The stream key of a topic, as the listeners read it.
     */
    public String getKey(String topic) {
        String prefix = redisConfig.getKeyPrefix();
        return prefix == null ? "MQ:" + topic : prefix + "::MQ:" + topic;
    }

    /**
     * The stream commands on full keys, for acknowledging what a listener read.
     */
    public StreamOperations<String, String, String> opsForStream() {
        return stringRedisTemplate.opsForStream();
    }

    public RedisConnectionFactory getConnectionFactory() {
        return stringRedisTemplate.getConnectionFactory();
    }

    /**
     * Adds the message text to the topic's stream.
     */
    public RecordId send(String topic, String value) {
        return send(topic, Collections.<String, Object>singletonMap(PAYLOAD, value));
    }

    /**
     * Adds an entry of these fields to the topic's stream, creating the stream if needed.
     */
    public RecordId send(String topic, Map<String, Object> fields) {
        return stringRedisTemplate.opsForStream().add(StreamRecords.newRecord().in(getKey(topic)).ofMap(fields));
    }

    public boolean hasStream(String topic) {
        return Boolean.TRUE.equals(stringRedisTemplate.hasKey(getKey(topic)));
    }

    /**
     * Creates the consumer group at the stream's last entry, so it reads what is added after.
     */
    public String createGroup(String topic, String groupId) {
        return stringRedisTemplate.opsForStream().createGroup(getKey(topic), ReadOffset.latest(), groupId);
    }

    public Boolean destroyGroup(String topic, String groupId) {
        return stringRedisTemplate.opsForStream().destroyGroup(getKey(topic), groupId);
    }

    public StreamInfo.XInfoGroups getGroups(String topic) {
        return stringRedisTemplate.opsForStream().groups(getKey(topic));
    }

    public Long delRecord(String topic, String recordId) {
        return stringRedisTemplate.opsForStream().delete(getKey(topic), recordId);
    }

    /**
     * The entry of this id, or null.
     */
    public MapRecord<String, Object, Object> getRecord(String topic, String recordId) {
        List<MapRecord<String, Object, Object>> records = stringRedisTemplate.opsForStream()
                .range(getKey(topic), Range.closed(recordId, recordId));
        return records == null || records.isEmpty() ? null : records.get(0);
    }

    /**
     * The number of entries in the topic's stream, 0 when there is none.
     */
    public long getStreamSize(String topic) {
        Long size = stringRedisTemplate.opsForStream().size(getKey(topic));
        return size == null ? 0L : size;
    }

    /**
     * Keeps the newest count entries of the topic's stream.
     */
    public Long trim(String topic, long count) {
        return stringRedisTemplate.opsForStream().trim(getKey(topic), count);
    }
}
