/*
 * Implements the extra send-log persistence operations. Each method packs its arguments into a
 * parameter map and runs a mapped statement through the inherited SqlSessionTemplate. Each
 * statement id is the inherited namespace plus a fixed suffix. The status update returns the
 * affected row count, and both deletes discard theirs.
 */
package com.lorlanor.prd.mq.sendlog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.mq.sendlog.dao.ISendlogPlusDao;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;
import com.lorlanor.prd.mq.sendlog.vo.SendlogQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SendlogPlusDao extends PrdBaseDao<Sendlog, Long, SendlogQuery> implements ISendlogPlusDao {
    
    /*
     * (non-Javadoc)
     * @see com.lorlanor.prd.mq.sendlog.dao.ISendlogPlusDao#updateSendStatus(java.util.List, java.lang.Integer)
     */
    @Override
    public int updateSendStatus(List<Long> ids, Integer sendstatus) {
        // The keys "ids" and "sendstatus" must match the parameter names that the updateSendStatus
        // statement refers to, or the values will not bind.
        Map map = new HashMap();
        map.put("ids", ids);
        map.put("sendstatus", sendstatus);
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".updateSendStatus", map);
    }
    
    /*
     * (non-Javadoc)
     * @see com.lorlanor.prd.mq.sendlog.dao.ISendlogPlusDao#deletelog(java.util.Date)
     */
    @Override
    public void deletelog(Date reserveDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("reserveDate", reserveDate);
        // The statement id is deleteLogByDate, not the method name, so renaming the method or the
        // mapped statement means keeping this string in step.
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteLogByDate", params);
    }
    
    /*
     * (non-Javadoc)
     * @see com.lorlanor.prd.mq.sendlog.dao.ISendlogPlusDao#deleteSuccessLog(java.util.Date, java.util.Date)
     */
    @Override
    public void deleteSuccessLog(Date beginDate, Date endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        // Passes both bounds unchanged; whether they are inclusive, and how success is recognised,
        // is decided by the deleteSuccessLogByRangeDate SQL, not here.
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteSuccessLogByRangeDate", params);
        
    }
    
}
