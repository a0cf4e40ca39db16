/*
 * Starts RocketMQ push consumers at startup from message definitions stored in the database, only
 * when the property messageq.server is rocketmq. init walks three levels: topic definitions, their
 * action children, then each action's handlers. It keeps only handlers whose owning application
 * name matches this application's number, ignoring case, and that name a handler class. For each
 * kept handler, addListener builds, subscribes and starts one consumer. That consumer's callback
 * decodes each message body and passes it, with the handler class name, to the inherited
 * autoListen.
 */
package com.lorlanor.prd.listenner.rocketmq.base;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.config.RocketMQConfig;
import com.lorlanor.prd.listenner.base.BaseListener;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineVO;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.Resource;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.rebalance.AllocateMessageQueueAveragelyByCircle;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.common.consumer.ConsumeFromWhere;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

/**
 * Waits for database initialization because init reads topic, action and handler definitions
 * through database-backed services before any consumer exists.
 */
@Component
@ConditionalOnProperty(name = "messageq.server", havingValue = "rocketmq")
@DependsOnDatabaseInitialization
public class RocketMQAutoListener extends BaseListener {

    private static final Logger log = LoggerFactory.getLogger(RocketMQAutoListener.class);


    /**
     * Supplies the application number that selects which handlers belong to this process and that
     * prefixes every consumer group id.
     */
    @Resource
    PrimaryKeyConfig primaryKeyConfig;

    private boolean shouldExit = false;

    @Bean
    public void init() throws Exception
    {
        //取到当前项目的应用编号
        String appNo = primaryKeyConfig.getApplication();

        //取到通用的 service
        ISysMqdefinePlusService sysMqdefinePlusService = SpringUtil.getBean(ISysMqdefinePlusService.class);
        ISysMqhandlerPlusService sysMqhandlerPlusService = SpringUtil.getBean(ISysMqhandlerPlusService.class);

        //第一级别 topic级别
        List<SysMqdefineVO> topicMqdefineVOList = sysMqdefinePlusService.getPublicSysMqdefineVOList();
        // With no topic definitions, init returns without creating any consumer.
        if (ListUtil.isNullorEmpty(topicMqdefineVOList)) {
            //如果没有找到符合条件的mq，则正常退出启动
            return;
        }

        //注册过程中置为真，全部注册完成后再复位
        this.shouldExit = true;
        for (SysMqdefineVO topicMqdefineVO : topicMqdefineVOList) {

            //第二级别 Action级别
            List<SysMqdefineVO> actionMqdefineVOList = topicMqdefineVO.getChildren();
            // A topic with no action children gets no consumers.
            if (ListUtil.isNullorEmpty(actionMqdefineVOList)) {
                continue;
            }
            //为每个Action添加一个Listener
            for (SysMqdefineVO actionMqdefineVO : actionMqdefineVOList) {
                //第三级别 Handler级别
                List<SysMqhandlerVO> sysMqhandlerVOList = sysMqhandlerPlusService.getPublicHandlerList(actionMqdefineVO.getMqdefineId());
                // An action with no handlers gets no consumer, so messages on its topic are not
                // consumed by this process.
                if (ListUtil.isNullorEmpty(sysMqhandlerVOList)) {
                    continue;
                }

                for (int i = 0; i < sysMqhandlerVOList.size(); i++) {
                    SysMqhandlerVO sysMqhandlerVO = sysMqhandlerVOList.get(i);
                    AppdictVO svrappdict = sysMqhandlerVO.getSvrappdict();
                    //这里一级判断一下，当前的handler是否属于自己
                    if (svrappdict == null || !svrappdict.getName().toLowerCase().equals(appNo.toLowerCase())) {
                        continue;
                    }
                    String handlerName = sysMqhandlerVO.getClassname();
                    if (StringUtil.isNullorEmptyStr(handlerName)) {
                        //如果没有配置类，则忽略
                        continue;
                    }
                    // The group suffix joins the application number and the handler's group
                    // number. For example, appNo "lms" and groupnum 2 give "lms2", so handlers
                    // that share a group number share a group id.
                    addListener(topicMqdefineVO.getMqvalue(), appNo + sysMqhandlerVO.getGroupnum().toString(), actionMqdefineVO.getMqvalue(), handlerName);
                }

            }
        }
        this.shouldExit = false;

        if (shouldExit)
        {
            System.exit(0);
        }
    }

    /**
     * Creates and starts a separate consumer for one handler, so a process with N matching
     * handlers runs N consumers. Subscribe and registerMessageListener come before start because
     * RocketMQ's start refuses a consumer that has no listener.
     */
    private void addListener(String topicNoPrefix, String groupId, String action, String handler) throws MQClientException {
        log.info("rocketmq auto addListener =============> topicNoPrefix:{},action:{},groupId:{},handler:{}", topicNoPrefix, action, groupId, handler);

        // Fetches the RocketMQ settings bean by name on every call, for the name-server address.
        RocketMQConfig rocketMQConfig = (RocketMQConfig) SpringUtil.getBean("rocketMQConfig");

        DefaultMQPushConsumer defaultMQPushConsumer = new DefaultMQPushConsumer();
        //设置注册中心地址
        log.info("rocketmq auto addListener =============> NamesrvAddr:{}",rocketMQConfig.getNamesrvAddr());
        defaultMQPushConsumer.setNamesrvAddr(rocketMQConfig.getNamesrvAddr());

        //这里需要将 topic  action两级进行合并，作为消费组
        defaultMQPushConsumer.setConsumerGroup(topicNoPrefix + "_" + action + groupId);

        //订阅事件
        defaultMQPushConsumer.subscribe(this.topicPrefix + topicNoPrefix + "_" + action + this.topicSuffix, "*");

        //设置消费规则
        defaultMQPushConsumer.setConsumeFromWhere(ConsumeFromWhere.CONSUME_FROM_FIRST_OFFSET);

        //设置队列分配策略
        defaultMQPushConsumer.setAllocateMessageQueueStrategy(new AllocateMessageQueueAveragelyByCircle());

        //注册监听器
        defaultMQPushConsumer.registerMessageListener((List<MessageExt> msgs, ConsumeConcurrentlyContext context) -> {
            // Messages in one batch are handled one after another in the order delivered.
            for (MessageExt msg : msgs) {
                log.info("rocketmq auto Listener consumer=============> topicNoPrefix:{},action:{},groupId:{},handler:{}", topicNoPrefix, action, groupId, handler);
                // The body is decoded as UTF-8.
                String messagebody = new String(msg.getBody(), StandardCharsets.UTF_8);

                // If autoListen throws, the exception leaves the callback before CONSUME_SUCCESS
                // is returned, and RocketMQ then treats the batch as failed and delivers it again
                // later.
                super.autoListen(messagebody, handler);
            }
            // Success is reported only after every message in the batch has been handed to
            // autoListen.
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });

        //启动mq
        defaultMQPushConsumer.start();
    }


}
