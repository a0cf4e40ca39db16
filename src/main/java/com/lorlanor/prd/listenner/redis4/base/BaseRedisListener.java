/*
 * Wires Redis publish/subscribe channels to message listeners and counts handled messages.
 * listenerAdapter wraps a listener object so it calls a named method. The list form of container
 * registers adapters on one static container shared by every instance. The single-adapter form
 * builds a new container each time. Channel names are the topic wrapped in the inherited prefix
 * and suffix.
 */
package com.lorlanor.prd.listenner.redis4.base;

import com.lorlanor.prd.listenner.base.BaseListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;
import org.springframework.stereotype.Component;

@Component
public class BaseRedisListener extends BaseListener {

    private static final Logger log = LoggerFactory.getLogger(BaseRedisListener.class);
    /**
     * Static, so every instance and every call to the list overload adds listeners to this one
     * container.
     */
    public static RedisMessageListenerContainer container = new RedisMessageListenerContainer();
    private AtomicInteger counter = new AtomicInteger();

    /**
     * Runs the inherited listen and then counts the message. If listen throws, the message is not
     * counted.
     */
    @Override
    public void listen(String message, String hannlerPartName) {
        //重载listen
        super.listen(message, hannlerPartName);
        counter.incrementAndGet();
        log.debug("listen message commitAsync");
    }


    /**
     * The adapter calls the given method on the listener object for each message received.
     */
    public MessageListenerAdapter listenerAdapter(Object redisListener, String defaultListenerMethod) {
        // 使用 MessageListenerAdapter 接收消息，并调用 defaultListenerMethod
        MessageListenerAdapter messageListenerAdapter = new MessageListenerAdapter(redisListener);
        // 设置处理消息的方法名，不设置的话，使用默认的"handleMessage"
        messageListenerAdapter.setDefaultListenerMethod(defaultListenerMethod);

        return messageListenerAdapter;
    }

    /**
     * 添加消息监听者
     *
     * @param connectionFactory 数据源
     */
    public RedisMessageListenerContainer container(RedisConnectionFactory connectionFactory, List<MessageListenerAdapter> listenerAdapterList, String topic) {

        // Only the first connection factory is kept; later calls reuse it and ignore their own
        // factory argument.
        RedisConnectionFactory f = container.getConnectionFactory();
        if (f == null)
            container.setConnectionFactory(connectionFactory);

        for (MessageListenerAdapter listenerAdapter : listenerAdapterList) {
            // Called by hand because the adapter is not registered as a bean; it prepares the
            // adapter to call the configured method before the adapter is subscribed.
            listenerAdapter.afterPropertiesSet();

            // 订阅通道
            container.addMessageListener(listenerAdapter, new ChannelTopic(topicPrefix + topic + topicSuffix));
        }

        return container;

    }

    /**
     * 添加消息监听者
     *
     * @param connectionFactory 数据源
     * @param listenerAdapter   监听
     * @return RedisMessageListenerContainer  消息监听者
     */
    public RedisMessageListenerContainer container(RedisConnectionFactory connectionFactory, MessageListenerAdapter listenerAdapter, String topic) {
        // Unlike the list overload, this returns a new container that holds only this one
        // subscription.
        RedisMessageListenerContainer resisContainer = new RedisMessageListenerContainer();
        resisContainer.setConnectionFactory(connectionFactory);

        listenerAdapter.afterPropertiesSet();

        // 订阅通道
        resisContainer.addMessageListener(listenerAdapter, new ChannelTopic(topicPrefix + topic + topicSuffix));

        return resisContainer;

    }


    /**
     * Returns how many messages listen has finished on this instance.
     */
    public int getCount() {
        return this.counter.get();
    }
}
