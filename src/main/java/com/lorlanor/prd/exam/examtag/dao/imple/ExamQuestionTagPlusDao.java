/*
 * Question-tag DAO built on PrdBaseDao. deleteByQuestionId runs the mapped statement named by the
 * namespace plus ".deleteByQuestionId", passing the bare id as its parameter, and it discards the
 * affected-row count, so callers cannot tell how many rows were removed.
 */
package com.lorlanor.prd.exam.examtag.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examtag.dao.IExamQuestionTagPlusDao;
import com.lorlanor.prd.exam.examtag.model.ExamQuestionTag;
import com.lorlanor.prd.exam.examtag.vo.ExamQuestionTagQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamQuestionTagPlusDao extends PrdBaseDao<ExamQuestionTag, Long, ExamQuestionTagQuery> implements IExamQuestionTagPlusDao {

    @Override
    public void deleteByQuestionId(Long questionId) {
        getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByQuestionId", questionId);
    }

}
