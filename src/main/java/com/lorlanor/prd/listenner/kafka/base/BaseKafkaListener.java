/*
 * Hands Kafka messages to the shared BaseListener dispatch and commits consumer offsets
 * asynchronously. The two listen overloads pass the raw message straight to super.listen, one with
 * an empty handler part name and one with a name the caller supplies. autoListen resolves the
 * handler from registry data instead. It parses a group number out of the groupId, looks up the
 * topic definition, the action definition under that topic and the handler registered for that
 * action and group, then dispatches through super.autoListen only when every record exists and is
 * enabled. Each rejected case writes a fail log through saveFaillog and ends there.
 */
package com.lorlanor.prd.listenner.kafka.base;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.listenner.base.BaseListener;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;
import com.lorlanor.prd.sys.syserrorlog.service.ISyserrorlogPlusService;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.kafka.clients.consumer.Consumer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * kafka消费者配置基类
 */
@Component
public class BaseKafkaListener extends BaseListener {
    private static final Logger log = LoggerFactory.getLogger(BaseKafkaListener.class);

    /**
     * Supplies the application name that autoListen strips from the consumer groupId to recover
     * the group number.
     */
    @Resource
    PrimaryKeyConfig primaryKeyConfig;

    /**
     * kafka消息监听并提交偏移量(手动配置listen映射调用)
     *
     * @param message
     * @param consumer
     */
    public void listen(String message, Consumer<String, Object> consumer) {
        // The commit comes after dispatch here, so if super.listen throws, commitAsync is not
        // reached for this message.
        super.listen(message, "");
        // 手动提交
        consumer.commitAsync();
        log.debug("listen message commitAsync");
    }

    /**
     * kafka用于topic订阅模式下的消息监听并提交偏移量(手动配置listen映射调用,多个listen映射使用不同的Consumer和hannlerPartName实现一个Topic多个Action订阅)
     *
     * @param message
     * @param consumer
     * @param hannlerPartName Action对应的类名称
     */
    public void listen(String message, Consumer<String, Object> consumer, String hannlerPartName) {
        // 手动提交
        consumer.commitAsync();
        // Unlike the two-argument overload, the commit is issued before dispatch, so the offset
        // advances even if the handler throws.
        super.listen(message, hannlerPartName);
        log.debug("listen message commitAsync");
    }

    /**
     * 用于在完全配置模式下的消息监听并提交偏移量(自动配置listen映射调用)
     *
     * @param message
     * @param consumer
     * @param groupId
     */
    public void autoListen(String message, Consumer<String, Object> consumer, String groupId) {
        // 手动提交
        consumer.commitAsync();
        // A null result ends processing with no dispatch and no fail log, although the offset has
        // already been committed above.
        MessageQ messageQ = getMessageQ(message, new Date());
        if (messageQ != null) {
            Integer groupNum = null;
            String hannlerPartName = null;
            try {
                // 去除groupId中应用名称获取数字，下面用于匹配handler
                String appName = primaryKeyConfig.getApplication();
                // Example: with application "order" and groupId "order3", the remainder "3" parses
                // to group number 3. replaceAll treats appName as a regular expression. A
                // non-numeric remainder throws NumberFormatException, which is written to the
                // error log, leaving groupNum null so the message is skipped without a fail log.
                String groupNumStr = groupId.replaceAll(appName, "");
                groupNum = Integer.parseInt(groupNumStr);
            } catch (Exception ex) {
                ISyserrorlogPlusService syserrorlogPlusService = SpringUtil.getBean(ISyserrorlogPlusService.class);
                syserrorlogPlusService.insertExceptionLog(ex, null);
            }
            if (groupNum != null) {
                SysMqhandlerVO sysMqhandlerVO = null;
                String topic = "", action = "";
                // Any exception from these lookups goes to the error log, and the message is
                // recorded by a fail log naming the lookup error.
                try {
                    topic = messageQ.getTopic();
                    action = messageQ.getAction();
                    // ================使用SysMqdefine配置中状态进行判断===============//
                    ISysMqdefinePlusService sysMqdefinePlusService = SpringUtil.getBean(ISysMqdefinePlusService.class);
                    // The action lookup below passes the topic's mqdefineId and 2 in place of 0L
                    // and 1, so the action is searched under the topic found here.
                    SysMqdefine sysMqdefineTopic = sysMqdefinePlusService.findByMqvalue(0L, 1, topic);
                    // A missing definition or status 0 rejects the message; any other status value
                    // lets processing continue.
                    if (sysMqdefineTopic == null || sysMqdefineTopic.getStatus() == 0) {
                        super.saveFaillog(
                            messageQ.getGkey(),
                            topic,
                            action,
                            message,
                            "未找到topic注册信息或者topic未启用",
                            "",
                            null,
                            new Date(),
                            new Date()
                        );
                        return;
                    }
                    SysMqdefine sysMqdefineAction = sysMqdefinePlusService.findByMqvalue(sysMqdefineTopic.getMqdefineId(), 2, action);
                    if (sysMqdefineAction == null || sysMqdefineAction.getStatus() == 0) {
                        super.saveFaillog(
                            messageQ.getGkey(),
                            topic,
                            action,
                            message,
                            "未找到action注册信息或者action未启用",
                            "",
                            null,
                            new Date(),
                            new Date()
                        );
                        return;
                    }
                    ISysMqhandlerPlusService sysMqhandlerPlusService = SpringUtil.getBean(ISysMqhandlerPlusService.class);
                    // The handler is chosen by the action definition id together with the group
                    // number, so different consumer groups on the same action can reach different
                    // handlers.
                    sysMqhandlerVO = sysMqhandlerPlusService.getHandler(sysMqdefineAction.getMqdefineId(), groupNum);
                } catch (Exception e) {
                    // If the failure came before getTopic or getAction returned, topic and action
                    // are still empty strings in this log and in the fail log below.
                    log.error("MQ处理器注册信息查询异常：groupId={},topic={},action={}", groupId, topic, action, e);
                    ISyserrorlogPlusService syserrorlogPlusService = SpringUtil.getBean(ISyserrorlogPlusService.class);
                    syserrorlogPlusService.insertExceptionLog(e, null);
                    super.saveFaillog(
                        messageQ.getGkey(),
                        topic,
                        action,
                        message,
                        "handler注册信息查询异常：" + e.getMessage(),
                        "",
                        null,
                        new Date(),
                        new Date()
                    );
                    return;
                }
                // ================使用handler注册信息补充===============//
                if (sysMqhandlerVO != null) {
                    hannlerPartName = sysMqhandlerVO.getClassname();
                    if (!StringUtil.isNullorEmptyStr(hannlerPartName)) {
                        // 服务端注册信息Handler状态判断
                        if (sysMqhandlerVO.getStatus() == 1) {
                            super.autoListen(message, hannlerPartName);
                        } else {
                            log.info("listen message hannler is Disable> {}", message + "  ==========  " + "hannler: " + hannlerPartName);
                            super.saveFaillog(
                                messageQ,
                                "消息处理Handler未启用",
                                hannlerPartName,
                                0,
                                new Date(),
                                new Date(),
                                groupId
                            );
                        }
                    } else {
                        // A handler record exists but names no class, so there is nothing to
                        // dispatch to.
                        log.error("MQ处理器注册信息Classname为空：groupId={},topic={},action={}", new Object[]{groupId, topic, action});
                        super.saveFaillog(
                            messageQ.getGkey(),
                            topic,
                            action,
                            message,
                            "handler注册信息Classname为空",
                            "",
                            null,
                            new Date(),
                            new Date()
                        );
                    }
                } else {
                    // No handler is registered for this action and group number.
                    super.saveFaillog(
                        messageQ.getGkey(),
                        topic,
                        action,
                        message,
                        "未找到handler注册信息",
                        "",
                        null,
                        new Date(),
                        new Date()
                    );
                    log.error("未找到MQ处理器handler注册信息：groupId={},topic={},action={}", new Object[]{groupId, topic, action});
                }
            }

        }
        // Not reached on the early returns inside the lookup block, but reached after every other
        // outcome, including a null messageQ or an unparsable group number.
        log.debug("listen message commitAsync");
    }

}
