/*
 * Data access for exam pause records: it inherits the generic operations and adds one query that
 * returns the total spent seconds for a single result id.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamPausePlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamPause;
import com.lorlanor.prd.exam.examreply.vo.ExamPauseQuery;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPausePlusDao extends PrdBaseDao<ExamPause, Map<String, Object>, ExamPauseQuery> implements IExamPausePlusDao {
    
    @Override
    public Integer getTotalSpentSeconds(Long resultId) {
        List<Integer> list = getSqlSessionTemplate().selectList(getNamespace() + ".getTotalSpentSeconds", resultId);
        // An empty or null list gives 0. Otherwise the first row's value is returned as it stands.
        if (list != null && !list.isEmpty())
            return (Integer) list.get(0);
        return 0;
    }
}
