package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;
import com.lorlanor.prd.exam.examquestion.vo.ExamImpquesLogQuery;

/**
 * <试题导入表DAO接口>
 *
 */
public interface IExamImpquesLogPlusDao  extends IPrdBaseDao<ExamImpquesLog,Long,ExamImpquesLogQuery>{
    //根据导入记录设置试题为无效数据:is_valid=0
    int invalidQuestionsByImportLog(Long logId);
}
