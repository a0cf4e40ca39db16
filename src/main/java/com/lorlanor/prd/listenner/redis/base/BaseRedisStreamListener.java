/*
 * Consumes Redis Streams messages for the shared BaseListener dispatch. container lazily creates
 * one listener container, shared along with its options by every registration from this bean. For
 * each topic it then writes a marker key, makes sure the stream and consumer group exist,
 * registers a read request and starts the container. listen acknowledges each delivered record,
 * trims its payload to the JSON starting at the first '{', and forwards that text to super.listen
 * with the handler part name.
 */
package com.lorlanor.prd.listenner.redis.base;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.RedisConfig;
import com.lorlanor.prd.listenner.base.BaseListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.stream.Consumer;
import org.springframework.data.redis.connection.stream.MapRecord;
import org.springframework.data.redis.connection.stream.ReadOffset;
import org.springframework.data.redis.connection.stream.RecordId;
import org.springframework.data.redis.connection.stream.StreamInfo;
import org.springframework.data.redis.connection.stream.StreamOffset;
import org.springframework.data.redis.core.StreamOperations;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.data.redis.stream.StreamListener;
import org.springframework.data.redis.stream.StreamMessageListenerContainer;
import org.springframework.stereotype.Component;

/**
 * redis的消息队列配置监听基类
 */
@Component
public class BaseRedisStreamListener extends BaseListener {
    private static final Logger log = LoggerFactory.getLogger(BaseRedisStreamListener.class);

    @Autowired
    private RedisStreamService redisStreamService;
    @Autowired
    private RedisService redisService;

    @Autowired
    RedisConfig redisConfig;

    /**
     * Example: with prefix "app", key "t" becomes "app::MQ:t"; with no prefix it becomes "MQ:t".
     */
    String getKey(String key){
        String prefix = redisConfig.getKeyPrefix();
        if(prefix==null){
            return "MQ:"+key;
        }else{
            return prefix+"::MQ:"+key;
        }
    }

    /**
     * Created on the first container call and reused afterwards, so later calls ignore their
     * factory argument.
     */
    private StreamMessageListenerContainer<String, MapRecord<String, String, String>> listenerContainer = null;

    private StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> streamMessageListenerContainerOptions  = null;

    /**
     * 做成单一对象
     * @return
     */
    public  StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> listenerContainerOptions() {
        // Each read waits up to 30 seconds for new records and returns at most 10. Stream keys,
        // fields and values are all handled as strings.
        if(streamMessageListenerContainerOptions  == null) {
            StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();
            streamMessageListenerContainerOptions = StreamMessageListenerContainer.StreamMessageListenerContainerOptions.builder()
                    .pollTimeout(Duration.ofSeconds(30))
                    .batchSize(10)
                    .serializer(stringRedisSerializer)
                    .build();
        }
        return streamMessageListenerContainerOptions;
    }

    public StreamMessageListenerContainer<String, MapRecord<String, String, String>> container(
            RedisConnectionFactory factory,
            StreamListener<String, MapRecord<String, String, String>> redisStreamListener,
            String topic,
            String groupId
    ) {

        if(listenerContainer == null) {
            listenerContainer = StreamMessageListenerContainer.create(factory, listenerContainerOptions());
        }

        //向redis log记录mq topic使用
        String mqtopicKey = "peak:mqtopic:"+topicPrefix+topic+topicSuffix+":"+ groupId;
        // The expiry argument evaluates to 86,400,000. The key has the form "peak:mqtopic:" +
        // prefix + topic + suffix + ":" + groupId.
        redisService.set(mqtopicKey,"1", 60*60*24*1000L);
        //未找到Redis Stream Group相应key，先初始化key
        checkGroup(topicPrefix+topic+topicSuffix, groupId);
        // Each registration reads as a new consumer with a random UUID name in the group. With a
        // consumer, lastConsumed reads only messages not yet delivered to the group, and an error
        // handler that returns false keeps the subscription polling after failures.
        listenerContainer.register(streamReadRequest(topic, groupId), redisStreamListener);
        listenerContainer.start();
        return listenerContainer;
    }

    private StreamMessageListenerContainer.StreamReadRequest<String> streamReadRequest(String topic, String groupId) {
        return StreamMessageListenerContainer.StreamReadRequest.builder(StreamOffset.create(getKey(topicPrefix+topic+topicSuffix), ReadOffset.lastConsumed()))
                .consumer(Consumer.from(groupId, UUID.randomUUID().toString()))
                .cancelOnError(throwable -> false)
                .build();
    }

    /**
     * redis消息监听
     *
     * @param message   队列消息内容
     * @param groupId   消费组
     * @param hannlerPartName   注册处理类名称
     */
    public void listen(MapRecord<String, String, String> message, String groupId, String hannlerPartName) {
        log.info("redis listen message getMessageQ > {}", message + "  ==========  groupId:=== " + groupId + "  ==========  hannlerPartName:=== " + hannlerPartName);
        // Falls back to looking the service up by bean name when field injection left it null.
        if (redisStreamService == null) {
            redisStreamService = (RedisStreamService) SpringUtil.getBean("redisStreamService");
        }
        StreamOperations<String, String, String> streamOperations = redisStreamService.opsForStream();
        // Acknowledged before dispatch, so the record leaves the group's pending list even if the
        // handler then fails.
        streamOperations.acknowledge(message.getStream(), groupId, message.getId());
        log.info("listen message acknowledge");

        String messagebody = message.getValue().get("payload");
        // Example: payload "x{\"a\":1}" becomes "{\"a\":1}". A payload with no '{' makes indexOf
        // return -1, and substring then throws StringIndexOutOfBoundsException. A missing payload
        // field throws NullPointerException.
        messagebody=messagebody.substring(messagebody.indexOf("{"));
        super.listen(messagebody, hannlerPartName);
    }

    private void checkGroup(String topic, String groupId) {
        if (redisStreamService == null) {
            redisStreamService = (RedisStreamService) SpringUtil.getBean("redisStreamService");
        }
        //1、key不存在，新建并配置group
        boolean hasStream=redisStreamService.hasStream(topic);
        // Redis only creates a group on an existing stream, so a placeholder record is added
        // first, the group is created, and the placeholder is deleted.
        if(!hasStream){
            Map<String, Object> map = new HashMap<>();
            map.put("field", "value");
            RecordId recordId = redisStreamService.send(topic, map);
            redisStreamService.createGroup(topic, groupId);
            redisStreamService.delRecord(topic, recordId.getValue());
            log.info("stream:{}-group:{} initialize success", topic, groupId);
        }
        else{
            //2、key存在，但未配置当前groupId
            List<String> groups = new ArrayList<>();
            groups.add(groupId);
            StreamInfo.XInfoGroups infoGroups = redisStreamService.getGroups(topic);
            for (String group : groups) {
                boolean groupExist = false;
                // A null group listing is treated as having no groups, so the group is created.
                if (Objects.nonNull(infoGroups) && infoGroups.stream().anyMatch(t -> Objects.equals(group, t.groupName()))) {
                    groupExist = true;
                }
                if (!groupExist) {
                    redisStreamService.createGroup(topic, group);
                }
            }
        }
    }

}
