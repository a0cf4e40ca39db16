package com.lorlanor.prd.sys.syserrorlog.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.NetworkUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.service.IAppconfigPlusService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogDeleteBO;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogQueryBO;
import com.lorlanor.prd.sys.syserrorlog.dao.ISyserrorlogPlusDao;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;
import com.lorlanor.prd.sys.syserrorlog.service.ISyserrorlogPlusService;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogQuery;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogVO;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description 异常日志表操作类
 */
@Service
public class SyserrorlogPlusService extends PrdBaseService<Syserrorlog, Long, SyserrorlogQuery> implements ISyserrorlogPlusService, InitializingBean {
    
    /**
     * Records each exception in the application log with a running count and uptime. When the
     * Syserrorlog_insert config value is exactly "1", it builds a size-limited row and hands the
     * insert to one shared background thread. It also deletes rows by ids or by date range,
     * returns pages and single records, and supplies its DAO to the base service. Spring must call
     * afterPropertiesSet before insertExceptionLog, because that method sets the start time,
     * server id and address copied into each row.
     */
    private static final Logger log = LoggerFactory.getLogger(SyserrorlogPlusService.class);

    /**
     * These limits are UTF-8 byte counts passed to trim, not character counts.
     */
    private static int MAX_TITLE_LENGTH = 600;
    private static int MAX_STACKTRACE_LENGTH = 65535;
    private static int MAX_SERVERINFO_LENGTH = 200;
    private static int MAX_CLIENTINFO_LENGTH = 200;
    
    /**
     * Stays 0 until afterPropertiesSet runs, so the uptime in earlier messages would be measured
     * from the epoch.
     */
    private long appstartdate;
    private String serverInfo;
    private String serverUuid;
    /**
     * Counts every call, whether or not it is persisted, and is safe across request threads.
     */
    private AtomicLong errorTotalNum = new AtomicLong();
    
    /**
     * Defaults to an empty string when the property is absent.
     */
    @Value("${spring.application.name:}")
    private String appName;
    
    final static String CONFIGKEY = "Syserrorlog_insert";
    
    /**
     * Static, with one worker, so all inserts from every instance run one at a time in submission
     * order. The queue can hold up to Integer.MAX_VALUE-1 tasks.
     */
    private static ExecutorService persistThreadExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE-1));
	
	@Resource
	private ISyserrorlogPlusDao syserrorlogPlusDao;
	
	@Resource
	private IAppconfigPlusService appconfigPlusService;

	@Override
	public void insertExceptionLog(Exception ex, HttpServletRequest request) {
	    long now = System.currentTimeMillis();
	    long totalErrorNum = errorTotalNum.incrementAndGet();
	    
	    // Integer division gives whole seconds: a start at 10,000 ms and now at 75,500 ms gives
	    // "65s".
	    String msg = "[totalErrorNum:" + totalErrorNum + "][server started:" + (now-this.appstartdate)/1000 + "s]";
	    this.log.error(msg, ex);
	    
	    String configValue = AppconfigUtil.getValueByConfigkey(CONFIGKEY);
	    // Only the exact string "1" enables persistence; null or any other value skips it after
	    // logging.
	    boolean bPersist = "1".equals(configValue);
	    if(!bPersist) {
            if(log.isDebugEnabled()){
                log.debug("异常日志persist false");
            }
	        return;
	    }
	    
		// The id comes from the table's sequence on the caller's thread, before the async insert.
		Syserrorlog syserrorlog = new Syserrorlog(IdUtil.getSequence(Syserrorlog.TABLE_NAME));
		String errTitle = this.trim(ex.getMessage(), MAX_TITLE_LENGTH);
		// If the message is null, trim returns null, so the exception class name is used as the
		// title.
		if(errTitle == null || errTitle.isEmpty()) {
		    errTitle = ex.getClass().getName();
		}
		syserrorlog.setTitle(errTitle);
		syserrorlog.setStacktrace(this.getStackTraceString(ex, MAX_STACKTRACE_LENGTH));
		syserrorlog.setAppname(appName);
		syserrorlog.setServeruuId(serverUuid);
		syserrorlog.setServerinfo(serverInfo);
		syserrorlog.setCreatedate(new Date());
		// Without a request, clientinfo stays null.
		if(request != null) {
		    syserrorlog.setClientinfo(this.trim(NetworkUtil.getClientIp(request), MAX_CLIENTINFO_LENGTH));
		}
		
		//异步保存
		persistThreadExecutor.execute(new Runnable() {
            public void run() {
                try
                {
                    // Failures are caught and logged here, so the caller never sees a persistence
                    // error.
                    syserrorlogPlusDao.insert(syserrorlog);
                }
                catch (Exception ex)
                {
                    log.error("syserrorlogPlusDao.insert fail:", ex);
                }
            }
        });
	}

	@Override
	public int deleteLog(Date createdateBegin, Date createdateEnd) {
		// Returns -1 without touching the database, so the result differs from "0 rows deleted".
		if (createdateBegin == null && createdateEnd == null) {
			return -1;
		} else {
			if (createdateBegin == null) {
				// 无最小时间，则表示至createdateEnd的日志全删除
				createdateBegin = new Date(0);
			} else if (createdateEnd == null) {
				// 无最大时间，则表示从createdateBegin至今的日志全删除
				createdateEnd = new Date(System.currentTimeMillis());
			}
		}
		// The range is logged after any defaulted bound has been filled in.
		int affectNum = syserrorlogPlusDao.deleteLog(createdateBegin, createdateEnd);
		log.info("deleteLog: from {} to {}, affectNum: {}", createdateBegin, createdateEnd, affectNum);
		return affectNum;
	}

	 /**
     * 批量删除
     * @param deleteBO
     * @return
     */
    public int deleteBatch(SyserrorlogDeleteBO deleteBO)
    {
		int affectNum;
		// Non-empty ids take precedence and the date range is ignored. With no ids and no dates,
		// deleteLog returns -1, which the >0 check does not log.
		if (!CollectionUtils.isEmpty(deleteBO.getSyserrorlogIds())) {
			affectNum = this.deleteByIds(deleteBO.getSyserrorlogIds());
		} else {
			affectNum = this.deleteLog(deleteBO.getCreatedateBegin(), deleteBO.getCreatedateEnd());
		}
		if (affectNum > 0) {
			log.info("deleteLog affectNum: {}", affectNum);
		}
		return affectNum;
    }
    
    /**
     * 获取分页数据
     * @param queryBO
     * @return
     */
	@Override
	public Paging<SyserrorlogVO> getPage(SyserrorlogQueryBO queryBO) {
	    SyserrorlogQuery query = ConvertUtil.convert(queryBO, SyserrorlogQuery.class);
	    // Only four columns are selected, so page rows carry no stacktrace or server/client info.
	    // Sorting puts the newest first, and the id breaks ties on the same date.
	    query.setColumns("elog.SYSERRORLOG_ID, elog.TITLE, elog.appname, elog.CREATEDATE");
	    query.getPage().setSortColumns("elog.CREATEDATE desc, elog.SYSERRORLOG_ID desc");
		Paging<SyserrorlogVO> paging = syserrorlogPlusDao.findPaging(query, SyserrorlogVO.class);
		return paging;
	}
	
	 /**
     * 获取单条数据
     * @param syserrorlogId
     * @return
     */
    public SyserrorlogVO getInfo(Long syserrorlogId)
    {
		Syserrorlog model = this.getById(syserrorlogId);
		// The entity from the base getById is copied into a VO with ConvertUtil.
		return ConvertUtil.convert(model, SyserrorlogVO.class);
    }
	
    /**
     * 获取异常堆栈信息
     * @param ex
     * @param maxLength
     * @return
     */
	private String getStackTraceString(Exception ex, int maxLength) {
		// StringWriter.close declares IOException, which is wrapped as unchecked.
		try (StringWriter sw = new StringWriter()) {
			try (PrintWriter pw = new PrintWriter(sw)) {
				ex.printStackTrace(pw);
				String str = sw.toString();
				return this.trim(str, maxLength);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 按utf-8编码的最大字节长度截断字符串
	 * @param str
	 * @param maxLength
	 */
	private String trim(final String str, final int maxLength) {
		// One char encodes to at most 3 UTF-8 bytes, so strings up to maxLength/3 chars are
		// returned without encoding. For example, with maxLength 600, 250 Chinese chars take 750
		// bytes and are cut to 600 bytes, which is 200 chars. The cut never exceeds maxLength bytes
		// and falls on a character boundary.
		int utf8_max_length = maxLength/3; //汉字、字母混合情况下取3，其它语言语可能不适用
		if (str != null && str.length() > utf8_max_length) {
			// Encoding happens only for strings long enough to possibly exceed the byte limit.
			byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
			if (bytes.length <= maxLength) {
				return str;
			} else {
				// 在maxLength字节内按utf8字符边界截取
				int end = maxLength;
				// Steps back over UTF-8 continuation bytes (10xxxxxx). Example with maxLength 600,
				// "a" followed by 3-byte chars: bytes 600 and 599 are continuations and 598 is a
				// lead, so the result is 598 bytes, "a" plus 199 chars.
				while (end > 0 && (bytes[end] & 0xC0) == 0x80) {
					end--;
				}
				return new String(bytes, 0, end, StandardCharsets.UTF_8);
			}
		} else {
			return str;
		}
	}
	
	//=============== override interface ================
    @Override
    public IEntityDao<Syserrorlog, Long, SyserrorlogQuery> getEntityDao()
    {
        // Hands the injected DAO to the inherited base-service contract.
        return syserrorlogPlusDao;
    }
    
    /**
     * 服务初始化
     * @throws Exception 
     */
    public void afterPropertiesSet() throws Exception
    {
        // Spring calls this after injection. Each instance gets its own uuid, and the host address
        // is trimmed to 200 bytes. If the local host cannot be resolved, the exception propagates
        // and bean initialization fails.
        this.appstartdate = System.currentTimeMillis();
        this.serverUuid = IdUtil.getGkey();
        this.serverInfo = this.trim(InetAddress.getLocalHost().getHostAddress(), MAX_SERVERINFO_LENGTH);
    }
}
