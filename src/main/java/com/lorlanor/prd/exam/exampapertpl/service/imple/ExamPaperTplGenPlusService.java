/*
 * Implements the generation-record service on top of the shared base service. It injects the
 * record DAO, hands it to the base class as its entity DAO and uses it directly for the existence
 * check.
 */
package com.lorlanor.prd.exam.exampapertpl.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exampapertpl.dao.IExamPaperTplGenPlusDao;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.prd.exam.exampapertpl.service.IExamPaperTplGenPlusService;
import com.lorlanor.prd.exam.exampapertpl.vo.ExamPaperTplGenQuery;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplGenPlusService extends PrdBaseService<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery>
		implements IExamPaperTplGenPlusService {

	/**
	 * Injected by Spring; it must be present before the base class or hasGen runs, since both rely
	 * on it.
	 */
	@Resource
	private IExamPaperTplGenPlusDao examPaperTplGenPlusDao;

	/**
	 * Hook the base service calls to find the DAO for all of its inherited operations.
	 */
	public IEntityDao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery> getEntityDao() {
		return examPaperTplGenPlusDao;
	}

	@Override
	public boolean hasGen(Long paperId) {
		// A null id can match nothing, so this returns false without querying.
		if (paperId == null) {
			return false;
		}
		// Page 1 with page size 1 because only the presence of a match matters. The id is used as
		// templateId, and hasGen is true whenever findOne returns any record.
		ExamPaperTplGenQuery query = new ExamPaperTplGenQuery(1, 1);
		query.setTemplateId(paperId);
		ExamPaperTplGen one = examPaperTplGenPlusDao.findOne(query);
		return one != null;
	}
}
