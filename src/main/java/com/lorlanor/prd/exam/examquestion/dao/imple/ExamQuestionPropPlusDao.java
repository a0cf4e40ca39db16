/*
 * Question property DAO that adds deletion of every property row belonging to one question.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionPropPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionProp;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionPropQuery;

import org.springframework.stereotype.Repository;

/**
 * <试题属性DAO实现>
 * 
 *
 */
@Repository
public class ExamQuestionPropPlusDao extends PrdBaseDao<ExamQuestionProp,Long,ExamQuestionPropQuery> implements IExamQuestionPropPlusDao{
	
    @Override
    public void deleteByQuestionId(Long questionId) {
        // Passes the bare question id to the namespaced delete; the row count is dropped because
        // the method returns void.
        getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuestionId", questionId);
    }

}
