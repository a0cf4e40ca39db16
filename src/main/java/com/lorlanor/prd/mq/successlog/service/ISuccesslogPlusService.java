/*
 * Declares the success log service: building and inserting an entry from message details, listing
 * handle-management views for a message key, and deleting old entries by the configured retention
 * or by an explicit date range.
 */
package com.lorlanor.prd.mq.successlog.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.mq.sendlog.vo.MqHandlelogMngVO;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.vo.SuccesslogQuery;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * interface of Successlog's service.
 */
@Service
@Validated
public interface ISuccesslogPlusService extends IPrdBaseService<Successlog, Long, SuccesslogQuery> {

	public int insert(String gkey, String topic, String action, String msgBody,String handlerName, Integer handlerEnable, Date beginDate, Date endDate) throws SQLException;
	
	public List<MqHandlelogMngVO> getHandleMngVOList(@NotNull String mqGkey);
	
	public void deletelog();
	
	public void deletelog(Date beginDate, Date endDate);
	
}
