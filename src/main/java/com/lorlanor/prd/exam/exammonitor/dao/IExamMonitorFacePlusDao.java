package com.lorlanor.prd.exam.exammonitor.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceQuery;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao
 * @Title: IExamMonitorFacePlusDao
 * @ClassName: IExamMonitorFacePlusDao.java
 */
public interface IExamMonitorFacePlusDao extends IPrdBaseDao<ExamMonitorFace, Long, ExamMonitorFaceQuery> {
	
}
