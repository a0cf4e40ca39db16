/*
 * DAO contract for question-tag records; it adds to the generic base DAO a delete of the records
 * that belong to one question id.
 */
package com.lorlanor.prd.exam.examtag.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examtag.model.ExamQuestionTag;
import com.lorlanor.prd.exam.examtag.vo.ExamQuestionTagQuery;

public interface IExamQuestionTagPlusDao extends IPrdBaseDao<ExamQuestionTag, Long, ExamQuestionTagQuery> {
    /**
     * 根据题目id删除
     *
     * @param questionId 题目id
     */
    void deleteByQuestionId(Long questionId);
}
