/*
 * Sends string messages to RocketMQ with a producer built from the rocketMQConfig bean's producer
 * group and name-server address and started at class load. Each synchronized sendMessage rebuilds
 * the producer if it is null, sends one-way with the fixed tag "TagA", then shuts the producer
 * down and clears it in finally. So every call after the first starts a new producer. The result
 * is "1" unless an exception is thrown, then "0".
 */
package com.lorlanor.prd.messageq.util.rocketmq;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.RocketMQConfig;

import java.nio.charset.StandardCharsets;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * rocketmq生产者工具方法
 */
public class RocketMQProducerUtil {
	/**
	 * 日志器类
	 */
	private static final Logger log = LoggerFactory.getLogger(RocketMQProducerUtil.class);
	/**
	 * rocketmq客户端
	 */
	private static DefaultMQProducer producer=null;
	/**
	 * 静态代码块：rocketmq链接设置
	 */
    static {
		reBulidProducer();
    }
    
    /**
     * 函数：重构rocketmq客户端
     */
	public static void reBulidProducer(){
		if(producer==null)
		{
			try {
		        RocketMQConfig rocketMQConfig = (RocketMQConfig) SpringUtil.getBean("rocketMQConfig");
		        
		        // If the bean lookup, the setup or start throws, the trace is printed and producer
		        // stays null until the next call retries.
		        producer = new DefaultMQProducer(rocketMQConfig.getProducerGroup());
		        // Specify name server addresses.
		        producer.setNamesrvAddr(rocketMQConfig.getNamesrvAddr());
		        //Launch the instance.
		        producer.start();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
    /**
     * 函数：rocketmq发送消息（带消息主体、消息值，不带消息键）
     * @param topic 主题
     * @param value 消息主体
     * @return
     */
	public static synchronized String sendMessage(String topic, String value) {
		final String[] ret = {"1"};//初始化返回代码为1
		try {
			if(producer==null){
				reBulidProducer();	
			}
		    // Appending "" turns a null value into the text "null", so the body is never null.
		    Message message=new Message(topic,"TagA",(value+"").getBytes(StandardCharsets.UTF_8));
		    log.info("MQ同步发送:{},消息体:{}",topic,value);
			// One-way sends wait for no broker result, so "1" only means no exception was thrown
			// locally.
			producer.sendOneway(message);
		}catch (Exception e) {
			e.printStackTrace();
			ret[0] ="0";//失败
		}finally {
			if(producer!=null){
				producer.shutdown();
			}
			// Cleared even when shutdown was skipped, so the next call always builds and starts a
			// new producer.
			producer=null;
		}
		return ret[0];
	}
}
