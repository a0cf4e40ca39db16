/*
 * Records messages whose consumer failed and lets them be listed or retried. txInsert keeps one
 * row per gkey and group by deleting before it inserts, and carries the failure count forward.
 * reSendFailMessage marks a row as retrying, then either republishes the stored body when
 * errorstep is 0, or routes by the server part of the handler name to a remote controller or to
 * retryFailMessage here. retryFailMessage rebuilds the message from the send log, falling back to
 * the Redis stream record, and calls the handler bean directly, storing status 2 on success and 0
 * on failure. Topic prefix, suffix and server type are static and read from the queue config bean
 * once.
 */
package com.lorlanor.prd.mq.faillog.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.config.MessageQConfig;
import com.lorlanor.prd.enums.ServerNameEnum;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.messageq.handler.MessageQBaseHandler;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.prd.mq.faillog.bo.FaillogQueryBO;
import com.lorlanor.prd.mq.faillog.dao.IFaillogPlusDao;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.service.IFaillogPlusService;
import com.lorlanor.prd.mq.faillog.vo.FaillogMngVO;
import com.lorlanor.prd.mq.faillog.vo.FaillogQuery;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.remote.ai.controller.AiServiceController;
import com.lorlanor.prd.remote.community.controller.CommunityServiceController;
import com.lorlanor.prd.remote.exam.controller.ExamServiceController;
import com.lorlanor.prd.remote.rescom.controller.RescomServiceController;
import com.lorlanor.prd.remote.spz.controller.SpecialzoneServiceController;
import com.lorlanor.prd.remote.tms.controller.TmsServiceController;
import com.lorlanor.prd.remote.trainproject.controller.TrainprojectServiceController;
import com.lorlanor.prd.remote.transform.controller.TransformServiceController;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.stream.MapRecord;
import org.springframework.stereotype.Service;

/**
 * 业务实现类
 * 
 */
@Service
public class FaillogPlusService extends PrdBaseService<Faillog, Long, FaillogQuery> implements IFaillogPlusService {
	/**
	 * Set only through the setter below; getEntityDao also returns it, so base-class calls such as
	 * insert, findAll and getById use this DAO too.
	 */
	private IFaillogPlusDao faillogPlusDao;
	@Resource
	private ISendlogPlusService sendlogPlusService;

	/**
	 * The remote controllers below are each chosen by reSendFailMessage when the server part of a
	 * handler name matches their server name.
	 */
	@Resource
	TmsServiceController tmsServiceController;

	@Resource
	TrainprojectServiceController trainprojectServiceController;

	@Resource
	CommunityServiceController communityServiceController;

	@Resource
	AiServiceController aiServiceController;

	@Resource
	RescomServiceController rescomServiceController;

	@Resource
	ExamServiceController examServiceController;

	@Resource
	SpecialzoneServiceController specialzoneServiceController;

	@Resource
	TransformServiceController transformServiceController;

	@Resource
	ISysMqhandlerPlusService sysMqhandlerPlusService;

	/**
	 * Used only by retryFailMessage, and only when mqServer is "redis".
	 */
	@Autowired
    private RedisStreamService redisStreamService;

	public static String topicSuffix = "";
	public static String topicPrefix = "";
	public static String mqServer = "";
	
	static {
		// Runs once when the class loads, so every instance shares these three values from the
		// "messageQConfig" bean.
		MessageQConfig messageQConfig = (MessageQConfig) SpringUtil.getBean("messageQConfig");
		topicSuffix = messageQConfig.getCustomTopicSuffix();
		topicPrefix = messageQConfig.getCustomTopicPrefix();
		mqServer = messageQConfig.getServer();
	}
	public void setFaillogPlusDao(IFaillogPlusDao dao) {
		this.faillogPlusDao = dao;
	}

	public IFaillogPlusDao getFaillogPlusDao() {
		return faillogPlusDao;
	}

	public IEntityDao<Faillog, Long, FaillogQuery> getEntityDao() {
		return this.faillogPlusDao;
	}

	private final static int defaultMaxFailCount = 5;

	@Override
	public int txInsert(String gkey, String topic, String action, String msgBody, String failMsg, String handlerName,
			Integer handlerEnable, Date beginDate, Date endDate, String groupId, 
			Integer errorStep, Integer maxFailCount) throws SQLException {
		// 1.删除原有置灰数据
		int errornum = 1;
		// Only an earlier row with the same gkey, group and step continues the count; a different
		// step or a null step restarts errornum at 1. For example, an earlier row at the same step
		// with errornum 2 gives 3.
		Faillog oldFaillog = errorStep == null ? null : getFaillogByGkeyAndStep(gkey, groupId, errorStep);
		if (oldFaillog != null && oldFaillog.getErrornum() != null) {
			errornum = oldFaillog.getErrornum() + 1;
		}
		// The earlier row for this gkey and group is cleared first, so a repeat failure replaces
		// it rather than adding to it. errornum carries on from the earlier row's count.
		faillogPlusDao.deleteByGkeyGroup(gkey, groupId);

		Date now = new Date();

		//2.插入新纪录
		Faillog faillog = new Faillog();

		faillog.setFaillogId(IPrimaryKey.DEFAULT.getSequence("MQ_FAILLOG"));
		faillog.setGkey(gkey);
		faillog.setTopic(topic);
		faillog.setAction(action);
		// The body is cut to at most 3000 UTF-8 bytes by trim below.
		faillog.setBody(trim(msgBody, 3000));
		faillog.setFailmsg(failMsg);
		faillog.setHandlername(handlerName);
		faillog.setHandlerenable(handlerEnable);
		faillog.setBegindate(beginDate);
		faillog.setEnddate(endDate);
		faillog.setErrorstep(errorStep);
		faillog.setErrornum(errornum);
		// A new row starts with no retries and status 0; reSendFailMessage moves it to 1, then to
		// 2 or back to 0.
		faillog.setRetrycount(0);
		faillog.setRetrystatus(0);
		faillog.setGroupId(groupId);
		faillog.setCreatedate(now);
		//存在批量消息
		if (!StringUtil.isNullorEmptyStr(groupId)) {
			//随机5-9分钟生效
			Random random = new Random();
			// nextInt(5) gives 0 to 4, so the delay is 5 to 9 minutes; r = 3 gives 8. Rows without
			// a group leave nextdeliverytime unset.
			int r = random.nextInt(5);
			int addMinute = 5 + r;
			faillog.setNextdeliverytime(DateUtil.minuteAddNum(now, addMinute));
		}

		this.insert(faillog);
		// Returns the count stored on the new row.
		return errornum;
	}


	@Override
	public Faillog getFaillogByGkey(String gkey) {
		FaillogQuery query = new FaillogQuery();
		query.setGkey(gkey);
		// Returns the first row in whatever order findAll gives, or null when there is none.
		List<Faillog> faillogList = this.findAll(query);
		if (faillogList != null && faillogList.size() > 0) {
			return faillogList.get(0);
		}
		return null;
	}

	@Override
	public int deleteByGkeyGroup(String gkey, String groupId) {
		return faillogPlusDao.deleteByGkeyGroup(gkey, groupId);
	}

	private Faillog getFaillogByGkeyAndStep(String gkey, String groupId, int errorStep) {
		FaillogQuery query = new FaillogQuery();
		query.setGkey(gkey);
		query.setGroupId(groupId);
		query.setErrorstep(errorStep);
		// Uses the DAO's named statement "getByGkeyGroupErrorstep" rather than the default query.
		List<Faillog> faillogList = (List<Faillog>) faillogPlusDao.findList(query, "getByGkeyGroupErrorstep");
		if(faillogList!=null && faillogList.size()>0) {
			return faillogList.get(0);
		}
		
		return null;
	}

	@Override
	public List<Faillog> getRetryList(@NotNull Date beginTime, @NotNull Date endTime, @NotNull int maxErrornum) {
		return this.faillogPlusDao.getRetryList(beginTime, endTime, maxErrornum);
	}

	@Override
	public void archiveFaillog() {
		// The cutoff is now minus the configured reserve days. Archive runs before delete with the
		// same cutoff, so delete only acts on rows the archive step has already been given.
		Date archiveDate = DateUtil.minus(new Date(), AppconfigUtil.getMessageQLogReserveDays());
		faillogPlusDao.archiveFaillog(archiveDate);
		faillogPlusDao.deleteFaillog(archiveDate);
	}

	/**
	 * 重新发送失败的消息
	 * 
	 * @param faillogId
	 * @throws Exception
	 */
	@Override
	public void reSendFailMessage(Long faillogId) throws Exception {
		Faillog faillog = this.getById(faillogId);
		if (faillog != null) {
			// A null count becomes 1. The count and status 1 are saved before any send, so the row
			// shows a retry in progress even if a later step throws.
			faillog.setRetrycount(faillog.getRetrycount() == null ? 1 : (faillog.getRetrycount() + 1));
			faillog.setRetrystatus(1);
			faillogPlusDao.update(faillog);
			// Faillog本身的消费者，将消费者的信息再发送一遍--提交后消息主要消费者处理
			if (faillog.getErrorstep() == 0) { // 消息本身处理不出来,重新生成消息
				String msgBody = faillog.getBody();
				MessageQ messageQ = MessageQ.analysisBody(msgBody, topicSuffix, topicPrefix);

				if (null != messageQ ) {
					MessageQHelper.send(messageQ);
					faillog.setRetrystatus(2);// 重新发送成功，将发送消息的状态置为重新消息处理状态--等待消费者在处理
					faillog.setFailmsg("消息重新发送成功");
				} else {
					faillog.setRetrystatus(0);// 重新发送失败
					faillog.setFailmsg("消息重新发送失败,消息体内容无法解析成MessageQ");
				}
				faillogPlusDao.update(faillog);
			} else { // errorStep不为0,则消息推送出来了.
				// A handler name of the form "server:Class" picks the target, matched without
				// regard to case; the core server runs retryFailMessage in this class. An unknown
				// server sets status 0, while a name without a colon leaves status at 1.
				// Exceptions here set 0 and are not rethrown.
				try {
					String handlerName = faillog.getHandlername();
					if(handlerName.indexOf(":")>-1) {
						String serverName = handlerName.split(":")[0];
						if (serverName.toLowerCase().equals(ServerNameEnum.SVR_NAME_TMS.getValue().toLowerCase())) {
							tmsServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase()
								.equals(ServerNameEnum.SVR_NAME_COMMUNITY.getValue().toLowerCase())) {
							communityServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase().equals(ServerNameEnum.SVR_NAME_AI.getValue().toLowerCase())) {
							aiServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase()
								.equals(ServerNameEnum.SVR_NAME_CORE.getValue().toLowerCase())) {
							retryFailMessage(faillogId);
						} else if (serverName.toLowerCase()
								.equals(ServerNameEnum.SVR_NAME_RESCOM.getValue().toLowerCase())) {
							rescomServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase().equals(ServerNameEnum.SVR_NAME_TP.getValue().toLowerCase())) {
							trainprojectServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase()
								.equals(ServerNameEnum.SVR_NAME_EXAM.getValue().toLowerCase())) {
							examServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase().equals(ServerNameEnum.SVR_NAME_SPZ.getValue().toLowerCase())) {
							specialzoneServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase()
								.equals(ServerNameEnum.SVR_NAME_TRANSFORM.getValue().toLowerCase())) {
							transformServiceController.retryFailMessage(faillogId);
						} else if (serverName.toLowerCase().equals(ServerNameEnum.SVR_NAME_TP.getValue().toLowerCase())) {
							trainprojectServiceController.retryFailMessage(faillogId);
						} else {
							faillog.setRetrystatus(0);
							faillogPlusDao.update(faillog);
						}
	
					}
				} catch (Exception e) {
					faillog.setRetrystatus(0);
					faillogPlusDao.update(faillog);
				}

			}
		}
	}

	/**
	 * 重新处理失败消息
	 * 
	 * @param faillogIds
	 * @throws Exception
	 */
	@Override
	public void reprocessFailMessage(List<Long> faillogIds) throws Exception {
		// Ids are handled in list order. reSendFailMessage can throw from the send or an update
		// outside its catch, which stops the loop and leaves later ids untouched.
		for (Long faillogId : faillogIds) {
			reSendFailMessage(faillogId);
		}
	}

	/**
	 * 查询消息失败队列数据
	 * 
	 * @param faillogQueryBO
	 * @return
	 */
	@Override
	public Paging<FaillogMngVO> getMngVOList(FaillogQueryBO faillogQueryBO) {
		FaillogQuery query = new FaillogQuery(faillogQueryBO.getPageNumber(), faillogQueryBO.getPageSize());
		ConvertUtil.copyProperties(faillogQueryBO, query);
		// Rows come newest first.
		query.getPage().setSortColumns("mqfl.CREATEDATE DESC");
		Paging<FaillogMngVO> faillogMngVOPaging = faillogPlusDao.findPaging(query, FaillogMngVO.class);

		List<FaillogMngVO> faillogMngVOList = faillogMngVOPaging.getList();
		if (faillogMngVOList != null && !faillogMngVOList.isEmpty()) {
			for (FaillogMngVO faillogMngVO : faillogMngVOList) {
				String handLerClassName = faillogMngVO.getHandlername();
				// A "server:Class" name is looked up by its class part, and a name without a colon
				// is looked up whole. When no handler record matches, consumername stays unset.
				if (faillogMngVO.getHandlername().indexOf(":") > -1) {
					handLerClassName = faillogMngVO.getHandlername().split(":")[1];
				}
				SysMqhandler sysMqhandler = sysMqhandlerPlusService.findByClassname(handLerClassName);
				if (sysMqhandler != null) {
					faillogMngVO.setConsumername(sysMqhandler.getName());
				}

				// sendstatus is 0 for errorstep 0 and 1 for any other step.
				if (faillogMngVO.getErrorstep() == 0) {
					faillogMngVO.setSendstatus(0);
				} else {
					faillogMngVO.setSendstatus(1);
				}
			}
			return faillogMngVOPaging;
		} else {
			return faillogMngVOPaging;
		}
	}

	@Override
	public void updateRetryStatus(String gkey, String handlerName, Integer retryStatus) {
		faillogPlusDao.updateRetryStatus(gkey, handlerName, retryStatus);
	}

	@Override
	public void retryFailMessage(Long faillogId) throws Exception {
		
		Faillog faillog = this.getById(faillogId);
		if (faillog != null) {
			// The message is rebuilt from the send log with the same gkey. When there is no send
			// log, or no message can be rebuilt, the faillog row is left as it was.
			Sendlog sendlog = sendlogPlusService.getByGkey(faillog.getGkey());
			if(sendlog!=null) {
				// For example, prefix "p_", topic "user", action "add" and suffix "_x" give
				// "p_user_add_x", the stream key read below.
				String sendTopic = topicPrefix+sendlog.getTopic()+"_"+sendlog.getAction()+topicSuffix;
				String msgBody = sendlog.getBody();
				MessageQ messageQ = MessageQ.analysisBody(msgBody, topicSuffix, topicPrefix);
				if (null == messageQ ) {
					if("redis".equals(mqServer)) {
						// The stream record id is what remains after removing "sendMessage_1_"
						// from sendutilmethod; "sendMessage_1_abc" gives "abc".
						String recordId = sendlog.getSendutilmethod().replace("sendMessage_1_", "");
						if (!StringUtil.isNullorEmptyStr(recordId)) {
							MapRecord<String, Object, Object> mapRecord = redisStreamService.getRecord(sendTopic, recordId);

							if (mapRecord != null) {
								// 消息体可能带有两个大括号,截取后再解析
								String messagebody = (String) ((Map) mapRecord.getValue()).get("payload");
								// Drops any text before the first opening brace. getMessageQ then
								// removes one brace when two lead the text.
								messagebody = messagebody.substring(messagebody.indexOf("{"));
								messageQ = getMessageQ(messagebody);
							}
						}
					}
				}				
				if(messageQ != null) {
					String handlerName = faillog.getHandlername();
					if(faillog.getHandlername().indexOf(":")>-1) {
						handlerName = faillog.getHandlername().split(":")[1];
					}

					try {
						// The bean name is the class part with a lower-case first letter;
						// "tms:UserAddHandler" gives "userAddHandler".
						handlerName = StringUtil.lowerFirstLetter(handlerName);
						MessageQBaseHandler messageHandler = (MessageQBaseHandler) SpringUtil.getBean(handlerName);
						messageHandler.handle(messageQ);
						faillog.setRetrystatus(2);// 重新处理成功
						faillogPlusDao.update(faillog);					
					} catch(Exception e) {
						// The exception message is cut to 2000 bytes. When that leaves no text,
						// the stack trace, cut to the same size, is stored instead.
						String failMsg = trim(e.getMessage(), 2000);
						if(StringUtil.isNullorEmptyStr(failMsg)) {
							failMsg = getStackTraceString(e, 2000);
						}
						faillog.setFailmsg("消息处理出错:"+failMsg);
						faillog.setRetrystatus(0);// 重新处理失败
						faillogPlusDao.update(faillog);
					}					
				}		
			}					
		}
		
	}

	@Override
	public void deleteSuccessLog(Date beginDate,Date endDate) {
		faillogPlusDao.deleteSuccessLog(beginDate,endDate);		
	}
	
	/**
	 * 字符串截取处理
	 * @param str
	 * @param maxLength
	 * @return
	 */
	private String trim(String str, int maxLength) {
		// A UTF-16 char never takes more than 3 UTF-8 bytes, so a string of at most maxLength/3
		// chars always fits without encoding. A longer one is cut at a multiple of 3 bytes, moved
		// back to the start of a character. For example, 2000 gives at most 1998 bytes.
		int utf8_max_length = maxLength/3;		
		if(str!=null && str.length()>utf8_max_length) {
			byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
			// A string longer than maxLength/3 chars can still fit once encoded, for example plain
			// ASCII, and is then returned whole.
			if(bytes.length <= maxLength) {
				return str;
			}
			int cut = utf8_max_length*3;
			// Bytes of the form 10xxxxxx continue a character. Stepping back past them puts the
			// cut before a lead byte, so a character that straddles the limit is dropped whole
			// instead of split.
			while (cut > 0 && (bytes[cut] & 0xC0) == 0x80) {
				cut--;
			}
			return new String(bytes, 0, cut, StandardCharsets.UTF_8);
		} else {
			return str;
		}
	}
	
	/**
	 * 字符串解析为MessageQ对象
	 * @param message
	 * @return
	 */
	private MessageQ getMessageQ(String message) {
		// Removes only one leading brace, turning "{{" into "{" before parsing.
		if (message.startsWith("{{")) {
			message = message.substring(1);
		}
		MessageQ messageQ = MessageQ.analysisBody(message, topicSuffix, topicPrefix);

		return messageQ;
	}

	/**
	 * 获取异常信息
	 * @param ex
	 * @param maxLength
	 * @return
	 */
    private String getStackTraceString(Exception ex,int maxLength) {
        // StringWriter.close declares IOException, so the catch is needed; if it is reached, only
        // the exception class name is returned.
        try (StringWriter sw = new StringWriter();
             PrintWriter pw = new PrintWriter(sw)) {
        	ex.printStackTrace(pw);
            String str = sw.toString();
        	return trim(str,maxLength);
        } catch (IOException ioe) {
            return ex.getClass().getName();
        }
    }	
}
