/*
 * Registers Kafka listeners at startup from registry data, one child Spring context per handler
 * assigned to this application. init walks each topic definition, its action children and each
 * action's public handler list. It keeps handlers whose server app dict name equals the configured
 * application name, ignoring case and skipping blank class names. For each one it calls
 * addListener with a group id made of the application name and the handler's group number.
 * addListener builds a child AnnotationConfigApplicationContext whose environment carries topic,
 * groupId and handler properties, then registers and refreshes KafkaChildConfig in it.
 */
package com.lorlanor.prd.listenner.kafka.base;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.listenner.base.BaseListener;
import com.lorlanor.prd.listenner.temp.kafka.KafkaChildConfig;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineVO;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.util.List;
import java.util.Properties;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.stereotype.Component;

/**
 * kafka消息监听器(spring实例化对象后执行)<br>
 * 基于系统注册信息进行注册，用于完全配置的消息监听方式<br>
 */
@Component
@ConditionalOnProperty(name = "messageq.server", havingValue = "kafka")
@DependsOnDatabaseInitialization
public class KafkaAutoListener extends BaseListener {
    private static final Logger log = LoggerFactory.getLogger(KafkaAutoListener.class);
    @Resource
    private ApplicationContext context;
    @Resource
    PrimaryKeyConfig primaryKeyConfig;

    /**
     * Set to true just before the registration loop and back to false right after it, so the exit
     * check only fires if the loop is left without completing. With an empty topic list the flag
     * is never set, and an exception thrown from the loop propagates before the check.
     */
    private boolean shouldExit = false;

    /**
     * 基于系统注册信息为当前应用注册kafka监听
     *
     * @throws Exception
     */
    @Bean
    public void init() throws Exception {
        // @Bean on a void method makes Spring invoke it while the context is being built, so the
        // registry services must already be usable at that point.
        String appName = primaryKeyConfig.getApplication();

        ISysMqdefinePlusService sysMqdefinePlusService = SpringUtil.getBean(ISysMqdefinePlusService.class);
        ISysMqhandlerPlusService sysMqhandlerPlusService = SpringUtil.getBean(ISysMqhandlerPlusService.class);
        List<SysMqdefineVO> topicMqdefineVOList = sysMqdefinePlusService.getPublicSysMqdefineVOList();
        if (!ListUtil.isNullorEmpty(topicMqdefineVOList)) {
            shouldExit = true;
            for (SysMqdefineVO topicMqdefineVO : topicMqdefineVOList) {
                List<SysMqdefineVO> actionMqdefineVOList = topicMqdefineVO.getChildren();
                if(ListUtil.isNullorEmpty(actionMqdefineVOList)){
                    continue;
                }
                for (SysMqdefineVO actionMqdefineVO : actionMqdefineVOList) {
                    List<SysMqhandlerVO> sysMqhandlerVOList = sysMqhandlerPlusService.getPublicHandlerList(actionMqdefineVO.getMqdefineId());
                    if(ListUtil.isNullorEmpty(sysMqhandlerVOList)){
                        continue;
                    }
                    for (int i = 0; i < sysMqhandlerVOList.size(); i++) {
                        SysMqhandlerVO sysMqhandlerVO = sysMqhandlerVOList.get(i);
                        AppdictVO svrappdict = sysMqhandlerVO.getSvrappdict();
                        // 确认为应用的注册信息
                        if (svrappdict != null && svrappdict.getName().toLowerCase().equals(appName.toLowerCase())) {
                            String handlerName = sysMqhandlerVO.getClassname();
                            if (!StringUtil.isNullorEmptyStr(handlerName)) {
                                // Example: application "order" with group number 3 gives groupId
                                // "order3", which BaseKafkaListener.autoListen later turns back
                                // into 3 to find the handler.
                                addListener(
                                    topicMqdefineVO.getMqvalue(),
                                    appName + sysMqhandlerVO.getGroupnum().toString(),
                                    actionMqdefineVO.getMqvalue(),
                                    handlerName
                                );
                            }
                        }
                    }
                }
            }
            shouldExit = false;
        }
        if (shouldExit) {
            System.exit(0);
        }
    }

    /**
     * 动态添加队列监听
     *
     * @param topicNoPrefix topic名称（无前缀与后缀前缀）
     * @param groupId       消费者分组Id
     * @param action        注册动作
     * @param handler       动作监听处理方法
     */
    public void addListener(String topicNoPrefix, String groupId, String action, String handler) {
        log.info("kafka auto addListener =============> topicNoPrefix:{},action:{},groupId:{},handler:{}",
                new Object[]{topicNoPrefix,action,groupId,handler});
        try {
            // Each call creates a separate child context. Its parent is the main context, so beans
            // from the main context are visible to KafkaChildConfig.
            AnnotationConfigApplicationContext child = new AnnotationConfigApplicationContext();
            child.setParent(context);

            Properties props = new Properties();
            // topicPrefix and topicSuffix are inherited from BaseListener. Example: prefix "p_",
            // topic "sys", action "save" and an empty suffix give "p_sys_save".
            props.setProperty("topic", KafkaAutoListener.this.topicPrefix + topicNoPrefix + "_" + action + KafkaAutoListener.this.topicSuffix);
            props.setProperty("groupId", groupId);
            props.setProperty("handler", handler);
            PropertiesPropertySource pps = new PropertiesPropertySource("listenerProps", props);
            // Added after any sources the child took over from the parent environment, so a
            // same-named property there takes precedence over these values.
            child.getEnvironment().getPropertySources().addLast(pps);

            child.register(KafkaChildConfig.class);
            // Refresh creates the child's beans. Any failure is printed and rethrown, which aborts
            // the caller's loop in init.
            child.refresh();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

}
