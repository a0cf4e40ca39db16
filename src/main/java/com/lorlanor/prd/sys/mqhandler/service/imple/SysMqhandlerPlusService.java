/*
 * Keeps the records that bind message definitions to the applications that handle them, and starts
 * Redis Stream consumers for those bindings. The DAO-backed methods page, insert, update, toggle,
 * delete and list handler rows, filling in creator, service-dictionary and message-definition
 * details. addListener(Long) loads a handler with its dictionary entry and message definition, and
 * goes further only when that entry names this application. It then builds a consumer group id and
 * stream name, and prepares the stream and group through checkGroup and createGroup before a
 * listener container is registered and started. Writes keyed by handler id carry cache clearing,
 * and clearCache evicts the matching "prd" entry.
 */
package com.lorlanor.prd.sys.mqhandler.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.RedisStreamService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.common.appdict.util.AppdictUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.config.MessageQConfig;
import com.lorlanor.prd.config.PrimaryKeyConfig;
import com.lorlanor.prd.config.RedisConfig;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;
import com.lorlanor.prd.sys.mqdefine.service.imple.SysMqdefinePlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMiniVO;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerBO;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerQueryBO;
import com.lorlanor.prd.sys.mqhandler.dao.ISysMqhandlerPlusDao;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerMngVO;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.data.redis.connection.stream.Consumer;
import org.springframework.data.redis.connection.stream.MapRecord;
import org.springframework.data.redis.connection.stream.ReadOffset;
import org.springframework.data.redis.connection.stream.RecordId;
import org.springframework.data.redis.connection.stream.StreamInfo;
import org.springframework.data.redis.connection.stream.StreamOffset;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.data.redis.stream.StreamListener;
import org.springframework.data.redis.stream.StreamMessageListenerContainer;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class SysMqhandlerPlusService	extends PrdBaseService<SysMqhandler, Long, SysMqhandlerQuery>
							 implements ISysMqhandlerPlusService {

	private static final Logger log = LoggerFactory.getLogger(SysMqhandlerPlusService.class);
	
	@Resource
	private ISysMqhandlerPlusDao sysMqhandlerPlusDao;
	
	@Resource
	private IAppdictPlusService appdictPlusService;
	
	@Resource
	private SysMqdefinePlusService sysMqdefinePlusService;
	
	@Resource
	private RedisStreamService redisStreamService;
	
	/**
	 * Supplies this application's name, which addListener compares with the handler's dictionary
	 * name and uses as the start of the consumer group id.
	 */
	@Resource
	PrimaryKeyConfig primaryKeyConfig;
	
	@Resource
	ISendlogPlusService sendlogPlusService;
	
	/**
	 * Read only by getKey, for the prefix put in front of stream keys.
	 */
	@Resource
	RedisConfig redisConfig;
	
	@Override
	public IEntityDao<SysMqhandler, Long, SysMqhandlerQuery> getEntityDao() {
		
		return sysMqhandlerPlusDao;
	}
	
	@Override
	public Paging<SysMqhandlerMngVO> getMngVOList(SysMqhandlerQueryBO sysMqhandlerQueryBO){
		
		// Page number and size go into the constructor, and the remaining filters are copied from
		// the BO afterwards; the sort is then fixed to newest first.
		SysMqhandlerQuery query = new SysMqhandlerQuery(sysMqhandlerQueryBO.getPageNumber(), sysMqhandlerQueryBO.getPageSize());
		
		ConvertUtil.copyProperties(sysMqhandlerQueryBO, query);
		
		query.getPage().setSortColumns("mqh.CREATEDATE DESC");
		
		Paging<SysMqhandlerMngVO> mqhandlerMngVOPaging = sysMqhandlerPlusDao.findPaging(query, SysMqhandlerMngVO.class);
		
		List<SysMqhandlerMngVO> mqhandlerMngVOList = mqhandlerMngVOPaging.getList();
		
		// An empty or null page is returned as it stands, so the user and dictionary lookups below
		// run only when there are rows.
		if (mqhandlerMngVOList == null || mqhandlerMngVOList.isEmpty()) {
			
			return mqhandlerMngVOPaging;
		}
		
		// Fills each row's creator user and service dictionary from the ids the rows already hold.
		UserCoreUtil.setUserVO(mqhandlerMngVOList, SysMqhandlerMngVO::getCreatorId,  SysMqhandlerMngVO::setUserVO);
        AppdictUtil.setAppdictMiniVO(mqhandlerMngVOList, SysMqhandlerMngVO::getSvrappdictId, SysMqhandlerMngVO::setSvrappdict);
		
		return mqhandlerMngVOPaging;
	}
	
	@Override
	public void insert(Long userId, SysMqhandlerBO sysMqhandlerBO) throws Exception {
		
		SysMqhandler sysMqhandler = ConvertUtil.convert(sysMqhandlerBO, SysMqhandler.class);
		
		// Ids come from the sequence named "SYS_MQHANDLER", not from the BO.
		Long mqhandlerId = IdUtil.getSequence("SYS_MQHANDLER");
		
		sysMqhandler.setMqhandlerId(mqhandlerId);
		
		sysMqhandler.setCreatorId(userId);
		
		sysMqhandler.setCreatedate(new Date());
		
		// Both dates hold the same Date instance, so a new row has equal create and update times.
		sysMqhandler.setUpdatedate(sysMqhandler.getCreatedate());
		
		// groupnum 不能重复 且从 1 开始
		sysMqhandler.setGroupnum(getNextGroupNum(sysMqhandlerBO.getMqdefineId()));
		
		sysMqhandlerPlusDao.insertSelective(sysMqhandler);
	}
	
	@Override
	@ClearCache("#sysMqhandlerBO.mqhandlerId")
	public Integer update(SysMqhandlerBO sysMqhandlerBO) throws Exception {
		
		// The stored row is converted into a fresh entity first, so the BO's values are laid over
		// the current record rather than over an empty object; a missing id yields 0.
		SysMqhandler oldSysMqhandler = getById(sysMqhandlerBO.getMqhandlerId());
		
		if (oldSysMqhandler == null) return 0;
		
		SysMqhandler sysMqhandler = ConvertUtil.convert(oldSysMqhandler, SysMqhandler.class);
		
		ConvertUtil.copyProperties(sysMqhandlerBO, sysMqhandler);
		
		sysMqhandler.setUpdatedate(new Date());
		
		return sysMqhandlerPlusDao.update(sysMqhandler);
	}

	@Override
	@ClearCache("#mqhandlerId")
	public void changeStatus(Long mqhandlerId, Integer status) {
		
		// Only id, status and update date are set, and updateSelective is called without first
		// checking that the row exists.
		SysMqhandler sysMqhandler = new SysMqhandler(mqhandlerId);
		
		sysMqhandler.setStatus(status);
		
		sysMqhandler.setUpdatedate(new Date());
		
		updateSelective(sysMqhandler);
		
	}

	@Override
	@ClearCache("#mqhandlerId")
	public Integer delete(Long mqhandlerId) throws Exception {
		
		return deleteById(mqhandlerId);
	}

	@Override
	public List<SysMqhandlerVO> getPublicHandlerList(Long mqdefineId) {
		
		SysMqhandlerQuery query = new SysMqhandlerQuery();
		
		query.setMqdefineId(mqdefineId);
		
		// Only rows with status 1 are listed; the page size below limits the result to 5000
		// handlers.
		query.setStatus(1);
		
		query.getPage().setPageNumber(1);
		
		query.getPage().setPageSize(5000);
		
		query.getPage().setSortColumns("mqh.CREATEDATE DESC");
		
		List<SysMqhandler> sysMqhandlerList = sysMqhandlerPlusDao.findList(query);
		
		List<SysMqhandlerVO> sysMqhandlerVOList = (List<SysMqhandlerVO>) ConvertUtil.convert(sysMqhandlerList, SysMqhandlerVO.class);
		
		if (sysMqhandlerVOList == null || sysMqhandlerVOList.isEmpty()) return sysMqhandlerVOList;
		
		// 添加服务系统字典信息
		for (SysMqhandlerVO sysMqhandlerVO : sysMqhandlerVOList) {
			
			// One dictionary lookup is made per handler, read again from the database: the listeners
			// compare its name with this application's, and a cached copy may predate a rename.
			sysMqhandlerVO.setSvrappdict(appdictPlusService.findVOById(sysMqhandlerVO.getSvrappdictId(), AppdictVO.class, true));
		}
		
		return sysMqhandlerVOList;
	}

	@Override
	public List<SysMqhandlerVO> getPublicHandlerList() {

		SysMqhandlerQuery query = new SysMqhandlerQuery();
		
		query.setStatus(1);
		
		query.getPage().setPageNumber(1);
		
		query.getPage().setPageSize(5000);
		
		// Sorting by definition first groups each definition's handlers together, newest first
		// within a group.
		query.getPage().setSortColumns("mqh.MQDEFINE_ID , mqh.CREATEDATE DESC");
		
		List<SysMqhandler> sysMqhandlerList = sysMqhandlerPlusDao.findList(query);
		
		List<SysMqhandlerVO> sysMqhandlerVOList = (List<SysMqhandlerVO>) ConvertUtil.convert(sysMqhandlerList, SysMqhandlerVO.class);
		
		if (sysMqhandlerVOList == null || sysMqhandlerVOList.isEmpty()) return sysMqhandlerVOList;
		
		for (SysMqhandlerVO sysMqhandlerVO : sysMqhandlerVOList) {
			
			// 添加服务系统字典信息 (read again from the database, as above)
			sysMqhandlerVO.setSvrappdict(appdictPlusService.findVOById(sysMqhandlerVO.getSvrappdictId(), AppdictVO.class, true));
			// 添加消息信息
			sysMqhandlerVO.setSysMqdefineMiniVO(sysMqdefinePlusService.findVOById(sysMqhandlerVO.getMqdefineId(), SysMqdefineMiniVO.class));
		}
		
		return sysMqhandlerVOList;
	}
	
	@Override
	public SysMqhandlerVO getHandler(Long mqdefineId, Integer groupnum) {

		SysMqhandlerQuery query = new SysMqhandlerQuery();
		
		query.setMqdefineId(mqdefineId);
		query.setGroupnum(groupnum);
		
		// Definition id plus groupnum picks one handler; null comes back when no row matches.
		SysMqhandler sysMqhandler = sysMqhandlerPlusDao.findOne(query);
		
		if (sysMqhandler == null) return null;
		
		return ConvertUtil.convert(sysMqhandler, SysMqhandlerVO.class);
	}
	
	@Override
	@Cacheable
	public SysMqhandler findByClassname(String classname) {
		
		SysMqhandlerQuery query = new SysMqhandlerQuery();
		
		query.setClassname(classname);
		
		return sysMqhandlerPlusDao.findOne(query);
	}
	
	@Override
	public Integer addListener(Long mqhandlerId) throws Exception {
		
		// The row is read straight from the DAO, and 0 comes back when it does not exist.
		SysMqhandler sysMqhandler = sysMqhandlerPlusDao.getById(mqhandlerId);
		
		if (sysMqhandler == null) {
			
			return 0;
		}
		
		String appName = primaryKeyConfig.getApplication();
		
		Appdict svrappdict = appdictPlusService.getById(sysMqhandler.getSvrappdictId());
		
		SysMqdefineMiniVO actionMqdefineVO = (SysMqdefineMiniVO) sysMqdefinePlusService.findVOById(sysMqhandler.getMqdefineId(), SysMqdefineMiniVO.class);
		
		// Without its dictionary entry or its definition, a handler cannot be given a stream name,
		// so 0 is returned.
		if (svrappdict == null || actionMqdefineVO == null){
			
			return 0;
		}
		
		// The comparison ignores case: a dictionary name "Order" matches an application named
		// "order". Handlers of other applications skip the listener setup yet still return 1.
		if (svrappdict.getName().toLowerCase().equals(appName.toLowerCase()) ) { // 只有本系统，才创建消费者添加监听器
			
			String handlerName = sysMqhandler.getClassname();
			
			if (StringUtil.isNullorEmptyStr(handlerName)) return 0;
			
			// The group id is the application name followed by the groupnum, e.g. "order" and
			// groupnum 3 give "order3". Because groupnum is unique within a definition, each
			// handler of that definition gets its own group.
			String groupId = appName + sysMqhandler.getGroupnum().toString();
			
			// The listener only logs the record, group id and handler classname.
			StreamListener redisStreamListener = new StreamListener<String, MapRecord<String, String, String>>() {
				
				@Override
			    public void onMessage(MapRecord<String, String, String> message) {
					
					log.info("redis listen message getMessageQ > {}",  message + "  ==========  groupId:=== " + groupId + "  ==========  hannlerPartName:=== " + handlerName );
			    }
			};
			
			// The parent value of the definition serves as the topic base, and its own value
			// serves as the action.
			addListener(actionMqdefineVO.getParentMqvalue(), groupId, actionMqdefineVO.getMqvalue(), handlerName, redisStreamListener);
		}
									
		return 1;
	}
	
	@Override
	public Integer enabledHandler(List<Long> sysMqdefineIds) {
		
		return sysMqhandlerPlusDao.enabledHandler(sysMqdefineIds);
	}
	
	/**
	 * 创建消息监听容器并启动监听。
	 * @param topicNoPrefix {@link } 不带前缀和后缀的主题
	 * @param groupId {@link } 消费组
	 * @param action {@link } 消息标识符
	 * @param handler {@link } 处理器名称，仅用于日志
	 * @param redisStreamListener {@link } 消息监听器
	 */
	private void addListener(String topicNoPrefix,
							 String groupId,
							 String action,
							 String handler,
							 StreamListener<String, MapRecord<String, String, String>> redisStreamListener) {
		
		// Without a topic base or an action no stream name can be built, so no container is
		// created.
		if (StringUtil.isNullorEmptyStr(topicNoPrefix) || StringUtil.isNullorEmptyStr(action)) {
			return;
		}
		
		MessageQConfig messageQConfig = (MessageQConfig) SpringUtil.getBean("messageQConfig");

		String topicSuffix = messageQConfig.getCustomTopicSuffix();
		
		String topicPrefix = messageQConfig.getCustomTopicPrefix();

		// For example, prefix "p_", base "ord", action "new" and suffix "_s" give "p_ord_new_s".
		String topic = topicPrefix + topicNoPrefix + "_" + action + topicSuffix;
		
		StreamMessageListenerContainer<String, MapRecord<String, String, String>> listenerContainer = null;
		
		try {
			
			// Every call creates its own container, so each started handler runs in a separate
			// container.
			listenerContainer = StreamMessageListenerContainer.create(redisStreamService.getConnectionFactory(), listenerContainerOptions());
			
			// set up consumer group
			checkGroup(topic, groupId, topicNoPrefix, action);
			
			listenerContainer.register(streamReadRequest(topic, groupId), redisStreamListener);
			
			listenerContainer.start();
			
			log.info("listen message consumer start topic=====groupId=====handler > {} ", topic + "=====" + groupId + "=====" + handler);
			
		} catch (Exception e) {
			
			// Failures are printed and swallowed, so addListener(Long) still reports 1.
			e.printStackTrace();
		}
	}
	
	private StreamMessageListenerContainer.StreamReadRequest<String> streamReadRequest(String topic, String groupId) {
	  
		// lastConsumed within a consumer group reads only records not yet delivered to that group.
		// The random consumer name makes each container a new consumer in the group, and
		// cancelOnError returning false keeps polling after read errors.
		return StreamMessageListenerContainer.StreamReadRequest.builder(StreamOffset.create(getKey(topic), ReadOffset.lastConsumed()))
																.consumer(Consumer.from(groupId, UUID.randomUUID().toString()))
																.cancelOnError(throwable -> false)
																.build();
	}
	
	private StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> listenerContainerOptions() {
		
		StreamMessageListenerContainer.StreamMessageListenerContainerOptions<String, MapRecord<String, String, String>> streamMessageListenerContainerOptions = null;
		
		AtomicInteger index = new AtomicInteger(1);
		
		int processors = Runtime.getRuntime().availableProcessors();
     
		new ThreadPoolExecutor(processors,
                processors,
                0L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                r -> {
                    Thread thread = new Thread(r);
                    thread.setName("async-stream-consumer-" + index.getAndIncrement());
                    thread.setDaemon(true);
                    return thread;
                });

		// 设置redis读取的序列化方式
		StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();
		
		// Keys, fields and values are read as strings. A poll waits up to 30 seconds, at most 10
		// records are fetched per read, and container errors are logged.
		streamMessageListenerContainerOptions = StreamMessageListenerContainer.StreamMessageListenerContainerOptions.builder()
                .pollTimeout(Duration.ofSeconds(30))	// 拉取消息阻塞超时时间，如果超时后就返回空
                .batchSize(10)					// 一次非阻塞读取中，从流中抓取的记录数
                .serializer(stringRedisSerializer)
                .errorHandler(throwable -> {
                    log.error("[MQ handler exception]", throwable);
                    throwable.printStackTrace();
                })
                .build();
		
		return streamMessageListenerContainerOptions;
	}
	
	/**
	 * 
	 * method explain：redis stream 队列创建
	 * @param topic {@link }
	 * @param groupId {@link }
	 */
	private void checkGroup(String topic, String groupId, String topicNoPrefix, String action) {
		
		// 队列初始化
		if (redisStreamService == null) {
			
			// Falls back to a bean lookup when the injected service is missing.
			redisStreamService = (RedisStreamService) SpringUtil.getBean("redisStreamService");
		}
		
		// A new stream is created by adding a placeholder record. Its id becomes the position the
		// group must reach, and the record is deleted after the group is set up, leaving the
		// stream and group in place.
		boolean hasStream = redisStreamService.hasStream(topic);
		
		if (!hasStream) {
			
			Map<String, Object> map = new HashMap<>();

            map.put("field", "value");

            RecordId recordId = redisStreamService.send(topic, map);

            createGroup(topic, groupId, recordId.getValue(), topicNoPrefix, action);

            redisStreamService.delRecord(topic, recordId.getValue());

            log.info("stream:{}-group:{} initialize success", topic, groupId);
		} else {
			
			// For an existing stream no id is known, so createGroup takes it from the send log.
			createGroup(topic, groupId, "", topicNoPrefix, action);
		}
	}
	
	/**
	 * 
	 * method explain：redis stream 队列的 消费组创建
	 * @param topic {@link }
	 * @param groupId {@link }
	 * @param maxRecordId {@link }
	 */
	private void createGroup(String topic, String groupId, String maxRecordId, String topicNoPrefix, String action) {
		
        // 不存在最大的消息ID。判断 db有没有，有赋值，没有置空
        if (StringUtil.isNullorEmptyStr(maxRecordId)) {
        	
        	// The most recent send log entry for this topic base and action.
        	Sendlog sendlog = sendlogPlusService.getLastSendlog(topicNoPrefix, action);
        	
        	if (sendlog != null) {
	    		
        		if (maxRecordId.startsWith("sendMessage_1_")) {
        			
        			maxRecordId = sendlog.getSendutilmethod().replace("sendMessage_1_", "");
	    		}
	    	} else {
	    		
	    		maxRecordId = "";
	    	}
        }
        
        Boolean validGroup = false;
        
        // Any existing group of this name is always dropped first, so every call rebuilds the
        // group.
        redisStreamService.destroyGroup(topic, groupId);
        
        // Only with a known id is the group checked. Up to ten times it is created and then found
        // in the stream's group list. It counts as valid when its last delivered id, with "-0"
        // removed, is at least the target id: "1700-0" against "1700-0" compares 1700 with 1700
        // and passes.
        if (!StringUtil.isNullorEmptyStr(maxRecordId)){
        	
        	// 最多十次循环检测消费组
        	for( int n = 0; n<10 ; n++) {
        		
        		redisStreamService.createGroup(topic, groupId);
        		
                StreamInfo.XInfoGroups infoGroups = redisStreamService.getGroups(topic);
                
                if (Objects.nonNull(infoGroups)) {
                	
                	for (int i = 0; i < infoGroups.size(); i++) {

                        StreamInfo.XInfoGroup infoGroup = infoGroups.get(i);

                        if (infoGroup.groupName().equals(groupId)) {

                            String lastDeliveredId = infoGroup.lastDeliveredId().replace("-0", "");
                            
                            maxRecordId = maxRecordId.replace("-0", "");
                            // 消费组已消费到的消息ID不小于最大的消息ID时，消费组有效
                            if (Long.valueOf(lastDeliveredId) >= Long.valueOf(maxRecordId)) {
                            	
                            	validGroup = true;
                            	
                            	break;
                            }
                        }
                    }
                }
                
                if (validGroup) break;
                
                // A group that has not reached the target id is dropped before the next attempt.
                redisStreamService.destroyGroup(topic, groupId);
        	}
        }
        
        // With no known id, or after ten failed checks, the group is created once more without
        // verification.
        if (!validGroup) {
        	
        	redisStreamService.createGroup(topic, groupId);
        }
    }
	
	private String getKey(String key) {
		
		String prefix = redisConfig.getKeyPrefix();
		// With no prefix the key is "MQ:" plus the topic; with prefix "app" and topic "t" it is
		// "app::MQ:t".
		if (prefix == null) return "MQ:" + key;
		
		return prefix + "::MQ:" + key;
	}

	// [ == 缓存处理   ==
	@Override
	@Caching(evict = {@CacheEvict(cacheNames = "prd", key="#root.targetClass.simpleName + ':' + #id")})
	public void clearCache(Long id) {
		
	}
	
	/**
	 * 
	 * method explain：获取新的 groupnum
	 * @param mqdefineId {@link }
	 * @return 当前最大 groupnum 加 1，没有记录时为 1
	 */
	private Integer getNextGroupNum(Long mqdefineId) {
		
		SysMqhandlerQuery query = new SysMqhandlerQuery();
		
		query.setMqdefineId(mqdefineId);
		
		query.getPage().setPageNumber(1);
		
		query.getPage().setPageSize(5000);
		
		// Sorting by groupnum descending puts the largest number first. For groupnums 1, 2 and 4
		// the next is 5, and a definition without handlers starts at 1.
		query.getPage().setSortColumns("mqh.GROUPNUM DESC");
		
		List<SysMqhandler> sysMqhandlerList = sysMqhandlerPlusDao.findList(query);
		
		if (sysMqhandlerList == null || sysMqhandlerList.isEmpty()) return 1;
		
		return sysMqhandlerList.get(0).getGroupnum() + 1;
	}
}
