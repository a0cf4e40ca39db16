/*
 * Question DAO whose getById switches between the inherited lookup and a separate namespaced
 * statement, depending on a flag that is set from outside.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQuery;

import org.springframework.stereotype.Repository;

/**
 * <试题DAO实现类>
 *
 */
@Repository
public class ExamQuestionPlusDao extends PrdBaseDao<ExamQuestion,Long,ExamQuestionQuery> implements IExamQuestionPlusDao {
    //为true时按getById_spdbSqlserver语句查询试题
    private boolean spdbSqlserver;

    /**
     * The field defaults to false, so getById uses the inherited lookup unless this setter is
     * called with true.
     */
    public void setSpdbSqlserver(boolean spdbSqlserver) {
        this.spdbSqlserver = spdbSqlserver;
    }

    @Override
    public ExamQuestion getById(Long id) {
        // With the flag false, the base class lookup runs unchanged.
        if (!this.spdbSqlserver) {
            return super.getById(id);

        }else{
            // With the flag true, getById_spdbSqlserver in this DAO's namespace runs with the id,
            // and the single result is cast to ExamQuestion.
            return (ExamQuestion)this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".getById_spdbSqlserver", id);
        }
    }
    }
