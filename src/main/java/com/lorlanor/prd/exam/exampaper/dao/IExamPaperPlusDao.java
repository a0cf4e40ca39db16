package com.lorlanor.prd.exam.exampaper.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuery;

/**
 * 试卷DAO接口
 */
public interface IExamPaperPlusDao extends IPrdBaseDao<ExamPaper, Long, ExamPaperQuery> {

}
