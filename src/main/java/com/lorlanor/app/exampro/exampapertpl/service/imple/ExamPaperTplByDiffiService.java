/*
 * Loads a difficulty-based paper template with its related data. loadById reads the template row,
 * then its question banks and its question types with difficulty data through two injected
 * services. It then reads the mandatory questions through a DAO fetched from the Spring context
 * and groups them under matching types.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByDiffiDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByDiffiQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplByDiffiService extends
		BaseService<ExamPaperTplByDiffi, Long, ExamPaperTplByDiffiQuery>
		implements IExamPaperTplByDiffiService {

	private IExamPaperTplByDiffiDao examPaperTplByDiffiDao;
	
	private IExamPaperTplQBankService examPaperTplQBankService;
	
	private IExamPaperTplQTypeService examPaperTplQTypeService;
	
	public void setExamPaperTplByDiffiDao(IExamPaperTplByDiffiDao examPaperTplByDiffiDao)
	{
		this.examPaperTplByDiffiDao = examPaperTplByDiffiDao;
	}
	
	public IEntityDao<ExamPaperTplByDiffi, Long, ExamPaperTplByDiffiQuery> getEntityDao() {
		return examPaperTplByDiffiDao;
	}

	public void setExamPaperTplQBankService(
			IExamPaperTplQBankService examPaperTplQBankService) {
		this.examPaperTplQBankService = examPaperTplQBankService;
	}

	public void setExamPaperTplQTypeService(
			IExamPaperTplQTypeService examPaperTplQTypeService) {
		this.examPaperTplQTypeService = examPaperTplQTypeService;
	}

	@Override
	public ExamPaperTplByDiffi loadById(Long paperId) {
		// The id must name an existing template, because the result is used below without a null
		// check.
		ExamPaperTplByDiffi tpl = getById(paperId);
		
		//题库
		ExamPaperTplQBankQuery qbankQuery = new ExamPaperTplQBankQuery();
		qbankQuery.setPaperId(paperId);
		tpl.setQbanks( examPaperTplQBankService.findAll(qbankQuery));
		
		//题型
		ExamPaperTplQTypeQuery qtypeQuery = new ExamPaperTplQTypeQuery();
		qtypeQuery.setPaperId(paperId);
		// Uses findAllDiffi so the types carry difficulty data; the same list is read back into
		// qtypes for grouping.
		tpl.setQtypes(examPaperTplQTypeService.findAllDiffi(qtypeQuery));
		List<ExamPaperTplQType> qtypes = tpl.getQtypes();
		
		//必做试题信息
	    List<ExamQuestion> mustQuestions = SpringUtil.getBean(IExamPaperTplDao.class).findAllMustQuestions(paperId);
	    // The full mandatory list stays on the template, and each type also gets its own subset
	    // below.
	    tpl.setMustQuestions(mustQuestions);
	    //将必做试题归类填写到题型下面
	    if(mustQuestions!=null && !mustQuestions.isEmpty()){
	    	// Types get a fresh mustQuestions list only when at least one mandatory question
	    	// exists; otherwise their lists stay as loaded.
	    	for(int i=0;qtypes!=null && i<qtypes.size();i++){
	    		ExamPaperTplQType qtype = qtypes.get(i);
	    		qtype.setMustQuestions(new ArrayList<ExamQuestion>());
	    		for(ExamQuestion q:mustQuestions){
	    			// Compares long values, because == on two Long objects would compare
	    			// references. For example, a question with typeId 3 goes under the type whose
	    			// qtypeId is 3, and a question matching no type stays only in the
	    			// template-level list.
	    			if(q.getTypeId().longValue()==qtype.getQtypeId().longValue()){
	    				qtype.getMustQuestions().add(q);
	    			}
	    		}
	    	}
	    }
		return tpl;
	}

}
