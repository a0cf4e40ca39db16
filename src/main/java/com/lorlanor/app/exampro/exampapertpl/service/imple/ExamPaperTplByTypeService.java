/*
 * Builds a paper template together with its linked question banks, its question-type settings and
 * its fixed questions, then groups the fixed questions under the question type whose id matches.
 * Plain CRUD is inherited from BaseService and runs through the DAO returned by getEntityDao,
 * while the template DAO is looked up from the Spring context on each call.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByTypeDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByTypeQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplByTypeService
		extends
		BaseService<ExamPaperTplByType, Long, ExamPaperTplByTypeQuery>
		implements IExamPaperTplByTypeService {
	/**
	 * Returned by getEntityDao, so inherited operations such as getById in loadById read through
	 * this DAO.
	 */
	private IExamPaperTplByTypeDao examPaperTplByTypeDao;

	private IExamPaperTplQBankService examPaperTplQBankService;// 关联题库

	private IExamPaperTplQTypeService examPaperTplQTypeService;// 题型设置

	public void setExamPaperTplByTypeDao(
			IExamPaperTplByTypeDao examPaperTplByTypeDao) {
		this.examPaperTplByTypeDao = examPaperTplByTypeDao;
	}

	@Override
	public IEntityDao<ExamPaperTplByType, Long, ExamPaperTplByTypeQuery> getEntityDao() {
		return this.examPaperTplByTypeDao;
	}

	public void setExamPaperTplQBankService(
			IExamPaperTplQBankService examPaperTplQBankService) {
		this.examPaperTplQBankService = examPaperTplQBankService;
	}

	public void setExamPaperTplQTypeService(
			IExamPaperTplQTypeService examPaperTplQTypeService) {
		this.examPaperTplQTypeService = examPaperTplQTypeService;
	}

	/**
	 * 根据模板id查询模板,试题类别以及题库配置情况并返回
	 * 
	 * @param paperId 模板id
	 * @return 模板
	 */
	@Override
	public ExamPaperTplByType loadById(Long paperId) {
		ExamPaperTplByType tpl = this.getById(paperId);// 初始化基础信息

		ExamPaperTplQBankQuery qbankQuery = new ExamPaperTplQBankQuery();// 关联题库信息
		qbankQuery.setPaperId(paperId);
		tpl.setQbanks(this.examPaperTplQBankService.findAll(qbankQuery));

		ExamPaperTplQTypeQuery qtypeQuery = new ExamPaperTplQTypeQuery();// 题型信息
		qtypeQuery.setPaperId(paperId);
		tpl.setQtypes(this.examPaperTplQTypeService.findAll(qtypeQuery));

		// Read back from the template, so the grouping below fills the same type objects the
		// template returns.
		List<ExamPaperTplQType> qtypes = tpl.getQtypes();

		IExamPaperTplDao examPaperTplDao = (IExamPaperTplDao) SpringUtil
				.getBean(IExamPaperTplDao.class);// 初始化模板中所有指定选题

		List<ExamQuestion> mustQuestions = examPaperTplDao
				.findAllMustQuestions(paperId);// 查询所有固定试题
		tpl.setMustQuestions(mustQuestions);

		// 按题型分配固定试题
		if ((mustQuestions != null) && !mustQuestions.isEmpty()) {
			for (int i = 0; (qtypes != null) && (i < qtypes.size()); i++) {
				ExamPaperTplQType qtype = qtypes.get(i);
				// A fresh list per type means every type ends with a list, possibly empty.
				// Example: fixed questions of types 3, 5, 3 and types 3 and 7 give type 3 two
				// questions and type 7 none, and the type-5 question stays only in the template's
				// full list.
				qtype.setMustQuestions(new ArrayList<ExamQuestion>());
				for (ExamQuestion q : mustQuestions) {
					// Both ids are compared as primitive longs, so equal values match even when
					// held in distinct Long objects, and a null id throws on unboxing.
					if (q.getTypeId().longValue() == qtype.getQtypeId()
							.longValue()) {
						qtype.getMustQuestions().add(q);
					}
				}
			}
		}

		return tpl;
	}
}
