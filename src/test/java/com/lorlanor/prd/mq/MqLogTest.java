/*
 * Exercises the message queue log services against the database. Fail logs are looked up, picked
 * for retry, deleted once retried and archived. Send and success logs are listed, resent and
 * deleted. Mq definitions and their handlers change status together, and a repeated fail insert
 * counts errors up. The helper methods insert rows with ids from table sequences under one topic
 * name made from a gkey, so each test's queries by topic or gkey reach that test's rows. The
 * fields day, from and to give each instance one dated day and a window around it, which the
 * retry, resend and delete calls take.
 */
package com.lorlanor.prd.mq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.service.imple.FaillogPlusService;
import com.lorlanor.prd.mq.sendlog.bo.MqSendFaillogQueryBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogDeleteBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogQueryBO;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.imple.SendlogPlusService;
import com.lorlanor.prd.mq.sendlog.vo.MqHandlelogMngVO;
import com.lorlanor.prd.mq.sendlog.vo.SendlogQuery;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.service.imple.SuccesslogPlusService;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineBO;
import com.lorlanor.prd.sys.mqdefine.service.imple.SysMqdefinePlusService;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerBO;
import com.lorlanor.prd.sys.mqhandler.service.imple.SysMqhandlerPlusService;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The send, success and fail logs of messages and the mq definitions and handlers, through their
 * services. Log rows are dated on a day years back (older than the log reserve days), and the
 * date windows span that day alone.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MqLogTest {

    @Resource
    private FaillogPlusService faillogPlusService;
    @Resource
    private SendlogPlusService sendlogPlusService;
    @Resource
    private SuccesslogPlusService successlogPlusService;
    @Resource
    private SysMqdefinePlusService sysMqdefinePlusService;
    @Resource
    private SysMqhandlerPlusService sysMqhandlerPlusService;
    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * The day is a base instant plus a whole number of days (86400000 ms each), from 0 to 2999,
     * taken from the MQ_SENDLOG sequence; floorMod keeps the count non-negative even for a
     * negative value. For example, a sequence value of 6005 gives 5, so day is the base plus five
     * days.
     */
    private final Date day = new Date(946684800000L + Math.floorMod(IdUtil.getSequence("MQ_SENDLOG"), 3000) * 86400000L);
    /**
     * from and to are built from day by minuteAddNum with -1 and 1, so rows dated on day fall
     * inside the window, while rows dated DateUtil.minus(day, 1) are expected outside it, as the
     * asserts show.
     */
    private final Date from = DateUtil.minuteAddNum(day, -1);
    private final Date to = DateUtil.minuteAddNum(day, 1);
    /**
     * The first ten characters of a fresh gkey make the topic name for this instance; faillog and
     * successlog rows use topic + "_a1", and sendlog rows use the bare topic.
     */
    private final String topic = "mqlog" + IdUtil.getGkey().substring(0, 10);

    @Test
    void failLogsAreFoundRetriedAndArchived() {
        // Retry status 0 and 2 mark the two rows the asserts treat differently: the 0 row must be
        // due for retry and the 2 row must not, and the 2 row is the one deleteSuccessLog removes.
        Faillog failed = faillog(IdUtil.getGkey(), day, 0);
        Faillog retried = faillog(IdUtil.getGkey(), day, 2);

        assertEquals(failed.getFaillogId(), faillogPlusService.getFaillogByGkey(failed.getGkey()).getFaillogId());
        // The window and 5 go to getRetryList, and the result is reduced to ids so that membership
        // of each row can be checked.
        List<Long> due = ids(faillogPlusService.getRetryList(from, to, 5));
        assertTrue(due.contains(failed.getFaillogId()));
        assertFalse(due.contains(retried.getFaillogId()));

        // This runs before archiveFaillog, so the retried row is already removed when archiving
        // starts.
        faillogPlusService.deleteSuccessLog(from, to);
        assertNull(faillogPlusService.getById(retried.getFaillogId()));

        // archiveFaillog takes no window; afterwards the failed row must be gone from the live
        // table, and its gkey must be readable from MQ_FAILLOG_ARCHIVE under the same FAILLOG_ID.
        faillogPlusService.archiveFaillog();
        assertNull(faillogPlusService.getById(failed.getFaillogId()));
        assertEquals(failed.getGkey(), jdbcTemplate.queryForObject(
                "select GKEY from MQ_FAILLOG_ARCHIVE where FAILLOG_ID = ?", String.class, failed.getFaillogId()));
    }

    @Test
    void sendAndSuccessLogsAreListedResentAndDeleted() {
        // One sent and two unsent send logs, two success logs for the sent gkey (on day and one
        // day earlier) and one fail log for it; the handling list for that gkey is therefore
        // expected to hold three rows.
        Sendlog sent = sendlog(1);
        Sendlog unsent1 = sendlog(0);
        Sendlog unsent2 = sendlog(0);
        successlog(sent.getGkey(), day);
        Successlog older = successlog(sent.getGkey(), DateUtil.minus(day, 1));
        Faillog failed = faillog(sent.getGkey(), day, 0);

        MqSendlogQueryBO listBO = new MqSendlogQueryBO();
        listBO.setTitle(topic);
        listBO.setSendstatus(0);
        // Filtering by title with the topic and send status 0 must return exactly the two unsent
        // gkeys; sets are compared, so the order of the list does not matter.
        assertEquals(Set.of(unsent1.getGkey(), unsent2.getGkey()), sendlogPlusService.getMngVOList(listBO).getList().stream()
                .map(vo -> vo.getGkey()).collect(Collectors.toSet()));
        // Page 1 with 10 rows, the topic and send status 1 must list the sent row's id alone.
        SendlogQuery clearQuery = new SendlogQuery(1, 10);
        clearQuery.setTopic(topic);
        clearQuery.setSendstatus(1);
        assertEquals(List.of(sent.getSendlogId()), sendlogPlusService.getClearPaging(clearQuery).getList().stream()
                .map(Sendlog::getSendlogId).collect(Collectors.toList()));

        // The handling list merges both success logs with the fail log of the gkey; handle status
        // 0 picks out the fail log, whose id and message come back as logId and failmsg.
        List<MqHandlelogMngVO> handling = successlogPlusService.getHandleMngVOList(sent.getGkey());
        assertEquals(3, handling.size());
        MqHandlelogMngVO failure = handling.stream().filter(vo -> vo.getHandlestatus() == 0).findFirst().get();
        assertEquals(failed.getFaillogId(), failure.getLogId());
        assertEquals(failed.getFailmsg(), failure.getFailmsg());

        // A page of one row in the BO still resends every failed message of the window, once.
        MqSendFaillogQueryBO resendBO = new MqSendFaillogQueryBO();
        resendBO.setSenddateBegin(from);
        resendBO.setSenddateEnd(to);
        resendBO.setPageSize(1);
        sendlogPlusService.resendFailMessage(resendBO);
        // Both unsent rows end with status 2. Their bodies name a topic that has no definition
        // (see sendlog), so the resend sends nothing.
        assertEquals(2, sendlogPlusService.getById(unsent1.getSendlogId()).getSendstatus());
        assertEquals(2, sendlogPlusService.getById(unsent2.getSendlogId()).getSendstatus());

        MqSendlogDeleteBO deleteBO = new MqSendlogDeleteBO();
        deleteBO.setCreatedateBegin(from);
        deleteBO.setCreatedateEnd(to);
        // Deletion is by creation window: the sent row goes, and of its success logs only the one
        // dated a day earlier, outside the window, is still listed with handle status 1.
        sendlogPlusService.deleteSuccessLog(deleteBO);
        assertNull(sendlogPlusService.getById(sent.getSendlogId()));
        assertEquals(List.of(older.getSuccesslogId()), successlogPlusService.getHandleMngVOList(sent.getGkey()).stream()
                .filter(vo -> vo.getHandlestatus() == 1).map(MqHandlelogMngVO::getLogId).collect(Collectors.toList()));

        // deletelog takes no window; afterwards the unsent row is gone and one row is left in the
        // handling list of the sent gkey.
        sendlogPlusService.deletelog();
        successlogPlusService.deletelog();
        assertNull(sendlogPlusService.getById(unsent1.getSendlogId()));
        assertEquals(1, successlogPlusService.getHandleMngVOList(sent.getGkey()).size());
    }

    @Test
    void definitionsAndHandlersAreUpdatedEnabledAndDeleted() throws Exception {
        // A topic at level 1 under parent 0 and two actions at level 2 under it, each inserted
        // with status 1; each action then gets one handler inserted with status 0.
        SysMqdefineBO topicBO = define(topic, 0L, 1);
        SysMqdefineBO action1 = define("a1", topicBO.getMqdefineId(), 2);
        SysMqdefineBO action2 = define("a2", topicBO.getMqdefineId(), 2);
        Long handler1 = register(action1.getMqdefineId());
        Long handler2 = register(action2.getMqdefineId());

        // An action updated to status 0 enables its own handlers alone, and keeps its creation time.
        String createdSql = "select CREATEDATE from SYS_MQDEFINE where MQDEFINE_ID = ?";
        // The raw CREATEDATE column is read through JdbcTemplate before and after the update, so
        // the two reads compare the stored value itself.
        Date created = jdbcTemplate.queryForObject(createdSql, Date.class, action1.getMqdefineId());
        action1.setName("renamed");
        action1.setStatus(0);
        assertEquals(1, sysMqdefinePlusService.update(action1));
        assertEquals("renamed", sysMqdefinePlusService.getById(action1.getMqdefineId()).getName());
        assertEquals(created, jdbcTemplate.queryForObject(createdSql, Date.class, action1.getMqdefineId()));
        assertEquals(1, sysMqhandlerPlusService.getById(handler1).getStatus());
        assertEquals(0, sysMqhandlerPlusService.getById(handler2).getStatus());

        // A topic set to status 0 enables its actions and the handlers of its enabled actions.
        sysMqdefinePlusService.changeStatus(topicBO.getMqdefineId(), 0);
        // The topic reads back the 0 it was given, while action1 and handler2 (of action2) read
        // back 1.
        assertEquals(0, sysMqdefinePlusService.getById(topicBO.getMqdefineId()).getStatus());
        assertEquals(1, sysMqdefinePlusService.getById(action1.getMqdefineId()).getStatus());
        assertEquals(1, sysMqhandlerPlusService.getById(handler2).getStatus());

        // Every field of the handler is set before update, including its action, service id 0 and
        // status 0; it must read back renamed with status 0.
        SysMqhandlerBO handlerBO = new SysMqhandlerBO();
        handlerBO.setMqhandlerId(handler1);
        handlerBO.setName("renamed");
        handlerBO.setClassname("MqLogTestHandler");
        handlerBO.setMqdefineId(action1.getMqdefineId());
        handlerBO.setSvrappdictId(0L);
        handlerBO.setStatus(0);
        assertEquals(1, sysMqhandlerPlusService.update(handlerBO));
        assertEquals("renamed", sysMqhandlerPlusService.getById(handler1).getName());
        assertEquals(0, sysMqhandlerPlusService.getById(handler1).getStatus());

        // Handlers are deleted first, then the actions, then the topic; each definition delete
        // must return 1 and leave getById null.
        for (Long handlerId : List.of(handler1, handler2)) {
            sysMqhandlerPlusService.delete(handlerId);
        }
        for (SysMqdefineBO bo : List.of(action1, action2, topicBO)) {
            assertEquals(1, sysMqdefinePlusService.delete(bo.getMqdefineId()));
            assertNull(sysMqdefinePlusService.getById(bo.getMqdefineId()));
        }
    }

    @Test
    void aMessageFailingAgainCountsOn() throws Exception {
        // The same gkey goes through txInsert twice with an error count of 1 each time; the row
        // then found by that gkey must report errornum 2.
        String gkey = IdUtil.getGkey();
        for (int i = 0; i < 2; i++) {
            faillogPlusService.txInsert(gkey, topic + "_a1", "a1", "{}", "failed", "coreService:MqLogTestHandler", 1, day, day, "MqLogTestHandler", 1, 5);
        }
        assertEquals(2, faillogPlusService.getFaillogByGkey(gkey).getErrornum());
    }

    @Test
    void aLookupByValueSeesAnUpdateAndADelete() throws Exception {
        // The topic is inserted with status 1 and updated to 0. The lookup by parent 0, level 1
        // and value must then show status 0, and must return null after the delete.
        SysMqdefineBO topicBO = define(topic, 0L, 1);
        topicBO.setStatus(0);
        sysMqdefinePlusService.update(topicBO);
        assertEquals(0, sysMqdefinePlusService.findByMqvalue(0L, 1, topic).getStatus());
        sysMqdefinePlusService.delete(topicBO.getMqdefineId());
        assertNull(sysMqdefinePlusService.findByMqvalue(0L, 1, topic));
    }

    /**
     * Inserts a definition with status 1, using the mqvalue as its name too, and then finds its id
     * by parent, level and value, because the return of insert is not used.
     */
    private SysMqdefineBO define(String mqvalue, Long parentId, Integer mqlevel) throws Exception {
        SysMqdefineBO bo = new SysMqdefineBO();
        bo.setName(mqvalue);
        bo.setMqvalue(mqvalue);
        bo.setParentId(parentId);
        bo.setMqlevel(mqlevel);
        bo.setStatus(1);
        sysMqdefinePlusService.insert(0L, bo);
        bo.setMqdefineId(sysMqdefinePlusService.findByMqvalue(parentId, mqlevel, mqvalue).getMqdefineId());
        return bo;
    }

    /** A handler of no service here (svrappdictId 0): no listener subscribes it. */
    private Long register(Long actionId) throws Exception {
        // Inserts a handler with status 0 for the action and takes its id from
        // getHandler(actionId, 1), which the test relies on to return the handler just inserted.
        SysMqhandlerBO bo = new SysMqhandlerBO();
        bo.setName("MqLogTestHandler");
        bo.setClassname("MqLogTestHandler");
        bo.setMqdefineId(actionId);
        bo.setSvrappdictId(0L);
        bo.setStatus(0);
        sysMqhandlerPlusService.insert(0L, bo);
        return sysMqhandlerPlusService.getHandler(actionId, 1).getMqhandlerId();
    }

    /**
     * Inserts a fail log under topic + "_a1" with error count 1, and sets the begin, create and
     * next delivery times all to the given date, so the date windows and retry lookups reach it by
     * that date.
     */
    private Faillog faillog(String gkey, Date date, int retrystatus) {
        Faillog faillog = new Faillog();
        faillog.setFaillogId(IdUtil.getSequence(Faillog.TABLE_NAME));
        faillog.setGkey(gkey);
        faillog.setTopic(topic + "_a1");
        faillog.setFailmsg("failed " + gkey);
        faillog.setHandlername("coreService:MqLogTestHandler");
        faillog.setBegindate(date);
        faillog.setCreatedate(date);
        faillog.setNextdeliverytime(date);
        faillog.setErrornum(1);
        faillog.setRetrystatus(retrystatus);
        faillogPlusService.insert(faillog);
        return faillog;
    }

    /**
     * Inserts a send log for the bare topic with action a1, a body made by MessageQ.toJson, send
     * date day and the given status; its id comes from the Sendlog table sequence.
     */
    private Sendlog sendlog(int sendstatus) {
        Sendlog sendlog = new Sendlog();
        sendlog.setSendlogId(IdUtil.getSequence(Sendlog.TABLE_NAME));
        sendlog.setGkey(IdUtil.getGkey());
        sendlog.setTopic(topic);
        sendlog.setAction("a1");
        // The topic has no definition: resending it sends nothing.
        sendlog.setBody(new MessageQ(topic, 1L, "a1", "hello").toJson("", ""));
        sendlog.setSenddate(day);
        sendlog.setSendstatus(sendstatus);
        sendlogPlusService.insert(sendlog);
        return sendlog;
    }

    /**
     * Success logs carry the gkey, topic + "_a1" and the given date as both begin and create date.
     */
    private Successlog successlog(String gkey, Date date) {
        Successlog successlog = new Successlog();
        successlog.setSuccesslogId(IdUtil.getSequence(Successlog.TABLE_NAME));
        successlog.setGkey(gkey);
        successlog.setTopic(topic + "_a1");
        successlog.setBegindate(date);
        successlog.setCreatedate(date);
        successlogPlusService.insert(successlog);
        return successlog;
    }

    private static List<Long> ids(List<Faillog> faillogs) {
        return faillogs.stream().map(Faillog::getFaillogId).collect(Collectors.toList());
    }
}
