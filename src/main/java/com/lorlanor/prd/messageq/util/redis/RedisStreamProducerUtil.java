/*
 * Appends messages to Redis streams and deletes them by record id through the redisStreamService
 * bean. The bean is fetched from Spring at class load and fetched again whenever the field is
 * null. sendMessage returns "1_" plus the new record id, so callers can split the id out and later
 * pass it with the topic to delRecord. Both methods return "0" on any failure rather than the
 * error text.
 */
package com.lorlanor.prd.messageq.util.redis;

import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.stream.RecordId;

public class RedisStreamProducerUtil {
	//redis客户端
	@Autowired
    private static RedisStreamService producer=null;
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
				producer = (RedisStreamService) SpringUtil.getBean("redisStreamService");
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
	public static  String sendMessage(String topic, String value) {
		String ret="";
		try {
			if(producer==null){
				reBulidProducer();	
			}
			RecordId recordId=producer.send(topic,value);
			// For example, a record id of "5-0" gives the result "1_5-0".
			ret="1_"+recordId.getValue().trim();
		}catch (Exception e) {
			e.printStackTrace();
			ret="0";//失败
		}
		return ret;
	}
	
	/**
	 * 删除已完成的消息
	 * @param topic
	 * @param recordId
	 * @return
	 */
	public static String delRecord(String topic,String recordId) {
		String ret="";
		try {
			if(producer==null){
				reBulidProducer();	
			}
			// Both the same topic and the id from an earlier sendMessage are needed to remove the
			// entry.
			producer.delRecord(topic, recordId);
			ret="1";
		}catch (Exception e) {
			e.printStackTrace();
			ret="0";//失败
		}
		return ret;
	}

}
