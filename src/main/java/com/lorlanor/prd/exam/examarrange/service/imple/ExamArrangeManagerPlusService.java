/*
 * Checks whether a user manages an exam arrangement by looking up a row keyed by the arrangement
 * id and user id together. The DAO is set through its setter, and getEntityDao hands it to the
 * base class, so the inherited getById lookup runs against it.
 */
package com.lorlanor.prd.exam.examarrange.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangeManagerPlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangeManagerPlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeManagerQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ExamArrangeManagerPlusService
		extends PrdBaseService<ExamArrangeManager, Map<String, Object>, ExamArrangeManagerQuery>
		implements IExamArrangeManagerPlusService {

	/**
	 * Set through the setter, not autowired; it must be in place before any inherited lookup runs,
	 * since getEntityDao returns it.
	 */
	private IExamArrangeManagerPlusDao examArrangeManagerPlusDao;

	public void setExamArrangeManagerPlusDao(IExamArrangeManagerPlusDao dao) {
		this.examArrangeManagerPlusDao = dao;
	}

	public IExamArrangeManagerPlusDao getExamArrangeManagerPlusDao() {
		return examArrangeManagerPlusDao;
	}

	@Override
	public IEntityDao<ExamArrangeManager, Map<String, Object>, ExamArrangeManagerQuery> getEntityDao() {
		return examArrangeManagerPlusDao;
	}

	@Override
	public boolean isManager(Long arrangeId, Long userId) {
        // If either id is null the method answers false without querying.
        if (arrangeId != null && userId != null) {
            // The key is a map, matching the Map<String, Object> key type this service declares,
            // and it is passed whole to getById.
            Map<String, Object> map = new HashMap<>();
            map.put("arrangeId", arrangeId);
            map.put("userId", userId);
            // The user counts as a manager exactly when a row exists for the pair.
            return getById(map) != null;
        }
		return false;
	}
}
