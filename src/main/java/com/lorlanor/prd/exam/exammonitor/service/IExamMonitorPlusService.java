/*
 * Declares the exam monitoring service for candidates' exam results. It reads a summary, paged
 * candidate lists split by state and monitor VO lists, counts and pages. Its write methods act on
 * lists of result ids: extending time, suspending, resuming, passing face checks by hand and
 * forcing paper submission, plus batch forms that also take a user id and an onlyArrange flag.
 * ExamMonitorCheatPlusService uses the inherited updateSelective to store cheat counts on a
 * monitor record.
 */
package com.lorlanor.prd.exam.exammonitor.service;

import com.lorlanor.mng.exam.exammonitor.bo.ExamMonitorQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorSummaryVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorUserVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamMonitorPlusService extends IPrdBaseService<ExamMonitor, Long, ExamMonitorQuery> {

	ExamMonitorSummaryVO getSummaryVO(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getAllExamUserPaging(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getNoEnterExamUserPaging(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getIngExamUserPaging(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getCompleteExamUserPaging(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getSuspendExamUserPaging(ExamMonitorQuery query);
	
	Paging<ExamMonitorUserVO> getAbnormalExamUserPaging(ExamMonitorQuery query);
	
	long findVOCount(ExamMonitorQuery query);
	
	List<ExamMonitorVO> findVOList(ExamMonitorQuery query);
	
	/**
	 * Overload taking a query BO from another package in place of ExamMonitorQuery.
	 */
	List<ExamMonitorVO> findVOList(ExamMonitorQueryBO queryBO);
	Paging<ExamMonitorVO> findVOPaging(ExamMonitorQuery query);
	
	int delayTime(Integer additionalminute, List<Long> resultIds);
	
	int suspend(List<Long> resultIds);
	
	int resume(List<Long> resultIds);
	
	int facePassByHuman(List<Long> resultIds);
	
	int txForceSubmitPaper(List<Long> resultIds);

    int batchDelayTime(Integer additionalminute, List<Long> resultIds, Long userId, Boolean onlyArrange);
	
	int batchSuspend(List<Long> resultIds, Long userId, Boolean onlyArrange);
	
	int batchResume(List<Long> resultIds, Long userId, Boolean onlyArrange);
	
	int txBatchForceSubmitPaper(List<Long> resultIds, Long userId, Boolean onlyArrange);
}
