/*
 * Sends MessageQ messages through a producer class chosen by configuration and called by
 * reflection, and records the outcome. send passes to mqPrepare, which checks that the topic and
 * the action are defined and enabled, builds the JSON and the broker topic, and calls msgPrepare.
 * Every outcome that reaches logging goes to saveSendLog, which writes a send log and, on failure,
 * a fail log through saveFaillog. The static settings are loaded once, when the class is first
 * used, from the Spring bean named messageQConfig.
 */
package com.lorlanor.prd.messageq.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.config.MessageQConfig;
import com.lorlanor.prd.enums.AppconfigEnum;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.mq.faillog.service.IFaillogPlusService;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Date;

public class MessageQHelper {

    public static String topicSuffix = "";
    public static String topicPrefix = "";
    public static String mqProducerUtil = "";
    public static String mqProducerUtilMethod = "";
    public static final int defaultMaxFailCount = 5; 
    

    public static MessageQConfig messageQConfig;

    static {
        // This runs at class load, so the Spring bean must already exist when any method here is
        // first called.
        messageQConfig = (MessageQConfig) SpringUtil.getBean("messageQConfig");
        topicSuffix = messageQConfig.getCustomTopicSuffix();
        topicPrefix = messageQConfig.getCustomTopicPrefix();
        // An empty or null configured class name falls back to KafkaProducerUtil, and an empty or
        // null method name falls back to sendMessage.
        mqProducerUtil = StringUtil.isNullorEmptyStr(messageQConfig.getCustomProducerUtil())
        ? "com.lorlanor.prd.messageq.util.kafka.KafkaProducerUtil" : messageQConfig.getCustomProducerUtil();
        mqProducerUtilMethod = StringUtil.isNullorEmptyStr(messageQConfig.getCustomProducerUtilMethod())
        ? "sendMessage" : messageQConfig.getCustomProducerUtilMethod();
    }

    /**
     * @Title: send
     * @Description: 发送消息
     * @param msgQ
     * @return: void
     */
    public static void send(MessageQ msgQ) throws RuntimeException {
        // Returns normally when the message is skipped as undefined or disabled, so callers cannot
        // tell a skipped message from a sent one.
        mqPrepare(msgQ);
    }

    /**
     * The message gets a new random gkey and the current time, and it has no groupId.
     */
    public static void send(String topic, Long Id, String action, Object data)
            throws RuntimeException {
        MessageQ msgQ = new MessageQ(topic, Id, action, data);
        send(msgQ);
    }

    /**
     * @param msgQ
     * @MethodName MessageQHelper.mqPrepare
     * @Description MQ发送消息
     */
    private static void mqPrepare(MessageQ msgQ) throws RuntimeException {
        // A null message is logged as a failure with empty fields and is not sent.
        if (msgQ == null) {
            saveSendLog("", "", "", "", null, 0, "所发送消息msgQ对象为空", "");
            return;
        }
        String msg = "";
        String sendRecordId = "";
        try {
            ISysMqdefinePlusService sysMqdefinePlusService
                = SpringUtil.getBean(ISysMqdefinePlusService.class);
            // Looks up the topic as a top-level definition (parent 0, type 1); its mqdefineId is
            // the parent used for the action lookup.
            SysMqdefine sysMqdefineTopic = sysMqdefinePlusService.findByMqvalue(0L, 1, msgQ.getTopic());
            // An undefined or disabled topic or action returns without any send log.
            if (sysMqdefineTopic == null) {
                return;
            }

            if (sysMqdefineTopic.getStatus() == 0) {
                return;
            }

            SysMqdefine sysMqdefineAction = sysMqdefinePlusService.findByMqvalue(sysMqdefineTopic.getMqdefineId(), 2, msgQ.getAction());
            if (sysMqdefineAction == null) {
                return;
            }

            if (sysMqdefineAction.getStatus() == 0) {
                return;
            }

            // The JSON topic leaves out the action, unlike the broker topic built on the next
            // line.
            msg = msgQ.toJson(topicPrefix, topicSuffix);

            // With prefix "p_", suffix "_s", topic "user" and action "setface", the broker topic
            // is "p_user_setface_s".
            String topic = topicPrefix + msgQ.getTopic() + "_" + msgQ.getAction() + topicSuffix;

            sendRecordId = msgPrepare(topic, msg, mqProducerUtil, mqProducerUtilMethod);
        } catch (Exception ex) {
            // msg and sendRecordId may still be empty here if the failure came before they were
            // set; the log is written first, then the exception is wrapped and rethrown.
            saveSendLog(msgQ.getTopic(), msgQ.getAction(), msgQ.getGkey(), msg, msgQ.getSendTime(), 0, "发送消息失败: " + ex.getMessage(), sendRecordId);
            throw new RuntimeException(ex);
        }
        // Reached only after a successful send, with status 1.
        saveSendLog(msgQ.getTopic(), msgQ.getAction(), msgQ.getGkey(), msg, msgQ.getSendTime(), 1, "", sendRecordId);
    }

    /**
     * @param topic
     * @param msg
     * @MethodName MessageQHelper.msgPrepare
     * @Description MQ消息发送通用方法
     */
    private static String msgPrepare(String topic, String msg, String producerUtil, String producerUtilMethod) throws Exception {
        try {
            // Loads the class and builds a new instance with its no-argument constructor on every
            // send; the method must take exactly two Strings.
            Class  utilClz = Class.forName(producerUtil);
            Object utilObj = (Object)utilClz.newInstance();
            Method utilMethod = utilClz.getMethod(producerUtilMethod, new Class[]{String.class, String.class});

            // The arguments are passed as topic, then message body; a null result fails at
            // toString below and counts as a failed send.
            Object resultObj = utilMethod.invoke(utilObj, new Object[]{topic, msg});

            String sendResult = resultObj.toString();
            // "1" or any result starting with "1_" counts as success and is returned as the send
            // record id.
            if ("1".equals(sendResult)) {
                return sendResult;
            }
            else if (sendResult.startsWith("1_")) {
                return sendResult;
            }
            else {
                // Any other result becomes an exception whose message is the producer's own text,
                // and mqPrepare logs it.
                throw new Exception(sendResult);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * @MethodName MessageQHelper.saveSendLog
     * @Description MQ消息发送日志记录
     */
    private static void saveSendLog(
            String topic, String action, String gkey,
            String msgbody, Date sendTime, Integer status, String failMsg, String sendRecordId) {
        try {
            // Neither log is written unless the app config flag is "1", and that includes the fail
            // log.
            if ("1".equals(AppconfigUtil.getIsMqSaveSendLog().toString())) {
                ISendlogPlusService sendlogPlusService = SpringUtil.getBean(ISendlogPlusService.class);
                // The record id is appended to the method name, for example "sendMessage_1".
                sendlogPlusService.saveSendLog(topic, action, gkey, msgbody, sendTime, mqProducerUtil, mqProducerUtilMethod + "_" + sendRecordId, status, failMsg);

                if (status == 0) {
                    saveFaillog(gkey, topic, action, msgbody, failMsg, "", 1, sendTime, sendTime, "", 0);
                }
            }

        } catch (Exception e) {
            //消息发送记录写数据库失败时，不抛出异常
        }
    }

    /**
     * @MethodName saveFaillog
     * @Description (保存错误处理日志)
    */
    private static void saveFaillog(String gkey, String topic, String action, String messageBody, String failMsg, String handlerName, Integer handlerEnable, Date beginDate, Date endDate, String groupId, Integer errorStep) {
        try {
            // An empty setting gives 5; a non-numeric one throws NumberFormatException, which
            // passes the SQLException catch and is swallowed by the catch in saveSendLog.
            int maxFailCount = StringUtil.isNullorEmptyStr(AppconfigUtil.getValueByConfigkey(AppconfigEnum.KEY_MESSAGEHANDMAXFAILCOUNT.getValue())) ? defaultMaxFailCount : Integer.valueOf(AppconfigUtil.getValueByConfigkey(AppconfigEnum.KEY_MESSAGEHANDMAXFAILCOUNT.getValue()));
            IFaillogPlusService faillogPlusService = SpringUtil.getBean(IFaillogPlusService.class);
            // Called from a send failure, so the handler name and groupId are empty, handlerEnable
            // is 1, errorStep is 0, and both dates are the send time.
            faillogPlusService.txInsert(gkey, topic, action, messageBody, failMsg, handlerName, handlerEnable, beginDate, endDate, groupId, errorStep, maxFailCount);
        } catch (SQLException e) {
        }
    }
}
