/*
 * Serves tag rows through the base-class machinery. The DAO arrives through its setter and is
 * handed to the base class by getEntityDao, and a single tag can also be looked up by its name.
 */
package com.lorlanor.prd.exam.examtag.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examtag.dao.IExamTagTagPlusDao;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.service.IExamTagTagPlusService;
import com.lorlanor.prd.exam.examtag.vo.ExamTagTagQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamTagTagPlusService extends PrdBaseService<ExamTagTag, Long, ExamTagTagQuery> implements IExamTagTagPlusService {

	private IExamTagTagPlusDao examTagTagPlusDao;

	public void setExamTagTagPlusDao(IExamTagTagPlusDao dao) {
		this.examTagTagPlusDao = dao;
	}

	public IExamTagTagPlusDao getExamTagTagPlusDao() {
		return this.examTagTagPlusDao;
	}

	@Override
	public IEntityDao<ExamTagTag, Long, ExamTagTagQuery> getEntityDao() {
		return this.examTagTagPlusDao;
	}

	@Override
	public ExamTagTag getByEqualName(String equalName) {
		// A null or blank name returns null without querying, while a name with spaces around it
		// goes to the query untrimmed.
		if(equalName == null ||equalName.trim().isEmpty() ){
			return null;
		}
		ExamTagTagQuery examTagTagQuery = new ExamTagTagQuery();
		examTagTagQuery.setEqualName(equalName);
		
		// Goes through getPrdEntityDao from the base class rather than through the field directly.
		ExamTagTag entity = getPrdEntityDao().findOne(examTagTagQuery);
		return entity;
	}
}
