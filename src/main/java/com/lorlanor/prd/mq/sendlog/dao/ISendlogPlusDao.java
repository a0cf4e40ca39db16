package com.lorlanor.prd.mq.sendlog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.vo.SendlogQuery;

import java.util.Date;
import java.util.List;

/**
 * Send-log DAO keyed by Long sendlogId. It adds a bulk status update and date-based deletes to the
 * base operations.
 */
public interface ISendlogPlusDao extends IPrdBaseDao<Sendlog, Long, SendlogQuery> {
    
    /**
     * 更新MQ消息发送状态
     * @param ids
     *          需要更新的消息ID
     * @param sendstatus
     *          发送状态~0:失败,1成功
     * @return int
     */
    int updateSendStatus(List<Long> ids, Integer sendstatus);
    
    /**
     * 删除指定时间之前的日志
     * @param reserveDate
     */
    void deletelog(Date reserveDate);
    
    /**
     * 删除此时间段内的所有成功日志
     * @param beginDate
     * @param endDate
     */
    void deleteSuccessLog(Date beginDate, Date endDate);
    
}
