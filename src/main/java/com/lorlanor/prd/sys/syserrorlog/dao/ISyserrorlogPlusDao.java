package com.lorlanor.prd.sys.syserrorlog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogQuery;

import java.util.Date;

/**
 * SYS_SYSERRORLOG表操作类
 * 
 *
 */
public interface ISyserrorlogPlusDao extends IPrdBaseDao<Syserrorlog, Long, SyserrorlogQuery> {
    
	/**
	 * 根据时间范围删除数据
	 * @param createdateBegin
	 * @param createdateEnd
	 * @return
	 */
	public int deleteLog(Date createdateBegin, Date createdateEnd);
}
