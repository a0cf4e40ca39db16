/*
 * Question-type data access: the inherited base DAO plus one count of records matching a code or
 * typename while skipping one type id.
 */
package com.lorlanor.prd.exam.examquestiontype.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeQuery;

public interface IExamQuestiontypePlusDao extends IPrdBaseDao<ExamQuestiontype,Long,ExamQuestiontypeQuery> {
    long orExistedNum(String code, String typename, Long exceptQtypeId);
}
