/*
 * Answers whether an exam arrangement admits a department by running a counting statement in the
 * inherited namespace and reading a positive count as yes.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyHelperDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyHelperDao extends PrdBaseDao<ExamReply, Long, ExamReplyQuery> implements IExamReplyHelperDao {

    @Override
    public boolean canEnterExamByBranch(Long arrangeId, Long deptId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("arrangeId", arrangeId);
        // The department id reaches the statement under the key orgId, so the mapped SQL has to
        // read orgId rather than deptId.
        map.put("orgId", deptId);
        
        Long x = (Long) getSqlSessionTemplate().selectOne(getNamespace() + ".canEnterExamByBranch", map);
        // A missing row gives null, and both null and a zero count return false.
        return x != null && x > 0;
    }

}
