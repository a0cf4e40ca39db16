/*
 * Maintains exam monitor scan records. addError bumps a record's current and total error counters,
 * stamps the error time, saves the changed fields and then logs the exception as a separate error
 * row through IExamMonErrorPlusService, so the error row carries the updated total. The remaining
 * methods hand queries to the DAO, which is set through a setter rather than injected by
 * annotation here.
 */
package com.lorlanor.prd.exam.exammonitor.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonErrorPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonVO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamMonPlusService extends PrdBaseService<ExamMon, Long, ExamMonQuery> implements IExamMonPlusService {
	@Autowired
	private IExamMonErrorPlusService examMonErrorPlusService;
	
	/**
	 * Stays null until setExamMonPlusDao is called; getEntityDao and every query method read it.
	 */
	private IExamMonPlusDao examMonPlusDao;
	
	public ExamMonPlusService(){
		// 默认的构造函数
	}
	
	public void setExamMonPlusDao(IExamMonPlusDao dao){
		this.examMonPlusDao = dao;
	}
	
	public IExamMonPlusDao getExamMonPlusDao(){
		return examMonPlusDao;
	}
	
	@Override
	public IEntityDao<ExamMon, Long, ExamMonQuery> getEntityDao() {
		return examMonPlusDao;
	}

	@Override
	public int resetRecentErrornum(int days) {
		return examMonPlusDao.resetRecentErrornum(days);
	}

	@Override
	public void addError(ExamMon examMon, Exception ex) {
		// A null counter counts as zero, so a first error gives 1 and a stored 4 becomes 5; the
		// total below follows the same rule.
		examMon.setErrornum(examMon.getErrornum() == null ? 1 : examMon.getErrornum() + 1);
		examMon.setTotalerrornum(examMon.getTotalerrornum() == null ? 1 : examMon.getTotalerrornum() + 1);
		examMon.setCreatedate(null);
		examMon.setErrordate(new Date());
		updateSelective(examMon);
		
		examMonErrorPlusService.insertError(examMon.getResultId(), examMon.getTotalerrornum(), ex);
	}

	@Override
	public Paging<ExamMonVO> findPaging(ExamMonQuery examMonQuery) {
		long totalCount = examMonPlusDao.findVOCount(examMonQuery);
		List<ExamMonVO> vos = examMonPlusDao.findVOList(examMonQuery);
		// Page number and size come from the query's page, so the query must carry one; count and
		// list run as two separate DAO calls on the same query.
		Paging<ExamMonVO> paging = new Paging<>(examMonQuery.getPage().getPageNumber(), examMonQuery.getPage().getPageSize());
		paging.setTotalCount(totalCount);
		paging.setList(vos);
		return paging;
	}
	
	@Override
	public List<ExamMon> getScanListByResult(ExamMonQuery query) {
		return examMonPlusDao.findList(query, "getScanListByResult");
	}
}
