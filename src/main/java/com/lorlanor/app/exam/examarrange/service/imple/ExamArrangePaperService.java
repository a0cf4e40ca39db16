/*
 * Arrangement-paper service that forwards each call to an injected IExamArrangePaperDao. That same
 * DAO also backs BaseService's generic operations through getEntityDao. Only txInsert combines
 * steps: it clears an arrangement's existing links and then inserts the given list.
 */
package com.lorlanor.app.exam.examarrange.service.imple;

import com.lorlanor.app.exam.examarrange.dao.IExamArrangePaperDao;
import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.service.IExamArrangePaperService;
import com.lorlanor.app.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamArrangePaperService extends BaseService<ExamArrangePaper, Long, ExamArrangePaperQuery> implements
		IExamArrangePaperService {

	/**
	 * Set only through setExamArrangePaperDao; every method, and the base class through
	 * getEntityDao, needs it in place before use.
	 */
	private IExamArrangePaperDao examArrangePaperDao;
	
	public void setExamArrangePaperDao(IExamArrangePaperDao dao) {
		examArrangePaperDao = dao;
	}
	
	public  IExamArrangePaperDao getExamArrangePaperDao(){
		return examArrangePaperDao;
	}

	@Override
	public IEntityDao<ExamArrangePaper, Long, ExamArrangePaperQuery> getEntityDao() {
		// Hands the same DAO to BaseService, so generic and specific calls share one instance.
		return this.examArrangePaperDao;
	}

	@Override
	public void txInsert(List<ExamArrangePaper> examArrangePaperList,
			Long arrangeId) {
		// Deleting first makes the call replace the arrangement's whole paper list: an arrangement
		// holding papers 1, 2 and 3, given entries for 2 and 4, ends with just 2 and 4. arrangeId
		// is used only for the delete, and the inserted entries keep whatever arrangeId they
		// already carry. The method opens no transaction itself, so the two steps are atomic only
		// if the surrounding configuration wraps them in one.
		examArrangePaperDao.deleteByArrangeId(arrangeId);
		examArrangePaperDao.insert(examArrangePaperList);
	}

	@Override
	public List<Long> loadPaperIdListByArrangeId(Long arrangeId, Long paperType) {
		return examArrangePaperDao.loadPaperIdListByArrangeId(arrangeId,paperType);
	}

	@Override
	public List<ExamArrangePaper> stuSelectPaperList(Long arrangeId) {
		return examArrangePaperDao.stuSelectPaperList(arrangeId);
	}

	@Override
	public void deleteByArrangeAndPaperId(Long arrangeId, Long paperId) {
		examArrangePaperDao.deleteByArrangeAndPaperId(arrangeId,paperId);
	}

	@Override
	public void deleteByArrangeAndpaperType(Long arrangeId, Long paperType) {
		examArrangePaperDao.deleteByArrangeAndpaperType(arrangeId, paperType);
	}

	@Override
	public void deleteByApId(Long apId) {
		examArrangePaperDao.deleteByApId(apId);
	}

	@Override
	public List<Long> loadPaperIdListByArrangeIds(List<Long> arrangeIdList,
			Long paperType) {
		return examArrangePaperDao.loadPaperIdListByArrangeIds(arrangeIdList,paperType);
	}

}
