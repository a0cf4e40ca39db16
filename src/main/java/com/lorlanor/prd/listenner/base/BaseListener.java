/*
 * Consumes raw MQ message strings, parses each into a MessageQ, dispatches it to a Spring handler
 * bean chosen by name, and records the outcome in a success log or a fail log. There are two entry
 * points: listen builds the handler name from topic, action and subscription group and checks it
 * against the dictionary table, while autoListen takes a handler class name directly, checks it
 * against the handler table and also updates the retry status of an earlier fail log. The services
 * and the topic prefix and suffix are static and loaded once from the Spring context by the static
 * initializer. Every fail-log write passes through one private saveFaillog, which reads the
 * maximum fail count and prefixes the handler name with the application name.
 */
package com.lorlanor.prd.listenner.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.config.MessageQConfig;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.enums.AppconfigEnum;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.messageq.handler.MessageQBaseHandler;
import com.lorlanor.prd.mq.faillog.service.IFaillogPlusService;
import com.lorlanor.prd.mq.successlog.service.ISuccesslogPlusService;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.syserrorlog.service.ISyserrorlogPlusService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * mq基础类实现了listen方法，执行消息的转化，及调用相关的handler
 */
@Component
public class BaseListener {
    /**
     * The service fields below are filled by the static initializer through SpringUtil.getBean by
     * bean name, so every method depends on that block having run.
     */
    private static final Logger log = LoggerFactory.getLogger(BaseListener.class);
    @Autowired
    private static IFaillogPlusService faillogPlusService;
    @Autowired
    private static ISuccesslogPlusService successlogPlusService;
    @Autowired
    private static IAppdictPlusService appdictPlusService;

    @Autowired
    private static ISyserrorlogPlusService syserrorlogPlusService;
    @Autowired
    private static ISysMqhandlerPlusService sysMqhandlerPlusService;
    @Autowired
    private static PrimaryKeyConfig primaryKeyConfig;

    /**
     * Shared by all instances; analysisBody uses these to read the topic, and toJson uses them to
     * write the message body back out for the logs.
     */
    public static String topicSuffix = "";
    public static String topicPrefix = "";

    /**
     * Used when the configured maximum fail count is null or empty.
     */
    public static final int defaultMaxFailCount = 5;

    static {
        // Runs on first class initialisation, so SpringUtil must already hold the application
        // context at that point; a missing bean fails class loading.
        MessageQConfig messageQConfig = (MessageQConfig) SpringUtil.getBean("messageQConfig");
        faillogPlusService = (IFaillogPlusService) SpringUtil.getBean("faillogPlusService");
        appdictPlusService = (IAppdictPlusService) SpringUtil.getBean("appdictPlusService");
        successlogPlusService = (ISuccesslogPlusService) SpringUtil.getBean("successlogPlusService");
        syserrorlogPlusService = (ISyserrorlogPlusService) SpringUtil.getBean("syserrorlogPlusService");
        sysMqhandlerPlusService = (ISysMqhandlerPlusService) SpringUtil.getBean("sysMqhandlerPlusService");
        primaryKeyConfig = (PrimaryKeyConfig) SpringUtil.getBean("primaryKeyConfig");

        topicSuffix = messageQConfig.getCustomTopicSuffix();
        topicPrefix = messageQConfig.getCustomTopicPrefix();
    }

    /**
     * mq消息监听方法，统一处理，执行消息的转化，及调用相关的handler
     * 请不要随意修改这个方法
     *
     * @param message         mq订阅推送过来的消息内容
     * @param hannlerPartName 订阅组名称
     */
    public void listen(String message, String hannlerPartName) {
        try {
            // An optional throttle before every message; any exception here, including a null
            // sleep time or an interrupt, is ignored and processing continues.
            Long sleepTime = AppconfigUtil.getConsumerHandlerSleep();
            Thread.sleep(sleepTime);
        } catch (Exception e) {
        }

        Date beginDate = new Date();

        log.info("listen message getMessageQ > {}", message + "  ==========  hannler: " + hannlerPartName);

        // Returns null when the body cannot be parsed; in that case getMessageQ has already
        // written a fail log and nothing more happens.
        MessageQ messageQ
                = this.getMessageQ(message, beginDate);

        if (messageQ != null) {
            String groupId = hannlerPartName;

            // A message that names a group is processed only by the listener whose group name
            // matches it exactly, case-sensitive. A message with no group goes to every listener.
            if (!StringUtil.isNullorEmptyStr(messageQ.getGroupId())) {
                if (!groupId.equals(messageQ.getGroupId())) {
                    // 通道跟消息MQ指定通道不供配，不处理
                    return;
                }
            }
            String handLerName = "";
            int handlerEnable = 0;
            try {
                // The action is lowercased before upperFirstLetter is applied. A null action
                // throws here and is recorded by the catch below with an empty handler name.
                String convertAction = StringUtil.upperFirstLetter(messageQ.getAction().toLowerCase());

                if (StringUtil.isNullorEmptyStr(convertAction)) {
                    log.info("listen message action is null> {}", message + "  ==========  hannler: " + hannlerPartName);
                    this.saveFaillog(messageQ
                            , "消息体中没有action信息无法确定业务处理handler"
                            , handLerName
                            , handlerEnable
                            , beginDate
                            , new Date(), groupId
                    );
                } else {
                    // The bean name is the topic, then the converted action, then upperFirstLetter
                    // of the group name, then "Handler". For example, topic order, action CREATE
                    // and group sync give order + upperFirstLetter("create") +
                    // upperFirstLetter("sync") + Handler.
                    handLerName =
                            messageQ.getTopic() + convertAction + StringUtil.upperFirstLetter(hannlerPartName) + "Handler";
                    // 检查handler是否启用
                    if (handlerEnable(messageQ.getTopic(), messageQ.getAction(), handLerName)) {
                        // 接着对应的handler进行处理
                        handlerEnable = 1;
                        // A missing bean or a bean of the wrong type throws and is caught below,
                        // logged with handlerEnable 1.
                        MessageQBaseHandler messageHandler
                                = (MessageQBaseHandler) SpringUtil.getBean(handLerName);
                        // The success log is written only after handle returns normally. Any
                        // exception from the handler skips it and goes to the fail log.
                        messageHandler.handle(messageQ);
                        // 记录成功处理的消息
                        this.saveSuccesslog(messageQ, handLerName, handlerEnable, beginDate, new Date());
                    } else {
                        // handler未启用
                        log.info("listen message hannler is Disable> {}", message + "  ==========  hannler: " + handLerName);
                        this.saveFaillog(messageQ
                                , "消息处理Handler未启用"
                                , handLerName
                                , handlerEnable
                                , beginDate
                                , new Date()
                                , groupId
                        );
                    }
                }
            } catch (Exception e) {
                log.error("listen message error > {}", e);

                // The exception message is capped at 2000 UTF-8 bytes. An exception with no
                // message, such as a bare NullPointerException, falls back to its stack trace
                // under the same cap.
                String failMsg = trim(e.getMessage(), 2000);
                if (StringUtil.isNullorEmptyStr(failMsg)) {
                    failMsg = getStackTraceString(e, 2000);
                }

                this.saveFaillog(messageQ
                        , "消息处理出错:" + failMsg
                        , handLerName
                        , handlerEnable
                        , beginDate
                        , new Date(), groupId
                );

                // Unlike autoListen, this path also writes the exception to the system error log.
                syserrorlogPlusService.insertExceptionLog(e, null);
            }
        }
    }

    /**
     * mq消息监听方法，统一处理，执行消息的转化，及调用相关的handler
     * 请不要随意修改这个方法
     *
     * @param message           mq订阅推送过来的消息内容
     * @param hannlerClassName  订阅组名称
     */
    public void autoListen(String message, String hannlerClassName) {
        try {
            Long sleepTime = AppconfigUtil.getConsumerHandlerSleep();
            Thread.sleep(sleepTime);
        } catch (Exception e) {
        }

        Date beginDate = new Date();

        log.info("listen message getMessageQ > {}", message + "  ==========  hannler: " + hannlerClassName);

        MessageQ messageQ
                = this.getMessageQ(message, beginDate);

        if (messageQ != null) {

            if (!StringUtil.isNullorEmptyStr(messageQ.getGroupId())) {
                // Same group filter as listen, but the comparison ignores case.
                if (!hannlerClassName.toLowerCase()
                        .equals(messageQ.getGroupId().toLowerCase())) {
                    // 通道跟消息MQ指定通道不供配，不处理
                    return;
                }
            }

            String handLerName = hannlerClassName;

            int handlerEnable = 0;
            try {
                // 检查handler是否启用
                if (handlerEnable(handLerName)) {
                    // 接着对应的handler进行处理
                    handlerEnable = 1;
                    MessageQBaseHandler messageHandler
                            = (MessageQBaseHandler) SpringUtil.getBean(StringUtil.lowerFirstLetter(handLerName));
                    messageHandler.handle(messageQ);
                    // 记录成功处理的消息
                    this.saveSuccesslog(messageQ, handLerName, handlerEnable, beginDate, new Date());

                    // This is true only when the message named this handler's group. A message
                    // retried for this handler marks its earlier fail log as done (2) here and as
                    // failed (3) below.
                    if (messageQ.getGroupId() != null && hannlerClassName.toLowerCase()
                            .equals(messageQ.getGroupId().toLowerCase())) {
                        // 重试状态改成处理完成
                        this.updateFaillogRetryStatus(messageQ.getGkey(), hannlerClassName, 2);
                    }
                } else {
                    // handler未启用
                    log.info("listen message hannler is Disable> {}", message + "  ==========  hannler: " + handLerName);
                    this.saveFaillog(messageQ
                            , "消息处理Handler未启用"
                            , handLerName
                            , handlerEnable
                            , beginDate
                            , new Date()
                            , hannlerClassName
                    );

                    if (messageQ.getGroupId() != null && hannlerClassName.toLowerCase()
                            .equals(messageQ.getGroupId().toLowerCase())) {
                        // 重试状态改成失败
                        this.updateFaillogRetryStatus(messageQ.getGkey(), hannlerClassName, 3);
                    }
                }
            } catch (Exception e) {
                log.error("listen message error > {}", e);
                e.printStackTrace();

                // This path always logs the full stack trace, capped at 2000 bytes, rather than
                // the exception message.
                String failMsg = trim(ExceptionUtil.getStackTraceString(e), 2000);

                this.saveFaillog(messageQ
                        , "消息处理出错:" + failMsg
                        , handLerName
                        , handlerEnable
                        , beginDate
                        , new Date(), hannlerClassName
                );
            }
        }
    }

    public MessageQ getMessageQ(String message, Date beginDate) {
        // A body starting with two opening braces loses one brace before parsing.
        if (message.startsWith("{{")) {
            message = message.substring(1);
        }

        MessageQ messageQ = MessageQ.analysisBody(message, topicSuffix, topicPrefix);

        if (null == messageQ) {
            log.error("listen message getMessageQ error > {}", message);

            String keyGkey = "";
            String keyAction = "";
            String keyTopic = "";

            // Best-effort extraction of identifying keys for the fail log. A missing topic makes
            // replace throw, and the catch then leaves keyTopic empty while keeping any gkey and
            // action already read. Invalid JSON leaves all three empty.
            try {
                JSONObject jsonObject = JSON.parseObject(message);
                keyGkey = jsonObject.getString("gkey");
                keyAction = jsonObject.getString("action");
                // The "retry_" marker and the configured suffix and prefix are stripped so that
                // the logged topic is the bare one.
                keyTopic = jsonObject.getString("topic")
                        .replace("retry_", "")
                        .replace(topicSuffix, "")
                        .replace(topicPrefix, "");
            } catch (Exception e) {
            }

            // 解析出错，记录错误到失败日志表
            this.saveFaillog(
                    keyGkey, keyTopic
                    , keyAction
                    , message
                    , "message格式错误，无法解析成MessageQ对象"
                    , ""
                    , null
                    , beginDate
                    , new Date()
            );
        }

        return messageQ;
    }

    /**
     * Used after a successful parse. Its topic column is topic + "_" + action, and errorStep is 1.
     */
    public void saveFaillog(MessageQ messageQ, String failMsg, String handlerName, Integer handlerEnable, Date beginDate, Date endDate, String groupId) {
        this.saveFaillog(messageQ.getGkey()
                , messageQ.getTopic() + "_" + messageQ.getAction()
                , messageQ.getAction()
                , messageQ.toJson(topicPrefix, topicSuffix)
                , failMsg
                , handlerName
                , handlerEnable, beginDate, endDate
                , groupId
                , 1
        );
    }

    public void saveFaillog(String gkey, String topic, String action, String messageBody, String failMsg, String handlerName, Integer handlerEnable, Date beginDate, Date endDate) {
        this.saveFaillog(gkey, topic, action, messageBody, failMsg, handlerName, handlerEnable, beginDate, endDate, "", 0);
    }

    /**
     * Any failure from the delete is ignored.
     */
    public void deleteFaillog(String gkey, String groupId) {
        try {
            faillogPlusService.deleteByGkeyGroup(gkey, groupId);
        } catch (Exception e) {
        }
    }

    private void saveFaillog(
            String gkey, String topic, String action
            , String messageBody, String failMsg, String handlerName
            , Integer handlerEnable
            , Date beginDate, Date endDate, String groupId
            , Integer errorStep) {
        try {
            // The config value is read twice, once to test and once to parse. A non-numeric value
            // throws NumberFormatException, which is not caught here and reaches the caller.
            int maxFailCount = StringUtil.isNullorEmptyStr(
                    AppconfigUtil.getValueByConfigkey(
                            AppconfigEnum.KEY_MESSAGEHANDMAXFAILCOUNT.getValue()))
                    ? defaultMaxFailCount
                    : Integer.valueOf(AppconfigUtil.getValueByConfigkey(
                    AppconfigEnum.KEY_MESSAGEHANDMAXFAILCOUNT.getValue())
            );

            // The stored handler name is qualified with the application name, giving
            // application:handlerName. Only SQLException is caught, so other failures from the
            // insert propagate.
            faillogPlusService.txInsert(
                    gkey
                    , topic
                    , action
                    , messageBody
                    , failMsg
                    , primaryKeyConfig.getApplication() + ":" + handlerName
                    , handlerEnable
                    , beginDate, endDate
                    , groupId
                    , errorStep
                    , maxFailCount
            );
        } catch (SQLException e) {
            log.error("save faillog error, gkey: " + gkey + ", topic: " + topic + ", message: " + messageBody, e);
        }
    }

    /**
     * Called only from autoListen, with 2 after successful handling and 3 when the handler is
     * disabled. Exceptions are not caught here.
     */
    private void updateFaillogRetryStatus(String gkey, String handlerName, Integer retryStatus) {
        faillogPlusService.updateRetryStatus(gkey, handlerName, retryStatus);
    }

    private void saveSuccesslog(MessageQ messageQ, String handlerName, Integer handlerEnable, Date beginDate, Date endDate) {
        try {
            String sysMqSaveSendLog = "1";
            // Success logs are written only when the send-log flag reads "1". A null flag throws
            // NullPointerException at toString, which is not caught here.
            if (sysMqSaveSendLog.equals(AppconfigUtil.getIsMqSaveSendLog().toString())) {
                successlogPlusService.insert(messageQ.getGkey()
                        , messageQ.getTopic() + "_" + messageQ.getAction()
                        , messageQ.getAction()
                        , messageQ.toJson(topicPrefix, topicSuffix)
                        , primaryKeyConfig.getApplication() + ":" + handlerName
                        , handlerEnable
                        , beginDate, endDate);
            }
        } catch (SQLException e) {
            log.error("save successlog error, gkey: " + messageQ.getGkey(), e);
        }
    }

    /**
     * The lookup uses the lowercased handler name. The handler counts as disabled only when a
     * dictionary row exists with isvalId 0. A missing row or a failed lookup leaves it enabled.
     * The topic and action parameters are not read.
     */
    private boolean handlerEnable(String topic, String action, String handLerName) {
        boolean ret = true;

        Appdict appdict = null;
        try {
            appdict = appdictPlusService.findByCode(handLerName.toLowerCase());
            if (null != appdict
                    && 0 == appdict.getIsvalId()) {
                ret = false;
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * The class name is looked up as given. The handler is disabled only when a row exists with
     * status 0, and a missing row or a lookup error leaves it enabled.
     */
    private boolean handlerEnable(String handLerClassName) {
        boolean ret = true;

        SysMqhandler sysMqhandler = null;
        try {
            sysMqhandler = sysMqhandlerPlusService.findByClassname(handLerClassName);
            if (null != sysMqhandler
                    && 0 == sysMqhandler.getStatus()) {
                ret = false;
            }
        } catch (Exception e) {
        }

        return ret;
    }

    private String trim(String str, int maxLength) {
        // The check is cheap first. With maxLength 2000, strings of up to 666 chars are returned
        // untouched. Longer ones are cut only if their UTF-8 form exceeds 2000 bytes, and then to
        // at most 666 * 3 = 1998 bytes, ending on a whole character. A null string is returned as
        // null.
        int utf8_max_length = maxLength / 3;
        if (null != str && str.length() > utf8_max_length) {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            if (bytes.length <= maxLength) {
                return str;
            }
            int cut = utf8_max_length * 3;
            // Steps back over UTF-8 continuation bytes, those of the form 10xxxxxx, so the cut
            // lands on the first byte of a character. cut starts at 1998, which is always within
            // the array because it has more than 2000 bytes here.
            while (cut > 0 && (bytes[cut] & 0xC0) == 0x80) {
                cut--;
            }
            return new String(bytes, 0, cut, StandardCharsets.UTF_8);
        }
        return str;
    }


    private String getStackTraceString(Exception ex, int maxLength) {
        try {
            // Closing a StringWriter is declared to throw IOException. If that happens, only the
            // exception's class name is returned.
            try (StringWriter sw = new StringWriter(); PrintWriter pw = new PrintWriter(sw)) {
                ex.printStackTrace(pw);
                String str = sw.toString();
                return trim(str, maxLength);
            }
        } catch (IOException e) {
            return ex.getClass().getName();
        }
    }
}
