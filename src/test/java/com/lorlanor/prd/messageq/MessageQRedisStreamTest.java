package com.lorlanor.prd.messageq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.enums.ServerNameEnum;
import com.lorlanor.prd.listenner.redis.base.RedisStreamAutoListener;
import com.lorlanor.prd.listenner.redis4.base.RedisPubSubAutoListener;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.prd.messageq.util.kafka.KafkaProducerUtil;
import com.lorlanor.prd.messageq.util.redis.RedisProducerUtil;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.service.imple.FaillogPlusService;
import com.lorlanor.prd.mq.faillog.vo.FaillogQuery;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.service.imple.SuccesslogPlusService;
import com.lorlanor.prd.mq.successlog.vo.SuccesslogQuery;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineBO;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerBO;
import com.lorlanor.prd.sys.mqhandler.dao.ISysMqhandlerPlusDao;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.MockProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.errors.TimeoutException;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The message queue over Redis streams: MessageQHelper sends a message of a defined topic and
 * action, the stream listener hands it to the handler registered for this application, and the
 * send, success and fail logs record it; a failed message is handled again through
 * /common/common/retryFailMessage, and FaillogPlusService.reSendFailMessage hands it back to its
 * handler here, the core service (test handlers MqPingTestHandler and MqFailOnceTestHandler). The
 * Redis pub/sub listener hands a published message to the same handlers. The Kafka producer
 * answers a record its broker fails as a failed send.
 */
@SpringBootTest
@AutoConfigureMockMvc
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MessageQRedisStreamTest {

    /** This program's entry in the service dictionary (data-001-mq.sql), named as the program. */
    private static final Long APP_SVRAPPDICT_ID = 100001L;

    @Resource
    private ISysMqdefinePlusService sysMqdefinePlusService;
    @Resource
    private ISysMqhandlerPlusService sysMqhandlerPlusService;
    @Resource
    private ISysMqhandlerPlusDao sysMqhandlerPlusDao;
    @Resource
    private RedisStreamAutoListener redisStreamAutoListener;
    @Resource
    private ISendlogPlusService sendlogPlusService;
    @Resource
    private SuccesslogPlusService successlogPlusService;
    @Resource
    private FaillogPlusService faillogPlusService;
    @Resource
    private MockMvc mockMvc;
    @Resource
    private AutowireCapableBeanFactory beanFactory;
    @Resource
    private CacheManager cacheManager;

    private final String topic = "mqtest" + IdUtil.getGkey().substring(0, 10);

    @BeforeAll
    void registerHandlers() throws Exception {
        // A handler is found by its class name: rows of earlier runs would shadow the new ones.
        removeHandlers();
        Long topicId = define(topic, 0L, 1);
        register(define("ping", topicId, 2), "MqPingTestHandler");
        register(define("fail", topicId, 2), "MqFailOnceTestHandler");
        // Subscribes the handlers registered for this application, as at start.
        redisStreamAutoListener.init();
    }

    /**
     * The test handlers exist in the tests alone: the program's next start must not subscribe them.
     * The listener looks a handler up by class name through a cache that nothing evicts.
     */
    @AfterAll
    void removeHandlers() throws Exception {
        for (String classname : List.of("MqPingTestHandler", "MqFailOnceTestHandler")) {
            cacheManager.getCache("prd").evict("SysMqhandlerPlusService:findByClassname:" + classname);
            SysMqhandlerQuery query = new SysMqhandlerQuery();
            query.setClassname(classname);
            for (SysMqhandler handler : sysMqhandlerPlusDao.findList(query)) {
                sysMqhandlerPlusService.delete(handler.getMqhandlerId());
            }
        }
    }

    @Test
    void sentMessageReachesItsHandlerAndIsLogged() throws Exception {
        // Sent an hour ago: the handler gets the send time of the message, not the time it came.
        MessageQ msgQ = new MessageQ(IdUtil.getGkey(), topic, 1L, "ping", "hello", new Date(System.currentTimeMillis() - 3600000L));
        MessageQHelper.send(msgQ);

        Sendlog sendlog = sendlogPlusService.getByGkey(msgQ.getGkey());
        assertEquals(1, sendlog.getSendstatus());
        assertTrue(sendlog.getSendutilmethod().startsWith("sendMessage_1_"));
        Successlog successlog = waitFor(() -> successlog(msgQ.getGkey()));
        assertEquals(topic + "_ping", successlog.getTopic());
        assertTrue(successlog.getHandlername().endsWith(":MqPingTestHandler"));
        assertEquals(DateUtil.getFullString(msgQ.getSendTime()), DateUtil.getFullString(MqPingTestHandler.RECEIVED.get(msgQ.getGkey())));
    }

    @Test
    void unknownActionIsNotSent() {
        MessageQ msgQ = new MessageQ(topic, 1L, "undefined", "hello");
        MessageQHelper.send(msgQ);
        assertNull(sendlogPlusService.getByGkey(msgQ.getGkey()));
    }

    @Test
    void failedMessageIsLoggedAndRetried() throws Exception {
        MessageQ msgQ = new MessageQ(topic, 2L, "fail", "hello");
        MessageQHelper.send(msgQ);

        Faillog faillog = waitFor(() -> faillog(msgQ.getGkey()));
        assertEquals(1, faillog.getErrorstep());
        assertTrue(faillog.getFailmsg().contains("first delivery of"));

        mockMvc.perform(post("/common/common/retryFailMessage").param("faillogId", faillog.getFaillogId().toString()))
                .andExpect(jsonPath("$.status").value(200));
        assertEquals(2, MqFailOnceTestHandler.RECEIVED.get(msgQ.getGkey()));
        assertEquals(2, faillogPlusService.getById(faillog.getFaillogId()).getRetrystatus());
    }

    @Test
    void failedMessageIsResentToItsHandlerHere() throws Exception {
        MessageQ msgQ = new MessageQ(topic, 4L, "fail", "hello");
        MessageQHelper.send(msgQ);

        Faillog faillog = waitFor(() -> faillog(msgQ.getGkey()));
        assertEquals(ServerNameEnum.SVR_NAME_CORE.getValue() + ":MqFailOnceTestHandler", faillog.getHandlername());

        faillogPlusService.reSendFailMessage(faillog.getFaillogId());
        assertEquals(2, MqFailOnceTestHandler.RECEIVED.get(msgQ.getGkey()));
        Faillog resent = faillogPlusService.getById(faillog.getFaillogId());
        assertEquals(2, resent.getRetrystatus());
        assertEquals(1, resent.getRetrycount());
    }

    @Test
    void publishedMessageReachesItsHandlerThroughPubSub() throws Exception {
        // Subscribes the handlers registered for this application as at start with messageq.server redis4.
        beanFactory.createBean(RedisPubSubAutoListener.class);
        MessageQ msgQ = new MessageQ(topic, 3L, "ping", "hello");
        Successlog successlog = null;
        // A channel keeps no message for a subscriber that is not listening yet: publish until one arrives.
        for (int i = 0; i < 100 && successlog == null; i++) {
            RedisProducerUtil.sendMessage(topic + "_ping", msgQ.toJson("", ""));
            Thread.sleep(200);
            successlog = successlog(msgQ.getGkey());
        }
        assertNotNull(successlog);
        assertTrue(successlog.getHandlername().endsWith(":MqPingTestHandler"));
        assertEquals(DateUtil.getFullString(msgQ.getSendTime()), DateUtil.getFullString(MqPingTestHandler.RECEIVED.get(msgQ.getGkey())));
    }

    @Test
    void aRecordTheKafkaBrokerFailsIsAFailedSend() {
        // A client whose broker fails every record after the hand-off, as a delivery timeout does.
        KafkaProducerUtil.setProducer(new MockProducer<String, String>(true, new StringSerializer(), new StringSerializer()) {
            @Override
            public synchronized Future<RecordMetadata> send(ProducerRecord<String, String> record, Callback callback) {
                return CompletableFuture.failedFuture(new TimeoutException("delivery timed out"));
            }
        });
        String result = KafkaProducerUtil.sendMessage(topic + "_ping", "hello");
        assertNotEquals("1", result);
        assertTrue(result.contains("delivery timed out"));
    }

    private Long define(String mqvalue, Long parentId, Integer mqlevel) throws Exception {
        SysMqdefineBO bo = new SysMqdefineBO();
        bo.setName(mqvalue);
        bo.setMqvalue(mqvalue);
        bo.setParentId(parentId);
        bo.setMqlevel(mqlevel);
        bo.setStatus(1);
        sysMqdefinePlusService.insert(0L, bo);
        return sysMqdefinePlusService.findByMqvalue(parentId, mqlevel, mqvalue).getMqdefineId();
    }

    private void register(Long actionId, String classname) throws Exception {
        SysMqhandlerBO bo = new SysMqhandlerBO();
        bo.setName(classname);
        bo.setClassname(classname);
        bo.setMqdefineId(actionId);
        bo.setSvrappdictId(APP_SVRAPPDICT_ID);
        bo.setStatus(1);
        sysMqhandlerPlusService.insert(0L, bo);
    }

    private Successlog successlog(String gkey) {
        SuccesslogQuery query = new SuccesslogQuery();
        query.setGkey(gkey);
        return successlogPlusService.getSuccesslogPlusDao().findOne(query);
    }

    private Faillog faillog(String gkey) {
        FaillogQuery query = new FaillogQuery();
        query.setGkey(gkey);
        return faillogPlusService.getFaillogPlusDao().findOne(query);
    }

    /** The listener works on its own threads: waits up to 20 seconds for the row. */
    private static <T> T waitFor(Supplier<T> row) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T found = row.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        T found = row.get();
        assertNotNull(found);
        return found;
    }
}
