package com.lorlanor.prd.exam.exammonitor.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorFacePlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceQuery;

import org.springframework.stereotype.Repository;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao.imple
 * @Title: ExamMonitorFacePlusDao
 * @ClassName: ExamMonitorFacePlusDao.java
 */
@Repository
public class ExamMonitorFacePlusDao extends PrdBaseDao<ExamMonitorFace, Long, ExamMonitorFaceQuery>
		implements IExamMonitorFacePlusDao {

}
