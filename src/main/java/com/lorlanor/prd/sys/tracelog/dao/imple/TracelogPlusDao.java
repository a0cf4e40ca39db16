/*
 * Deletes trace log rows in bulk, either by a list of ids or by a creation-time range, by passing
 * a parameter map to a named mapped statement under this DAO's namespace. Both methods return 0
 * without calling the database when their input is missing.
 */
package com.lorlanor.prd.sys.tracelog.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.tracelog.dao.ITracelogPlusDao;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;
import com.lorlanor.prd.sys.tracelog.vo.TracelogQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 系统追踪日志 dao
 */
@Repository
public class TracelogPlusDao extends PrdBaseDao<Tracelog, Long, TracelogQuery> implements ITracelogPlusDao {

    @Override
    public Integer deleteBatch(List<Long> tracelogIds) {
        // Returns 0 with no database call when the helper reports the list as null or empty.
        if (ListUtil.isNullorEmpty(tracelogIds)) {
            return 0;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // The map key must match the parameter name used by the deleteBatchByIds statement, and
        // the update count is returned as the number of rows removed.
        params.put("tracelogIds", tracelogIds);
        return getSqlSessionTemplate().update(getNamespace() + ".deleteBatchByIds", params);
    }

    @Override
    public Integer deleteBatch(Date createdateBegin, Date createdateEnd) {
        // Both ends of the range are required, so if either is null nothing is deleted.
        if (createdateBegin == null || createdateEnd == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("createdateBegin", createdateBegin);
        params.put("createdateEnd", createdateEnd);
        return getSqlSessionTemplate().update(getNamespace() + ".deleteBatchByCreatedateRange", params);
    }

}
