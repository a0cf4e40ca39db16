/*
 * Declares the service for exam monitor scan records: base CRUD by Long id, error counting through
 * addError, a paged VO search and the scan list for a result, all implemented in
 * ExamMonPlusService over its DAO.
 */
package com.lorlanor.prd.exam.exammonitor.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamMonPlusService extends IPrdBaseService<ExamMon, Long, ExamMonQuery> {

	/**
	 * The implementation passes the day count straight to the DAO and returns the int the DAO
	 * reports.
	 */
	int resetRecentErrornum(int days);
	
	/**
	 * 插入异常日志
	 * @param examMon
	 * @param ex
	 */
	void addError(ExamMon examMon, Exception ex);
	
	Paging<ExamMonVO> findPaging(ExamMonQuery query);
	
	/**
	 * 根据结果获取扫描列表
	 * @param query
	 * @return
	 */
	List<ExamMon> getScanListByResult(ExamMonQuery query);
}
