package com.lorlanor.prd.exam.exampaper.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuery;

import org.springframework.stereotype.Repository;

/**
 * 试卷DAO实现
 */
@Repository
public class ExamPaperPlusDao extends PrdBaseDao<ExamPaper, Long, ExamPaperQuery> implements IExamPaperPlusDao {

}
