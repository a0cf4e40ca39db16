/*
 * Publishes string messages to a Redis channel through the redisMqService bean, looked up from
 * Spring at class load and again whenever the field is null. The public sendMessage wraps the
 * channel name in a ChannelTopic, and the private one unwraps it for the send. It returns "1" on
 * success or the exception's message on failure, and keeps the same service after a failure.
 */
package com.lorlanor.prd.messageq.util.redis;

import com.lorlanor.common.util.RedisMqService;
import com.lorlanor.common.util.SpringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.listener.ChannelTopic;

/**
 * Redis生产者工具方法
 */
public class RedisProducerUtil {
	//redis客户端
	@Autowired
    private static RedisMqService producer=null;
	/**
	 * Redis客户端(静态代码块)
	 */
	static {
		reBulidProducer();
	}
	
	/**
	 * Redis客户端(重新初始化)
	 */
	public static void reBulidProducer(){
		if(producer==null)
		{
			try {
				// If the lookup throws, producer stays null and the next send tries the lookup
				// again.
				producer = (RedisMqService) SpringUtil.getBean("redisMqService");
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
		
	/**
	 * 发送消息到Redis
	 * @param topic Redis订阅者标志
	 * @param value 消息对象
	 * @return
	 */
	private static String sendMessage(ChannelTopic topic, String value) {
		String ret="";
		try {
			if(producer==null){
				RedisProducerUtil.reBulidProducer();	
			}
			producer.send(topic.getTopic(),value);
			ret="1";
		}catch (Exception e) {
			e.printStackTrace();
			// An exception with no message yields the text "null".
			ret=""+ e.getMessage();
		}
		return ret;
	}
	
	public static String sendMessage(String topic, String value) {
		return sendMessage(new ChannelTopic(topic), value);
	}
}
