/*
 * Declares the extra data access operations for success log records: a handle-management view
 * lookup by message key, and deletion either by a cutoff date or by a date range.
 */
package com.lorlanor.prd.mq.successlog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.mq.sendlog.vo.MqHandlelogMngVO;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.vo.SuccesslogQuery;

import java.util.Date;
import java.util.List;

/**
 * interface of Successlog's dao.
 */
public interface ISuccesslogPlusDao extends IPrdBaseDao<Successlog, Long, SuccesslogQuery> {
	
	public List<MqHandlelogMngVO> getHandleMngVOList(String mqGkey);
    
    public void deletelog(Date reserveDate);

	public void deletelog(Date beginDate, Date endDate);

}
