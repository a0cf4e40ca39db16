/*
 * Records each outgoing message-queue send as a Sendlog row and manages those rows: saving them
 * with the body cut to 3000 UTF-8 bytes, looking them up by topic and action or by gkey, listing
 * them in pages, resending failed ones, and deleting them by date. It also trims Redis streams
 * whose names are built as topicPrefix + topic + "_" + action + topicSuffix. Resending parses
 * stored bodies with the same prefix and suffix, which the static initializer reads from the
 * messageQConfig bean when the class loads. The DAO arrives through its setter, not @Resource, and
 * getEntityDao exposes it as this service's IEntityDao.
 */
package com.lorlanor.prd.mq.sendlog.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.config.MessageQConfig;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.prd.mq.faillog.service.IFaillogPlusService;
import com.lorlanor.prd.mq.sendlog.bo.MqSendFaillogQueryBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogDeleteBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogQueryBO;
import com.lorlanor.prd.mq.sendlog.dao.ISendlogPlusDao;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.mq.sendlog.vo.MqSendlogMngVO;
import com.lorlanor.prd.mq.sendlog.vo.SendlogQuery;
import com.lorlanor.prd.mq.successlog.service.ISuccesslogPlusService;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineVO;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class SendlogPlusService extends PrdBaseService<Sendlog, Long, SendlogQuery> implements ISendlogPlusService {
	
	private static final Logger log = LoggerFactory.getLogger(SendlogPlusService.class);

	/**
	 * Set only through setSendlogPlusDao; every query and delete below goes through it, as does
	 * getEntityDao.
	 */
	private ISendlogPlusDao sendlogPlusDao;

	@Resource
	private RedisService redisService;

	@Resource
	private RedisStreamService redisStreamService;

	@Resource
	private ISuccesslogPlusService successlogPlusService;

    @Resource
    private ISysMqdefinePlusService sysMqdefinePlusService;
    
    @Lazy
    @Resource
    private IFaillogPlusService faillogPlusService;

	/**
	 * Config key whose value only has to be non-empty for stream clearing to run; the stream names
	 * themselves come from the mqdefine tree.
	 */
	public static String MQ_TOPICNAMELSIT = "MQ_TOPICNAMELSIT";

	public static String topicSuffix = "";

	public static String topicPrefix = "";

	public static final int defaultMaxFailCount = 5;

	static {
    	//自定义topic后缀和前缀
    	MessageQConfig messageQConfig = (MessageQConfig)SpringUtil.getBean("messageQConfig");
    	// Runs once when the class loads, so the messageQConfig bean must already be reachable
    	// through SpringUtil by then.
    	topicSuffix = messageQConfig.getCustomTopicSuffix();
    	topicPrefix = messageQConfig.getCustomTopicPrefix();
	}

	public void setSendlogPlusDao(ISendlogPlusDao dao) {
		this.sendlogPlusDao = dao;
	}

	public ISendlogPlusDao getSendlogPlusDao() {
		return sendlogPlusDao;
	}

    public IEntityDao<Sendlog, Long, SendlogQuery> getEntityDao() {
        return sendlogPlusDao;
    }

    @Override
    public int saveSendLog(String topic, String action, String gkey, String msgbody, Date sendTime, String producerUtil,
            String producerUtilMethod, Integer status, String failMsg) throws SQLException {
		Sendlog sendlog = new Sendlog();
		// The id comes from the MQ_SENDLOG sequence and is not generated by the insert.
		sendlog.setSendlogId(IPrimaryKey.DEFAULT.getSequence("MQ_SENDLOG"));
		sendlog.setTopic(topic);
		sendlog.setAction(action);
		sendlog.setGkey(gkey);
		// A 5000-byte body is stored as its first 3000 bytes, backed up to a character boundary.
		sendlog.setBody(trim(msgbody, 3000));
		sendlog.setSenddate(new Date());
		sendlog.setSendutil(producerUtil);
		sendlog.setSendutilmethod(producerUtilMethod);
		sendlog.setSendstatus(status);
		sendlog.setFailmsg(failMsg);
		return insert(sendlog);
    }

    @Override
	public Sendlog getLastSendlog(String topic, String action) {
		// Page 1 of size 1, sorted by send date descending, yields the newest record for this
		// topic and action, or whatever findOne returns when none match.
		SendlogQuery sendlogQuery = new SendlogQuery(1, 1);
		sendlogQuery.setTopic(topic);
		sendlogQuery.setAction(action);
		sendlogQuery.getPage().setSortColumns("msl.SENDDATE desc");
		return sendlogPlusDao.findOne(sendlogQuery);
	}

	@Override
	public Paging<MqSendlogMngVO> getMngVOList(@NotNull MqSendlogQueryBO sendlogQueryBO) {
		SendlogQuery sendlogQuery = new SendlogQuery(sendlogQueryBO.getPageNumber(), sendlogQueryBO.getPageSize());
		// The page number and size are set from the BO before the copy; the sort is set after it,
		// so listings are always newest first.
		ConvertUtil.copyProperties(sendlogQueryBO, sendlogQuery);
		sendlogQuery.getPage().setSortColumns("msl.SENDDATE desc");
		// The "getList" statement maps each row to MqSendlogMngVO instead of Sendlog.
		Paging<MqSendlogMngVO> searchlogMngVOPaging = getSendlogPlusDao().findPaging(sendlogQuery, "getList", MqSendlogMngVO.class);
		return searchlogMngVOPaging;
	}

	@Override
	public void resendFailMessage(@NotNull MqSendFaillogQueryBO sendFaillogQueryBO) {
		int loop = 0;
		int pagesize = 100;
		SendlogQuery query = new SendlogQuery(1, pagesize);
		// Status 0 selects failed sends; resent records get status 2 at the end of each pass.
		query.setSendstatus(0);
		ConvertUtil.copyProperties(sendFaillogQueryBO, query);
		// The BO's page size does not apply: pages hold 100.
		query.getPage().setPageSize(pagesize);
		//按发送时间正序重发
		query.getPage().setSortColumns("msl.SENDDATE");
		// At most 10000 pages of 100 are processed, so one call handles at most 1,000,000 records.
		// A page shorter than 100 ends the run. A resent page leaves status 0, so the next records
		// are always on the first page.
		while(loop < 10000) {
			loop ++;
			query.getPage().setPageNumber(1);
			Paging<Sendlog> searchlogPaging = this.getSendlogPlusDao().findPaging(query);
			// For example, 200 failed records give two full pages and then an empty one, which
			// ends the run here. 250 records give 100, 100 and 50, and the short page breaks
			// below.
			if(searchlogPaging == null || searchlogPaging.getList() == null || searchlogPaging.getList().size() <= 0){
				break;
			}
			List<Sendlog> sendlogList = searchlogPaging.getList();
			for(Sendlog sendlog : sendlogList) {
				// Each stored body is parsed back into a MessageQ using the current topic prefix
				// and suffix.
				MessageQ messageQ = MessageQ.analysisBody(sendlog.getBody(), topicSuffix, topicPrefix);
				MessageQHelper.send(messageQ);
			}
			//修改状态
			List<Long> ids = IdUtil.getIds(sendlogList, e -> e.getSendlogId());
			// The whole page is marked 2 only after every message on it has been passed to
			// MessageQHelper.send.
			this.getSendlogPlusDao().updateSendStatus(ids, 2);
			if(sendlogList.size() < pagesize) {
				break;
			}
		}
	}

	@Override
	public Paging<Sendlog> getClearPaging(@NotNull SendlogQuery sendlogQuery) {
		Paging<Sendlog> searchlogPaging = this.getSendlogPlusDao().findPaging(sendlogQuery, "getClearList", Sendlog.class);
		return searchlogPaging;
	}

	@Override
	public String redisTopicMessageClear() {
		Integer reserveStreamCount = -1;
		int topicNameListLen = 0;
    	//最少保留消息条数
    	int def_ReserveStreamCount = 100000;
    	//redis 消息队列保留消息条数，超过条数自动清理，小于等于0则关闭功能，不清除
    	reserveStreamCount = AppconfigUtil.getRedisTopicReserveStreamCount();
    	// A configured count of zero or less turns stream clearing off.
    	if(reserveStreamCount <= 0) {
    		return "======任务开关未开启======";
    	}
    	if(reserveStreamCount < def_ReserveStreamCount) {
    		// Smaller counts are raised to the floor, so a setting of 5000 keeps 100000 entries.
    		reserveStreamCount = def_ReserveStreamCount;
    	}
		String topicNames = AppconfigUtil.getValueByConfigkey(MQ_TOPICNAMELSIT, true);
		if(StringUtil.isNullorEmptyStr(topicNames)) {
			return "======未找到需要处理的主题列表配置信息======";
		}
    	// Each public top-level definition supplies the topic, and each of its children supplies
    	// one action; topics without children yield no stream.
    	List<SysMqdefineVO> topicMqdefineVOList = this.sysMqdefinePlusService.getPublicSysMqdefineVOList();
    	//topic -- action == topicName
    	if(!ListUtil.isNullorEmpty(topicMqdefineVOList)) {
	    	for(SysMqdefineVO topicMqdefineVO : topicMqdefineVOList) {
	    		List<SysMqdefineVO> actionMqdefineVOList = topicMqdefineVO.getChildren();
	    		if(ListUtil.isNullorEmpty(actionMqdefineVOList)) {
	    			continue;
	    		}
	    		String topic = topicMqdefineVO.getMqvalue();
	    		for(SysMqdefineVO actionMqdefineVO : actionMqdefineVOList) {
	    			String action = actionMqdefineVO.getMqvalue();
	    			String topicName = topic + "_" + action;
	    			// With empty prefix and suffix, topic "order" and action "create" give the
	    			// stream "order_create".
	    			this.clearMessage(topicPrefix + topicName + topicSuffix, reserveStreamCount);
	    			topicNameListLen++;
	    		}
	    	}
    	}
    	// The count is the number of streams visited, whether or not any of them were trimmed.
    	return "=======处理主题数量：" + topicNameListLen + "=======每个主题保留最大消息条数: " + reserveStreamCount;
	}

	@Override
	public void deletelog() {
		// The cutoff is the current time minus the configured number of reserve days.
		Date reserveDate = DateUtil.minus(new Date(), AppconfigUtil.getMessageQLogReserveDays());
		this.sendlogPlusDao.deletelog(reserveDate);
	}

	@Override
	public Sendlog getByGkey(String gkey) {
		SendlogQuery query = new SendlogQuery(1, 1);
		query.setGkey(gkey);
		return this.sendlogPlusDao.findOne(query);
	}

	@Override
	public void deleteSuccessLog(MqSendlogDeleteBO mqSendlogDeleteBO) {
		// The same creation-date range is applied to this table and to the success-log table.
		this.sendlogPlusDao.deleteSuccessLog(mqSendlogDeleteBO.getCreatedateBegin(), mqSendlogDeleteBO.getCreatedateEnd());
		this.successlogPlusService.deletelog(mqSendlogDeleteBO.getCreatedateBegin(), mqSendlogDeleteBO.getCreatedateEnd());
	}

	private void clearMessage(String topicName, int reserveStreamCount) {
		log.info("===========clearMessage===========topicName: " + topicName);
		long startms = System.currentTimeMillis();
		long oldSize = redisStreamService.getStreamSize(topicName);
		String oldMem = safeRedisMemoryUsage(topicName);
		long run0 = System.currentTimeMillis();
		int loopCount;
		// Each pass trims at most 100 entries and never below the reserve. With 100250 entries and
		// a reserve of 100000, trims to 100150, 100050 and 100000 leave loopCount at 3 on the
		// fourth check, if each trim leaves the requested length.
		for(loopCount = 0; loopCount < 1000000; loopCount++) {
			long streamCurrLen = redisStreamService.getStreamSize(topicName);
			if(streamCurrLen <= reserveStreamCount){
				break;
			}
			//每次最多裁剪100条，直到不超过保留条数
			redisStreamService.trim(topicName, Math.max(streamCurrLen-100, reserveStreamCount));
			// Progress is logged at most about once every 20 seconds, so long trims don't flood
			// the log.
			if(System.currentTimeMillis() - run0 > 20000) {
				run0 = System.currentTimeMillis();
				log.info("redis stream [" + topicName + "][currSize:" + streamCurrLen + "] by trim");
			}
		}
		long newSize = redisStreamService.getStreamSize(topicName);
		String newMem = safeRedisMemoryUsage(topicName);
		long spentms = System.currentTimeMillis() - startms;
		String msg = "redis stream [topicName:" + topicName + "][old-size:" + oldSize + "][new-size:" + newSize
				+ "][old-memory:" + oldMem + "][new-memory:" + newMem + "][spent-ms:" + spentms
				+ "][loop-count:" + loopCount + "]";
		log.info(msg);
	}

	/**
	 * A failing memory lookup yields the exception message, so clearMessage still logs and
	 * finishes.
	 */
	private String safeRedisMemoryUsage(String topicName) {
		try {
			return redisService.redisMemoryUsage(redisService.getKey(topicName));
		}catch(Exception ex) {
			return ex.getMessage();
		}
	}

	/**
	 * A string of at most maxLength/3 chars fits in maxLength bytes, since each char takes at most
	 * 3 UTF-8 bytes, so no encoding is needed. Longer text is cut at (maxLength/3)*3 bytes, which
	 * is 3000 for 3000, moved back to the start of a character so that none is split.
	 */
	private String trim(String str, int maxLength) {
		// For 3000 bytes this is 1000 chars; a string of up to 1000 chars is returned untouched.
		int utf8_max_length = maxLength / 3;
		if(str != null && str.length() > utf8_max_length) {
			byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
			// A longer but mostly ASCII string, for example 2000 ASCII chars taking 2000 bytes,
			// still fits and is returned unchanged.
			if(bytes.length<=maxLength) {
				return str;
			}
			int cut = utf8_max_length*3;
			// UTF-8 continuation bytes have the bit pattern 10xxxxxx. The scan steps back past
			// them to a lead byte, and bytes[cut] exists because bytes.length is greater than
			// maxLength, which is at least cut.
			while (cut > 0 && (bytes[cut] & 0xC0) == 0x80) {
				cut--;
			}
			return new String(bytes, 0, cut, StandardCharsets.UTF_8);
		}
		return str;
	}

}
