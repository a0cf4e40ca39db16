package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexQuery;

import java.util.List;

/**
 * <试题互斥标签DAO接口>
 *
 */
public interface IExamQuestionMutexPlusDao extends IPrdBaseDao<ExamQuestionMutex,Long,ExamQuestionMutexQuery>{

    /**
     * 按互斥组批量更改互斥key
     *
     * @param oldKeys 待被更改的key
     * @param newKey  新key
     * @return
     */
    int updateMutexKey(List<String> oldKeys, String newKey);

}
