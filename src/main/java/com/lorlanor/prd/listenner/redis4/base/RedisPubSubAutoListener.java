/*
 * Runs only when messageq.server is redis4. At startup it reads the registered handlers and keeps
 * those that name this application as their server app and have a class name. For each, it asks
 * BaseRedisListener for a container listening on the channel formed from the action's mq values.
 * Each message on a channel goes through a Receiver to BaseRedisListener.autoListen, with the
 * handler's class name.
 */
package com.lorlanor.prd.listenner.redis4.base;

import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMiniVO;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.stereotype.Component;

/**
 * With messageq.server redis4, subscribes each handler registered for this application (sys
 * mqhandler) to the Redis pub/sub channel of its topic and action through BaseRedisListener, and
 * hands it each published message, as RedisStreamAutoListener does for streams.
 */
@Component
@ConditionalOnProperty(name = "messageq.server", havingValue = "redis4")
@DependsOnDatabaseInitialization
public class RedisPubSubAutoListener {

    @Resource
    private BaseRedisListener baseRedisListener;
    @Resource
    private RedisConnectionFactory redisConnectionFactory;
    @Resource
    private PrimaryKeyConfig primaryKeyConfig;
    @Resource
    private ISysMqhandlerPlusService sysMqhandlerPlusService;

    @PostConstruct
    public void init() {
        String appName = primaryKeyConfig.getApplication();
        List<SysMqhandlerVO> handlers = sysMqhandlerPlusService.getPublicHandlerList();
        // Holds the container returned by the latest qualifying handler. It stays null when none
        // qualifies, and then nothing is started.
        RedisMessageListenerContainer container = null;
        for (int i = 0; handlers != null && i < handlers.size(); i++) {
            SysMqhandlerVO handler = handlers.get(i);
            SysMqdefineMiniVO action = handler.getSysMqdefineMiniVO();
            AppdictVO svrappdict = handler.getSvrappdict();
            // Skips a handler that lacks an action or a server app, whose server app name differs
            // from this application's name ignoring case, or whose class name is empty.
            if (action == null || svrappdict == null || !svrappdict.getName().equalsIgnoreCase(appName)
                    || StringUtil.isNullorEmptyStr(handler.getClassname())) {
                continue;
            }
            // The channel is the parent mq value and the mq value joined by an underscore: parent
            // ORDER with value CREATE listens on ORDER_CREATE. The adapter calls the Receiver
            // method named "receive".
            container = baseRedisListener.container(redisConnectionFactory,
                    Collections.singletonList(baseRedisListener.listenerAdapter(new Receiver(handler.getClassname()), "receive")),
                    action.getParentMqvalue() + "_" + action.getMqvalue());
        }
        // Only the container from the last qualifying handler is started here, and only when it is
        // not already running. afterPropertiesSet is called by hand before start, as Spring would
        // call it for a bean it manages.
        if (container != null && !container.isRunning()) {
            container.afterPropertiesSet();
            container.start();
        }
    }

    /**
     * Hands the messages of one channel to one handler.
     */
    public class Receiver {

        /**
         * Class name passed to autoListen with each message on this receiver's channel.
         */
        private final String handlerName;

        Receiver(String handlerName) {
            this.handlerName = handlerName;
        }

        public void receive(String message) {
            // As a non-static inner class, it reaches the outer component's injected
            // baseRedisListener.
            baseRedisListener.autoListen(message, handlerName);
        }
    }
}
