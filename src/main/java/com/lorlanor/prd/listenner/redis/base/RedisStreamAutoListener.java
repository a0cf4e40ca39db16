/*
 * Subscribes this application to Redis streams: at startup it reads the public message handler
 * list, keeps the handlers whose server application matches the configured application name, and
 * gives each one a listener container on its own stream. Before a container starts, checkGroup
 * makes sure the stream and consumer group exist, and createGroup tries to place the group past
 * the last recorded send. Incoming records go to consumeMessage, which acknowledges the record
 * first and then hands the JSON part of the payload to the inherited autoListen. All containers
 * share one options object, built lazily, whose thread pool does the polling.
 */
package com.lorlanor.prd.listenner.redis.base;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.config.RedisConfig;
import com.lorlanor.prd.listenner.base.BaseListener;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMiniVO;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.annotation.Bean;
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

@Component
@ConditionalOnProperty(name = "messageq.server", havingValue = "redis")
@DependsOnDatabaseInitialization
public class RedisStreamAutoListener extends BaseListener {

    private static final Logger log = LoggerFactory.getLogger(RedisStreamAutoListener.class);
    @Resource
    private RedisStreamService redisStreamService;
    @Resource
    RedisConfig redisConfig;
    @Resource
    PrimaryKeyConfig primaryKeyConfig;

    @Resource
    ISendlogPlusService sendlogPlusService;
    /**
     * Set to true while the handler list is being registered and back to false once the loop ends;
     * init checks it afterwards to decide whether to call System.exit.
     */
    private boolean shouldExit = false;

    /**
     * Built once by listenerContainerOptions and reused, so every container created in addListener
     * shares the same executor, serializer and error handler.
     */
    private StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> streamMessageListenerContainerOptions = null;

    /**
     * Runs at context start and registers one stream listener for each handler row that passes the
     * filters below.
     */
    @Bean
    public void init() throws Exception {

        String appName = primaryKeyConfig.getApplication();
        ISysMqhandlerPlusService sysMqhandlerPlusService = SpringUtil.getBean(ISysMqhandlerPlusService.class);
        List<SysMqhandlerVO> sysMqhandlerVOList = sysMqhandlerPlusService.getPublicHandlerList();
        if (!ListUtil.isNullorEmpty(sysMqhandlerVOList)) {
            shouldExit = true;
            for (int i = 0; i < sysMqhandlerVOList.size(); i++) {
                SysMqhandlerVO sysMqhandlerVO = sysMqhandlerVOList.get(i);
                SysMqdefineMiniVO actionMqdefineVO = sysMqhandlerVO.getSysMqdefineMiniVO();
                AppdictVO svrappdict = sysMqhandlerVO.getSvrappdict();
                // Skips rows with no queue definition or server application, and rows for another
                // application; names are compared case-insensitively, so "Orders" matches
                // "orders".
                if (actionMqdefineVO == null || svrappdict == null || !svrappdict.getName().toLowerCase().equals(appName.toLowerCase())) {
                    continue;
                }
                String handlerName = sysMqhandlerVO.getClassname();
                if (StringUtil.isNullorEmptyStr(handlerName)) {
                    continue;
                }
                // The group name joins the application name and the handler's group number, for
                // example "orders" and 3 give "orders3", so handlers that share a group number
                // share one consumer group.
                String groupId = appName + sysMqhandlerVO.getGroupnum().toString();

                StreamListener<String, MapRecord<String, String, String>> redisStreamListener = new StreamListener<String, MapRecord<String, String, String>>() {
                    @Override
                    public void onMessage(MapRecord<String, String, String> message) {
                        log.info("redis listen message getMessageQ > {}", message + "  ==========  groupId:=== " + groupId + "  ==========  hannlerPartName:=== " + handlerName);
                        consumeMessage(message, groupId, handlerName);
                    }
                };
                // The parent queue value and the action together name the stream; addListener
                // returns without registering if either is empty.
                addListener(actionMqdefineVO.getParentMqvalue(), groupId, actionMqdefineVO.getMqvalue(), handlerName, redisStreamListener);
            }
            shouldExit = false;
        }

        if (shouldExit) {
            System.exit(0);
        }
    }


    private void addListener(String topicNoPrefix, String groupId, String action, String handler, StreamListener<String, MapRecord<String, String, String>> redisStreamListener) {
        if (StringUtil.isNullorEmptyStr(topicNoPrefix))
            return;
        if (StringUtil.isNullorEmptyStr(action))
            return;

        // For example, with parent "order" and action "create" the topic is topicPrefix +
        // "order_create" + topicSuffix, using the prefix and suffix fields inherited from
        // BaseListener.
        String topic = topicPrefix + topicNoPrefix + "_" + action + topicSuffix;

        StreamMessageListenerContainer<String, MapRecord<String, String, String>> listenerContainer = null;
        try {
            // Each handler gets its own container, but they all draw threads from the shared
            // executor in the cached options.
            listenerContainer = StreamMessageListenerContainer.create(redisStreamService.getConnectionFactory(), listenerContainerOptions());
            //处理消息组是否存在
            checkGroup(topic, groupId, topicNoPrefix, action);

            // The group must exist before the container starts reading, which is why checkGroup
            // runs first.
            listenerContainer.register(streamReadRequest(topic, groupId), redisStreamListener);

            listenerContainer.start();
            log.info("listen message consumer start topic=====groupId=====handler > {} ", topic + "=====" + groupId + "=====" + handler);

        } catch (Exception e) {
            e.printStackTrace();
            // Rethrows, so a failure on one handler stops init and no further handlers are
            // registered.
            throw e;
        }


    }

    /**
     * lastConsumed inside a consumer group asks only for entries not yet delivered to that group.
     * The consumer name is a fresh UUID each time, so every start joins the group as a new
     * consumer. cancelOnError returning false keeps the subscription alive after an error.
     */
    private StreamMessageListenerContainer.StreamReadRequest<String> streamReadRequest(String topic, String groupId) {
        return StreamMessageListenerContainer.StreamReadRequest
                .builder(StreamOffset.create(getKey(topic), ReadOffset.lastConsumed()))
                .consumer(Consumer.from(groupId, UUID.randomUUID().toString()))
                .cancelOnError(t -> false)
                .build();
    }

    private StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> listenerContainerOptions() {
        //合用
        if (streamMessageListenerContainerOptions == null) {
            AtomicInteger index = new AtomicInteger(1);
            // Core and maximum pool size both equal the processor count, and the queue is
            // unbounded, so the pool never grows past that count.
            int processors = Runtime.getRuntime().availableProcessors();
            ThreadPoolExecutor executor = new ThreadPoolExecutor(processors,
                    processors,
                    0, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                    r -> {
                        Thread thread = new Thread(r);
                        thread.setName("async-stream-consumer-" + index.getAndIncrement());
                        // Daemon threads do not keep the JVM alive when the rest of the
                        // application shuts down.
                        thread.setDaemon(true);
                        return thread;
                    });

            StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();
            // Each poll blocks up to 30 seconds and returns at most 10 records. Errors are only
            // logged, so polling continues.
            streamMessageListenerContainerOptions =
                    StreamMessageListenerContainer.StreamMessageListenerContainerOptions
                            .builder()
                            .pollTimeout(Duration.ofSeconds(30))
                            // 一次最多获取多少条消息
                            .batchSize(10)
                            // Explicitly use serializer
                            .serializer(stringRedisSerializer)
                            .errorHandler(throwable -> {
                                log.error("[MQ handler exception]", throwable);
                                throwable.printStackTrace();
                            })
                            .build();
        }

        return streamMessageListenerContainerOptions;
    }

    //检查组是否存在/生成组/生成group时，获取//生成组后，删除占位消息
    private void checkGroup(String topic, String groupId, String topicNoPrefix, String action) {
        // Falls back to a lookup by bean name when the field was not injected.
        if (redisStreamService == null) {
            redisStreamService = (RedisStreamService) SpringUtil.getBean("redisStreamService");
        }
        boolean hasStream = redisStreamService.hasStream(topic);
        if (!hasStream) {
            //其实，不存在，根本就不存在group
            //通过添加一条消息、把stream创建出来
            Map<String, Object> map = new HashMap<>();
            // Adding one placeholder entry creates the stream. Its record id then serves as the
            // group's starting position, and the entry is removed once the group exists.
            map.put("field", "value");
            RecordId recordId = redisStreamService.send(topic, map);

            //！！！注意，group中的最后读取ID是占位，
            createGroup(topic, groupId, recordId.getValue(), topicNoPrefix, action);

            //添加完成后，删除占位消息
            redisStreamService.delRecord(topic, recordId.getValue());
            log.info("stream:{}-group:{} initialize success", topic, groupId);
        } else {
            List<String> groups = new ArrayList<>();
            groups.add(groupId);
            StreamInfo.XInfoGroups infoGroups = redisStreamService.getGroups(topic);
            boolean groupExist = false;
            // The group counts as existing only when a group with exactly this name is listed on
            // the stream.
            if (Objects.nonNull(infoGroups) && infoGroups.stream().anyMatch(
                    t -> Objects.equals(groupId, t.groupName()))) {
                groupExist = true;
            }

            if (!groupExist) {
                //group没有找到（不存在），则创建
                // 创建执行topic key的队列，如果不存在就会直接创建
                createGroup(topic, groupId, "", topicNoPrefix, action);
            }
        }
    }

    //生成topic key消息groups
    private void createGroup(String topic, String groupId, String maxRecordId, String topicNoPrefix, String action) {
        //判断：maxRecordId是否存在
        if (StringUtil.isNullorEmptyStr(maxRecordId)) {
            // With no record id given, the last send log for this queue and action supplies one.
            // Its send method is stored as "sendMessage_1_<id>", so "sendMessage_1_12345-0" yields
            // "12345-0". If the method has any other form, the id stays empty.
            Sendlog sendlog = sendlogPlusService.getLastSendlog(topicNoPrefix, action);
            if (sendlog != null) {
                String sendutilmethod = sendlog.getSendutilmethod();
                if (sendutilmethod != null && sendutilmethod.startsWith("sendMessage_1_")) {
                    maxRecordId = sendutilmethod.replace("sendMessage_1_", "");
                }
            } else
                maxRecordId = "";
        }

        Boolean validGroup = false;

        if (!StringUtil.isNullorEmptyStr(maxRecordId)) {

            //如果消息组已经生成，（由之前程序存在，只是重启），那么就需要判斷消息组的最后读取消息时间是否比maxRecordId靠后。
            //如果比maxRecordId靠后，则说明这个消息组，已被其他消息集注册。
            //否则，需要彻底删除消息组，从其开始获取，这样才能读到maxRecordId之后的消息。
            for (int n = 0; n < 10; n++) {
                // Up to 10 attempts: create the group, read its last delivered id, and accept the
                // group once that id is at or past the target. Otherwise the group is destroyed
                // and the loop tries again.
                redisStreamService.createGroup(topic, groupId);
                StreamInfo.XInfoGroups infoGroups = redisStreamService.getGroups(topic);
                if (Objects.nonNull(infoGroups)) {
                    //当前消息组
                    for (int i = 0; i < infoGroups.size(); i++) {
                        StreamInfo.XInfoGroup infoGroup = infoGroups.get(i);

                        if (infoGroup.groupName().equals(groupId)) {
                            // Both ids lose their "-0" sequence part and are compared as numbers.
                            // Last delivered "12346-0" against target "12345-0" compares 12346 >=
                            // 12345, so the group is kept.
                            String lastDeliveredId = infoGroup.lastDeliveredId().replace("-0", "");
                            maxRecordId = maxRecordId.replace("-0", "");
                            if (Long.valueOf(lastDeliveredId) >= Long.valueOf(maxRecordId)) {
                                validGroup = true;
                                break;
                            }
                        }
                    }
                }
                if (validGroup)
                    break;

                redisStreamService.destroyGroup(topic, groupId);
            }

        }

        //如果没有明确消息ID，那么就重新初始化一遍
        if (!validGroup) {
            // Reached when there is no target id or none of the attempts produced a valid group.
            // After a failed loop the group has just been destroyed, so it is created once more
            // here.
            redisStreamService.createGroup(topic, groupId);
        }
    }

    /**
     * The record is acknowledged before the handler runs, so it leaves the group's pending list
     * even if autoListen later throws.
     */
    private void consumeMessage(MapRecord<String, String, String> message, String groupId, String hannlerPartName) {
        if (redisStreamService == null) {
            redisStreamService = (RedisStreamService) SpringUtil.getBean("redisStreamService");
        }
        StreamOperations<String, String, String> streamOperations = redisStreamService.opsForStream();
        // 消息确认，执行成功之后返回1， 0 则不成功， 不成功会进入pendingList中）
        streamOperations.acknowledge(message.getStream(), groupId, message.getId());
        log.info("listen message acknowledge");
        // 业务处理
        String messagebody = (String) (message.getValue().get("payload"));
        // Keeps the payload from its first "{" onward, so "x{\"a\":1}" becomes "{\"a\":1}".
        messagebody = messagebody.substring(messagebody.indexOf("{"));
        super.autoListen(messagebody, hannlerPartName);
    }

    /**
     * The stream key carries the configured prefix when there is one: topic "t" gives "MQ:t" with
     * no prefix and "app::MQ:t" with prefix "app".
     */
    private String getKey(String key) {
        String prefix = redisConfig.getKeyPrefix();
        if (prefix == null) {
            return "MQ:" + key;
        } else {
            return prefix + "::MQ:" + key;
        }
    }
}
