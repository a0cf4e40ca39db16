/*
 * Keeps an in-memory cache of business objects keyed by a type name plus an id; each entry is a
 * two-slot array holding the creation time in milliseconds and the fetched value. Callers pass a
 * fetch function, and each read classifies the entry's age as fresh, short-expired or
 * long-expired. Fresh and short-expired values are served, and short-expired ones also queue a
 * background refresh; missing or long-expired entries are fetched synchronously. For exam data, an
 * entry is also treated as long-expired when a modification time stored in Redis for that exam is
 * not older than the entry. A daemon thread started at class load evicts long-expired entries
 * every five minutes.
 */
package com.lorlanor.prd.exam.util;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrdExamCacheUtil {

	private static final Logger log = LoggerFactory.getLogger(PrdExamCacheUtil.class);

	/**
	 * Maps type name plus id, e.g. "ExamArrange" + 42 gives "ExamArrange42", to {Long creation
	 * millis, value}; it is concurrent because readers, the reload executor and the cleanup thread
	 * all use it.
	 */
	private static Map<String, Object[]> mapCache = new ConcurrentHashMap<String, Object[]>();

	/**
	 * A single worker thread, so queued background refreshes run one after another.
	 */
	private static ExecutorService reloadThreadExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
			new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE - 1));

	private static final int TIMEOUT_NO = 0; // 0表示新数据

	private static final int TIMEOUT_SHORT = 1; // 1表示过期数据

	private static final int TIMEOUT_LONG = 2; // 2表示超期数据1一定时间后可以删除

	/**
	 * A negative value means the setting has not yet been read from PrdExamConfig; getExpired
	 * loads it on first use.
	 */
	private static int cacheSeconds;

	/**
	 * Maps an exam id to the last time the Redis modification check found its cache still valid,
	 * so getExpired can skip Redis for 10 seconds after a passing check.
	 */
	private static Map<Long, Long> examCacheCheckDate;

	static {
		clearExpired();
		cacheSeconds = -1;
		examCacheCheckDate = new ConcurrentHashMap<Long, Long>();
	}

	/**
	 * 清空全部cache数据
	 */
	public static void clearAll() {
		mapCache.clear();
		log.info("PrdExamCacheUtil.clearAll");
	}

	/**
	 * 清除一个key的缓存数据
	 * 
	 * @param key
	 */
	public static void clearByKey(String key) {
		if (key == null || key.isEmpty()) {
			return;
		}
		mapCache.remove(key);
	}

	/**
	 * 开启一个独立的thread，每5分钟check一次
	 */
	private static void clearExpired() {
		Thread clearThread = new Thread(new Runnable() {
			@Override
			public void run() {
				log.info("PrdExamCacheUtil.clearExpired thread started...");
				for (int i = 0; i < Integer.MAX_VALUE; i++) {
					try {
						// The sleep comes first, so nothing is evicted during the first five
						// minutes.
						Thread.sleep(5 * 60 * 1000);
						Iterator<Map.Entry<String, Object[]>> iter = mapCache.entrySet().iterator();
						while (iter.hasNext()) {
							Map.Entry<String, Object[]> mapEntry = iter.next();
							String mapKey = mapEntry.getKey();
							Object[] mapVal = mapEntry.getValue();
							Long perCacheDate = (Long) mapVal[0];
							// This uses the time-only check, so entries invalidated by an exam
							// modification stay until they age out or are read again.
							int isExpired = getExpired(perCacheDate);
							boolean isDel = isLongExpired(isExpired);
							if (isDel) {
								mapCache.remove(mapKey);
								if (log.isDebugEnabled()) {
									log.debug("examplus.clearExpired " + mapKey);
								}
							}
						}
					} catch (InterruptedException e) {
						// An interrupt is only logged, and the loop carries on.
						log.error("-clearExpired error-", e);
					}
					Calendar calendar = Calendar.getInstance();
					// The hour is tested after every pass, so during the 3 o'clock hour the check
					// times are cleared on each five-minute pass and every exam is rechecked
					// against Redis.
					if (calendar.get(Calendar.HOUR_OF_DAY) == 3) {
						examCacheCheckDate.clear();
					}
				}
			}
		});
		clearThread.setDaemon(true);
		clearThread.start();
	}

	public static <T> T getCachedExamObject(Long examId, //
			Function<Object[], T> fetchFunc, //
			String cachedBusinessType, //
			Object... allParams) {
		return _getCachedObject(examId, fetchFunc, cachedBusinessType, true, allParams);
	}

	public static <T> T getCachedOtherObject(Long businessObjectId, //
			Function<Object[], T> fetchFunc, //
			String cachedBusinessType, //
			Object... allParams) {
		return _getCachedObject(businessObjectId, fetchFunc, cachedBusinessType, false, allParams);
	}

	private static <T> T _getCachedObject(Long businessObjectId, //
			Function<Object[], T> fetchFunc, //
			String cachedBusinessType, //
			boolean isExamBiz, // 是否是exam相关业务数据(目前只有examarrange)
			Object... allParams) {
		String mapKey = cachedBusinessType + businessObjectId;
		Object[] mapVal = mapCache.get(mapKey);

		// cache中有数据，看是否超期
		if (mapVal != null) {
			// cache中数据过期时的处理
			int expired = getExpired((Long) mapVal[0], isExamBiz ? businessObjectId : null);
			if (!isLongExpired(expired)) {
				if (isShortExpired(expired)) {
					if (log.isDebugEnabled()) {
						log.debug("Async call reloadBusinessObject, cacheKey: {}", mapKey);
					}
					// The refresh runs later on the reload thread; because getCachedValue treats a
					// short-expired entry as absent, the refresh fetches again instead of reusing
					// the stale value.
					reloadThreadExecutor.execute(
							() -> reloadBusinessObject(businessObjectId, fetchFunc, cachedBusinessType, isExamBiz, allParams));
				}
				// 还没有过期，从cache中取数据
				if (log.isDebugEnabled()) {
					log.debug("Cache命中, cacheKey: {}", mapKey);
				}
				return (T) mapVal[1];
			}
		}
		// cache中没有数据或过期了，需要重新获取数据并加入到cache中
		return reloadBusinessObject(businessObjectId, fetchFunc, cachedBusinessType, isExamBiz, allParams);
	}

	/**
	 * 重新加载cache数据
	 * <p>
	 * 1.同步执行，保证需要获取最新数据时的准确性
	 * <p>
	 * 2.相同hashKey在加锁期间对于其他正常访问cache的操作无影响
	 */
	private static synchronized <T> T reloadBusinessObject(Long businessObjectId, //
			Function<Object[], T> fetchFunc, //
			String cachedBusinessType, //
			boolean isExamBiz, // 是否是exam相关业务数据(目前只有examarrange)
			Object... allParams) {
		// The lock is on the class, so only one fetch runs at a time across all keys; the re-check
		// below returns a value another thread stored while this one waited, and a cached null
		// counts as missing and is fetched again.
		String mapKey = cachedBusinessType + businessObjectId;

		// 其他线程可能已在等待锁期间重新加载过，防止重复重新加载
		T tmpObj = (T) getCachedValue(mapKey, isExamBiz ? businessObjectId : null);
		if (tmpObj != null) {
			return tmpObj;
		}

		// 重新缓存
		T examObject = fetchFunc.apply((allParams == null || allParams.length == 0)
				? (new Object[] { businessObjectId })
				: allParams);

		Object[] cacheEntry = new Object[2];
		// The timestamp is taken after the fetch returns, so freshness counts from when the value
		// arrived; if the fetch throws, the old entry stays in place.
		cacheEntry[0] = System.currentTimeMillis();
		cacheEntry[1] = examObject;
		mapCache.put(mapKey, cacheEntry);
		if (log.isDebugEnabled()) {
			log.debug("reloadBusinessObject into cache, cacheKey: {}", mapKey);
		}

		return examObject;
	}

	public static ExamArrange getExamArrange(Long examId) {
		Function<Object[], ExamArrange> func = (param) -> {
			IExamArrangePlusService examArrangePlusService = //
					(IExamArrangePlusService) SpringUtil.getBean("examArrangePlusService");
			return examArrangePlusService.getById((Long) param[0]);
		};
		// Going through getCachedExamObject makes each read also check the Redis modification
		// marker for this exam; with no extra params, the fetch receives {examId}.
		return getCachedExamObject(examId, func, ExamArrange.class.getSimpleName());
	}

	public static String getExamQuestionTypename(Long typeId) {
		if (typeId == null) {
			return "unknown";
		}
		Function<Object[], String> func = (param) -> {
			IExamQuestiontypePlusService examQuestiontypePlusService = //
					SpringUtil.getBean(IExamQuestiontypePlusService.class);
			ExamQuestiontype type = examQuestiontypePlusService.getById((Long) param[0]);
			return type == null ? null : type.getTypename();
		};
		// Question type names are checked by age only, not against exam modifications.
		return getCachedOtherObject(typeId, func, "examQuestionTypename");
	}

	public static int getExpired(Long cacheCreateTime, Long examId) {
		final int expired = getExpired(cacheCreateTime);

		// 本身已经是长期过期，就不再判断
		if (expired == TIMEOUT_LONG) {
			return TIMEOUT_LONG;
		}
		if (cacheCreateTime == null || examId == null) {
			return expired; // 不对业务数据做检查
		}

		// 10秒内的cache数据，认为非常新鲜
		if (cacheCreateTime + 10000L > System.currentTimeMillis()) {
			if (log.isDebugEnabled()) {
				log.debug("10秒以内的cache数据，非常新鲜[examId:" + examId + "][expired:" + expired + "]");
			}
			return expired;
		}

		// 10秒内检测过cache有效性
		Long checkDate = examCacheCheckDate.get(examId);
		if (checkDate != null && checkDate + 10000L > System.currentTimeMillis()) {
			if (log.isDebugEnabled()) {
				log.debug("10秒以内，检查过cache有效性[examId:" + examId + "][expired:" + expired + "]");
			}
			return expired;
		}

		// 看此考试是否发生过修改操作
		RedisService redisService = SpringUtil.getBean(RedisService.class);
		String examModifyDate = redisService.get("exam:cacheInvalid:exam" + examId); // 获取到的值类似：1523775435310
		if (examModifyDate == null || examModifyDate.isEmpty()) {
			if (log.isDebugEnabled()) {
				log.debug("近期没有考试修改操作[examId:" + examId + "][expired:" + expired + "]");
			}
			// The check time is recorded only when the entry passes, so an invalidated entry is
			// checked against Redis again on the next read.
			examCacheCheckDate.put(examId, System.currentTimeMillis());
			return expired;
		}

		// 比较要取的缓存是否在此次修改前创建
		long examModifyTime = Long.parseLong(examModifyDate);
		// Only a strictly later creation time passes, so an entry created in the same millisecond
		// as the modification counts as stale.
		if (cacheCreateTime > examModifyTime) {
			if (log.isDebugEnabled()) {
				log.debug("cache在考试修改操作之后[examId:" + examId + "][expired:" + expired + "]");
			}
			examCacheCheckDate.put(examId, System.currentTimeMillis());
			return expired;
		}
		if (log.isDebugEnabled()) {
			log.debug("考试修改引起cache失效[examId:" + examId + "][expired:" + expired + "]");
		}
		return TIMEOUT_LONG;
	}

	public static int getExpired(Long cacheCreateTime) {
		// A configured 0 is kept, so the cache stays off; a negative configured value is read
		// again on every call.
		if (cacheSeconds < 0) {
			PrdExamConfig examConfig = SpringUtil.getBean(PrdExamConfig.class);
			cacheSeconds = examConfig.getCacheSeconds();
			log.info("===cacheSeconds===" + cacheSeconds);
		}
		// With caching off, every entry reads as long-expired, so each read fetches anew and the
		// cleanup thread evicts everything.
		if (cacheSeconds <= 0) {
			log.warn("cacheEnable false!!!");
			return TIMEOUT_LONG; // 应急，停止cache
		}
		// In load-test mode, entries never age by time, so the cleanup thread never evicts them;
		// only clearing or, for exams, a Redis modification marker replaces them.
		if (PrdExamUtil.isLoadrunner()) {
			return TIMEOUT_NO;
		}
		// Example with cacheSeconds 60: an age under 60 s is TIMEOUT_NO, 60 to under 90 s is
		// TIMEOUT_SHORT, and 90 s or more is TIMEOUT_LONG; the 30-second band is when stale values
		// are served while a refresh is queued.
		final boolean isWithinFreshTime = cacheCreateTime + 1000L * cacheSeconds > System.currentTimeMillis();
		if (isWithinFreshTime) {
			return TIMEOUT_NO; // 过期时间内的数据（新鲜）
		}

		final boolean isWithinGraceTime = cacheCreateTime + 1000L * (cacheSeconds + 30) > System.currentTimeMillis();
		if (isWithinGraceTime) {
			return TIMEOUT_SHORT; // 短期超时（当作新鲜数据返回）
		}

		return TIMEOUT_LONG; // 长期超时（当作无数据）
	}

	public static boolean isLongExpired(int expired) {
		return expired == TIMEOUT_LONG;
	}

	public static boolean isShortExpired(int expired) {
		return expired == TIMEOUT_SHORT;
	}

	/**
	 * 根据mapCache的key值，从cache中取期望的值
	 *
	 * @param mapKey
	 * @param examId
	 * @return
	 */
	public static Object getCachedValue(String mapKey, Long examId) {
		Object[] mapVal = mapCache.get(mapKey);
		if (mapVal == null) {
			return null;
		}
		int expired = getExpired((Long) mapVal[0], examId);
		// Only fresh values are returned; a short-expired value reads as null here.
		return (expired > TIMEOUT_NO ? null : mapVal[1]);
	}
}
