/*
 * Declares the failure-log service contract: the inherited base service for Faillog rows plus
 * recording a failure, lookup by gkey, retry selection, archiving, resending and reprocessing
 * failed messages, management paging and retry-status updates. Several methods repeat DAO
 * signatures. archiveFaillog takes no date, unlike the DAO's archiveFaillog, so the cutoff is
 * chosen by the implementation.
 */
package com.lorlanor.prd.mq.faillog.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.mq.faillog.bo.FaillogQueryBO;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.vo.FaillogMngVO;
import com.lorlanor.prd.mq.faillog.vo.FaillogQuery;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IFaillogPlusService extends IPrdBaseService<Faillog, Long, FaillogQuery> {

    /************************************************************
     * 方法名： txInsert() 功能： 插入一条失败日志
     ************************************************************/
    public int txInsert(String gkey, String body, String topic, String action, String failmsg,
            String handlerName, Integer handlerEnable, Date beginDate, Date endDate,
            String groupId, Integer errorStep, Integer errorNum) throws SQLException;
    
    /********************************
     * 方法名: getFaillogByGkey
     * 功能: 根据gkey获取
     ********************************/
    Faillog getFaillogByGkey(String gkey);

    /**
     * Same signature as the DAO method, whose int result is the deleted-row count.
     */
    public int deleteByGkeyGroup(String gkey, String groupId);

    /**
     * The window bounds and the error-count ceiling mirror the DAO query, which binds them against
     * next delivery time.
     */
    List<Faillog> getRetryList(@NotNull Date beginTime, @NotNull Date endTime,
            @NotNull int maxErrornum);

    /************************************************************
     * 方法名： archiveFaillog() 功能： 归档失败日志
     ************************************************************/
    public void archiveFaillog();

    /************************************************************
     * 方法名： reSendFailMessage() 功能： 重新发送失败消息
     ************************************************************/
    public void reSendFailMessage(@NotNull Long faillogId) throws Exception;

    /************************************************************
     * 方法名： reprocessFailMessage() 功能： 重新处理失败消息
     ************************************************************/
    public void reprocessFailMessage(@NotEmpty List<Long> faillogIds) throws Exception;

    /**
     * Takes a FaillogQueryBO rather than FaillogQuery and returns management view objects wrapped
     * in Paging; the query must not be null.
     */
    public Paging<FaillogMngVO> getMngVOList(@NotNull FaillogQueryBO query);

    /************************************************************
     * 方法名： updateRetryStatus() 功能： 更新重试状态
     ************************************************************/
    void updateRetryStatus(@NotNull String gkey, @NotNull String handlerName,
            @NotNull Integer retryStatus);

    /************************************************************
     * 方法名： retryFailMessage() 功能： 重试失败消息
     ************************************************************/
    void retryFailMessage(@NotNull Long faillogId) throws Exception;

    /************************************************************
     * 方法名： deleteSuccessLog() 功能： 删除时间范围内的成功日志
     ************************************************************/
    public void deleteSuccessLog(Date beginDate, Date endDate);
}
