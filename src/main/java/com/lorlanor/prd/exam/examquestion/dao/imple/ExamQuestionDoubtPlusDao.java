/*
 * Appeal DAO implementation that adds to the inherited operations one grouped count, run through
 * the namespaced mapped statement with the query BO as its only parameter.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionDoubtPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionDoubtQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <试题申诉（异议）DAO实现类>
 *
 */
@Repository
public class ExamQuestionDoubtPlusDao extends PrdBaseDao<ExamQuestionDoubt, Long, ExamQuestionDoubtQuery> implements IExamQuestionDoubtPlusDao {

    @Override
    public List<ExamArrangeNumVO> groupArrangeQuestionDoubtNums(ExamQuestionDoubtQueryBO queryBO) {
        // Returns the rows of the mapped statement as ExamArrangeNumVO objects; the list comes
        // back from selectList and the method does no filtering of its own.
        return this.getSqlSessionTemplate().selectList(getNamespace() + ".groupArrangeQuestionDoubtNums", queryBO);
    }
}
