package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionImportQuery;

/**
 * <试题导入临时表DAO接口>
 *
 */
public interface IExamQuestionImportPlusDao  extends IPrdBaseDao<ExamQuestionImport,Long,ExamQuestionImportQuery>{

    //清理import表的无效数据
    int clearGarbage(Long logId);
}
