/*
 * Query and delete operations over per-question exam replies, each run by statement id in the
 * inherited namespace. A count and a list of detail views take the same ExamReplyQuery, a score
 * summary is read per result, and a bulk delete removes the replies for one result.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyDetailVO;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examreply.vo.ReplyUserscoreSumVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyPlusDao extends PrdBaseDao<ExamReply, Long, ExamReplyQuery> implements IExamReplyPlusDao {

    @Override
    public long findReplyDetailVOCount(ExamReplyQuery query) {
        // The Long is unboxed to long, so the statement has to return a row.
        return (Long) getSqlSessionTemplate().selectOne(getNamespace() + ".findReplyDetailVOCount", query);
    }
    
    @Override
    public List<ExamReplyDetailVO> findReplyDetailVOList(ExamReplyQuery query) {
        // Delegates to the inherited findList, naming the statement and the row class to build.
        return findList(query, "findReplyDetailVOList", ExamReplyDetailVO.class);
    }

    @Override
    public ReplyUserscoreSumVO getReplyUserscoreSumVO(Long resultId) {
        return (ReplyUserscoreSumVO) getSqlSessionTemplate().selectOne(getNamespace() + ".getReplyUserscoreSumVO", resultId);
    }

    @Override
    public int deleteReplies(Long resultId) {
        Map<String, Long> params = new HashMap<String, Long>();
        params.put("resultId", resultId);
        // Returns the number of rows the delete statement removed, which is 0 when the result had
        // none.
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteReplies", params);
    }
}
