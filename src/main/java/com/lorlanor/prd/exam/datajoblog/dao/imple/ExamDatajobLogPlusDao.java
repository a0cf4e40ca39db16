/*
 * Deletes old rows in bulk: it wraps the cutoff date in a map and runs the mapped deleteOld
 * statement in this DAO's namespace, returning the affected row count.
 */
package com.lorlanor.prd.exam.datajoblog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.datajoblog.dao.IExamDatajobLogPlusDao;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.vo.ExamDatajobLogQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamDatajobLogPlusDao extends PrdBaseDao<ExamDatajobLog, Long, ExamDatajobLogQuery> implements IExamDatajobLogPlusDao
{

    @Override
    public int deleteOld(Date createdate)
    {
        // The key must match the parameter name the deleteOld statement reads.
        Map<String, Date> params = new HashMap<>();
        params.put("createdate", createdate);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteOld", params);
    }

}
