/*
 * Sends string messages to Kafka through one shared static producer that is created lazily from
 * properties built once at class load from the kafkaConfig Spring bean. The static block fills
 * props, reBulidProducer makes a producer only when none exists, and the public and private
 * sendMessage overloads wrap their arguments in a ProducerRecord and pass it to one synchronized
 * core. That core blocks until the broker answers and returns "1" or the exception's message. On
 * failure it closes and drops the producer so the next send rebuilds it. main is a standalone demo
 * with its own producer and settings.
 */
package com.lorlanor.prd.messageq.util.kafka;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.config.KafkaConfig;
import com.lorlanor.prd.messageq.MessageQ;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;

/**
 * kafka生产者工具方法
 */
public class KafkaProducerUtil {
	/**
	 * kafka生产客户端
	 */
	private static Producer<String,String> producer=null;
	/**
	 * kafka生产生产客户端设置
	 * @param producer_
	 */
	public static void  setProducer(Producer<String,String> producer_) {
		// Replaces the shared producer; the send path uses whatever is set here and only rebuilds
		// when it is null.
		producer = producer_;
	}
	
	/**
	 * Filled once by the static block and read on every rebuild, so changes made here reach only
	 * producers created afterwards.
	 */
	public static Properties props=new Properties();
	/**
	 * 静态代码块：kafka链接设置
	 */
    static {
    	// Runs once at class load, so the Spring context must already hold the kafkaConfig bean
    	// when this class is first touched.
    	KafkaConfig kafkaConfig = (KafkaConfig) SpringUtil.getBean("kafkaConfig");
    	String authLoginConfig=kafkaConfig.getSecurityAuthLoginConfig();
    	// SASL settings are applied only when a login-config path is configured; sasl.jaas.config
    	// is added only when it, too, is non-empty.
    	if(!StringUtil.isNullorEmptyStr(authLoginConfig)) {
    		// A JVM-wide system property, so it affects every JAAS client in the process, not just
    		// this producer.
    		System.setProperty("java.security.auth.login.config",kafkaConfig.getSecurityAuthLoginConfig());
            if(!StringUtil.isNullorEmptyStr(kafkaConfig.getProducerSaslJaasConfig())) {
        		props.put("sasl.jaas.config",kafkaConfig.getProducerSaslJaasConfig());
            }
            props.put("security.protocol", kafkaConfig.getProducerSecurityProtocol());
            props.put("sasl.mechanism", kafkaConfig.getProducerSaslMechanism());
    	}
        
        props.put("bootstrap.servers", kafkaConfig.getBootstrapServers());
        props.put("acks", kafkaConfig.getProducerAcks());
        props.put("retries", kafkaConfig.getProducerRetries());
        props.put("batch.size", kafkaConfig.getProducerBatchSize());
        props.put("linger.ms", kafkaConfig.getProducerLingerMs());
        props.put("buffer.memory", kafkaConfig.getProducerBufferMemory());
        props.put("key.serializer", kafkaConfig.getProducerKeyDeserializer());
        props.put("value.serializer", kafkaConfig.getProducerValueDeserializer());
    }
	
    /**
     * 函数：重构kafka客户端
     */
	public static synchronized void reBulidProducer(){
		// The null check plus the synchronized method keeps concurrent callers from building two
		// producers; if construction throws, the trace is printed and producer stays null.
		if(producer==null)
		{
			try {
				producer = new KafkaProducer<String, String>(props);
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
    /**
     * 函数：kafka发送消息（带消息主体，消息键，消息值）
     * @param message
     * @return
     */
	private static synchronized String sendMessage(ProducerRecord message) {
		String ret="";
		try {
			// If the rebuild fails, producer is still null and the send below throws, which the
			// catch turns into the returned error text.
			if(producer==null){
				KafkaProducerUtil.reBulidProducer();
			}
			//发送消息
			producer.send(message).get();
			// "1" means the broker took the record: get waits for its answer, so a record it fails
			// or that times out ends in the catch below.
			ret="1";
		}catch (Exception e) {
			e.printStackTrace();
			//重新刷新kafka客户端
			if(producer!=null){
				try {
					producer.close();
				}catch (Exception ce) {
					ce.printStackTrace();
				}
			}
			// Dropping the broken producer makes the next call rebuild a fresh one from props.
			producer=null;
			// A failure whose exception has no message returns the text "null", since "" + null
			// gives "null".
			ret=""+ e.getMessage();
		}finally {
			// Only reached with a live producer on the success path, because any failure above has
			// already set it to null.
			if(producer!=null){
				producer.flush();
			}
		}
		return ret;
	}
	
    /**
     * 函数：kafka发送消息（带消息主体、消息值，不带消息键）
     * @param topic
     * @param value
     * @return
     */
	public static String sendMessage(String topic, String value) {
		// No key is given, so Kafka's partitioner chooses the partition.
		return sendMessage(new ProducerRecord(topic,value));
	}
	
    /**
     * 函数：kafka发送消息（带消息主体，消息键，消息值）
     * @param topic
     * @param key
     * @param message
     * @return
     */
	@SuppressWarnings("unused")
	private static String sendMessage(String topic,String key, String message) {
		// With the default partitioner, records with the same key land in the same partition,
		// which keeps their order.
		return sendMessage(new ProducerRecord(topic,key,message));
	}
	
    /**
     * 函数：kafka发送消息
     * @param topic
     * @param partition
     * @param key
     * @param message
     * @return
     */
	@SuppressWarnings("unused")
	private static String sendMessage(String topic,Integer partition,String key, String message) {
		// An explicit partition overrides any key-based choice.
		return sendMessage(new ProducerRecord(topic,partition,key,message));
	}
	
	/**
	 * Builds its own local producer and properties and never touches the shared static producer or
	 * props.
	 */
	public static void main(String[] args) {
		Producer<String, String> producer = null;
		Properties props=new Properties();
		props.put("sasl.jaas.config","org.apache.kafka.common.security.plain.PlainLoginModule required username=<username> password=<password> ;");
        props.put("security.protocol", "SASL_PLAINTEXT");
        props.put("sasl.mechanism", "PLAIN");
        props.put("bootstrap.servers", "203.0.113.10:2909");
        props.put("acks", "all");
        props.put("retries", "0");
        props.put("batch.size", "16384");
        props.put("linger.ms", "1");
        props.put("buffer.memory", "33554432");
        props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        StringSerializer  serializer = null;
		try {
			producer = new KafkaProducer<String, String>(props); 
			List<Long> issueCertUserList = new ArrayList<Long>();
			issueCertUserList.add(1l);
			issueCertUserList.add(2l);
			JSONObject jObj = new JSONObject();
			jObj.put("certUserList", issueCertUserList);
			MessageQ msgQ=new MessageQ("cert",111l, "issue", jObj);
			String msg=msgQ.toJson("","");
			// The topic name is the message's topic and action joined by an underscore.
			String topic =msgQ.getTopic()+"_"+msgQ.getAction();
			String ret=""; 
			try {
				//构造消息
				ProducerRecord message = new ProducerRecord(topic,msg);
				//发送消息
				producer.send(message);
				
				ret="1";
			}catch (Exception e) {
				e.printStackTrace();
				//重新刷新kafka客户端
				producer=null;
				ret=""+ e.getMessage();
			}finally {
				producer.flush();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
