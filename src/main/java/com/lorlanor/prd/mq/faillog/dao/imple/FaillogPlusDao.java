/*
 * Implements the failure-log DAO on the MyBatis SqlSessionTemplate supplied by the base class.
 * Each method packs its arguments into a fresh HashMap and runs a mapped statement whose id is the
 * base namespace plus a fixed name. The map keys are the names the mapped SQL reads, so renaming a
 * key needs a matching mapper change. No state is held between calls.
 */
package com.lorlanor.prd.mq.faillog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.mq.faillog.dao.IFaillogPlusDao;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.vo.FaillogQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

@Repository
public class FaillogPlusDao extends PrdBaseDao<Faillog, Long, FaillogQuery>
        implements IFaillogPlusDao {

    @Override
    public int deleteByGkeyGroup(String gkey, String groupId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gkey", gkey);
        map.put("groupId", groupId);
        // Returns the affected-row count from the template's delete; it is zero when no row
        // matches both gkey and groupId.
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByGkeyGroup",
                map);
    }

    @Override
    public List<Faillog> getRetryList(@NotNull Date beginTime, @NotNull Date endTime,
            @NotNull int maxErrornum) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The bounds travel under nextdeliverytimeBegin and nextdeliverytimeEnd, not beginTime and
        // endTime, so the mapped statement must use these key names.
        params.put("nextdeliverytimeBegin", beginTime);
        params.put("nextdeliverytimeEnd", endTime);
        params.put("maxErrornum", maxErrornum);

        return this.getSqlSessionTemplate().selectList(this.getNamespace() + ".getRetryList",
                params);
    }

    @Override
    public void archiveFaillog(Date archiveDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("archiveDate", archiveDate);
        this.getSqlSessionTemplate().insert(this.getNamespace() + ".archiveFaillog", params);

    }

    @Override
    public void deleteFaillog(Date archiveDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("archiveDate", archiveDate);
        // The statement id is deleteFaillogByDate, not the method name, so the mapper entry must
        // carry this id.
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteFaillogByDate", params);

    }

    @Override
    public void updateRetryStatus(String gkey, String handlerName, Integer retryStatus) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gkey", gkey);
        params.put("handlerName", handlerName);
        params.put("retryStatus", retryStatus);
        this.getSqlSessionTemplate().insert(this.getNamespace() + ".updateRetryStatus", params);

    }

    @Override
    public void deleteSuccessLog(Date beginDate, Date endDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        // Runs deleteSuccessLogByRangeDate with the bounds under beginDate and endDate; whether
        // either bound is inclusive is decided in the mapped SQL.
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteSuccessLogByRangeDate",
                params);

    }

}
