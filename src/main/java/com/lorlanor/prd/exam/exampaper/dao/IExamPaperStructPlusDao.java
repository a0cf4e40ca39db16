/*
 * Adds one removal to the inherited paper-structure DAO, which deletes the rows matched by both an
 * arrange ID and a paper ID and returns the affected row count.
 */
package com.lorlanor.prd.exam.exampaper.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperStructQuery;

/**
 * 试卷结构DAO接口
 */
public interface IExamPaperStructPlusDao extends IPrdBaseDao<ExamPaperStruct, Long, ExamPaperStructQuery> {

    int deleteByArrangePaper(Long arrangeId,Long paperId);

}
