package com.lorlanor.prd.mq.sendlog.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.mq.sendlog.bo.MqSendFaillogQueryBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogDeleteBO;
import com.lorlanor.prd.mq.sendlog.bo.MqSendlogQueryBO;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.vo.MqSendlogMngVO;
import com.lorlanor.prd.mq.sendlog.vo.SendlogQuery;

import java.sql.SQLException;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface ISendlogPlusService extends IPrdBaseService<Sendlog, Long, SendlogQuery> {

	/**
	 * 保存发送日志
	 * @param topic				主题
	 * @param action			短分类
	 * @return
	 * @throws SQLException 
	 */
	int saveSendLog(String topic, String action, String gkey, String msgbody, Date sendTime, String producerUtil, String producerUtilMethod, Integer status, String failMsg) throws SQLException;

	/**
	 * 获取最后一条发送记录
	 * @param topic
	 * @param action
	 * @return
	 */
    Sendlog getLastSendlog(@NotNull String topic, @NotNull String action);

	/**
	 * Returns one page of send logs for management views, using the page number and size carried
	 * in the query BO.
	 */
	Paging<MqSendlogMngVO> getMngVOList(@NotNull MqSendlogQueryBO sendlogQueryBO);

	/**
	 * 重发失败消息
	 * @param sendFaillogQueryBO
	 */
	void resendFailMessage(@NotNull MqSendFaillogQueryBO sendFaillogQueryBO);

	/**
	 * 获取发送日志，用于清理
	 * @param sendlogQuery
	 * @return
	 */
	Paging<Sendlog> getClearPaging(@NotNull SendlogQuery sendlogQuery);

	/**
	 * redis stream 消息队列清理
	 * @return
	 */
	String redisTopicMessageClear();

	/**
	 * 删除日志
	 */
	void deletelog();

	/**
	 * 根据gkey查询一条日志记录
	 * 
	 * @param gkey
	 * @return
	 */
	Sendlog getByGkey(@NotNull String gkey);

	/**
	 * 根据日期范围，删除成功记录
	 * 
	 * @param mqSendlogDeleteBO
	 */
	void deleteSuccessLog(@NotNull MqSendlogDeleteBO mqSendlogDeleteBO);

}
