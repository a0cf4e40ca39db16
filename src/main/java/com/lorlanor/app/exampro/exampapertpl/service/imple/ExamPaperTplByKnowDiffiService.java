/*
 * Manages knowledge-point-difficulty paper templates. loadById builds a template from its row,
 * question banks, question types, each type's knowledge difficulty rows and the mandatory
 * questions grouped by type. txUpdateKnowledges updates difficulty rows that have an id and
 * inserts non-empty rows that lack one. txDeleteKnowledges removes difficulty rows and knowledge
 * points for each id given. All collaborators arrive through setters and must be set before use.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeDiffiService;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByKnowDiffiDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByKnowDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByKnowDiffiQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplByKnowDiffiService extends
		BaseService<ExamPaperTplByKnowDiffi, Long, ExamPaperTplByKnowDiffiQuery>
		implements IExamPaperTplByKnowDiffiService {
	
	private IExamPaperTplByKnowDiffiDao examPaperTplByKnowDiffiDao;
	
	private IExamPaperTplQBankService examPaperTplQBankService;
	
	private IExamPaperTplQTypeService examPaperTplQTypeService;
	
	/**
	 * Difficulty rows are updated and inserted through this service, not through this class's own
	 * DAO.
	 */
	private IExamPaperKnowledgeDiffiService examPaperKnowledgeDiffiService;

	public void setExamPaperTplByKnowDiffiDao(IExamPaperTplByKnowDiffiDao examPaperTplByKnowDiffiDao)
	{
		this.examPaperTplByKnowDiffiDao = examPaperTplByKnowDiffiDao;
	}

	public void setExamPaperTplQBankService(
			IExamPaperTplQBankService examPaperTplQBankService) {
		this.examPaperTplQBankService = examPaperTplQBankService;
	}

	public void setExamPaperTplQTypeService(
			IExamPaperTplQTypeService examPaperTplQTypeService) {
		this.examPaperTplQTypeService = examPaperTplQTypeService;
	}

	public IEntityDao<ExamPaperTplByKnowDiffi, Long, ExamPaperTplByKnowDiffiQuery> getEntityDao() {
		return examPaperTplByKnowDiffiDao;
	}

	public void setExamPaperKnowledgeDiffiService(
			IExamPaperKnowledgeDiffiService examPaperKnowledgeDiffiService) {
		this.examPaperKnowledgeDiffiService = examPaperKnowledgeDiffiService;
	}

	@Override
	public void txUpdateKnowledges(
			List<ExamPaperTplKnowDifficulty> knowDiffiVos)
			throws Exception {
		
		// Taken once before the loop, so every row inserted in one call gets the same create date.
		Date now = new Date();
		// A null list is treated as empty.
		for(int i=0;knowDiffiVos!=null && i<knowDiffiVos.size();i++){
			ExamPaperTplKnowDifficulty knowDiff = knowDiffiVos.get(i);
			//修改
			if(knowDiff.getPkdId()!=null){
				examPaperKnowledgeDiffiService.update(knowDiff);
			}
			//新增
			else if(knowDiff.isEmpty()==false){
				// The new key comes from the EXAM_PAPER_KNOWLEDGE_DIFFI sequence and is set on the
				// passed object, so the caller's list holds the new ids afterwards.
				knowDiff.setPkdId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_KNOWLEDGE_DIFFI"));
				knowDiff.setCreateDate(now);
				examPaperKnowledgeDiffiService.insert(knowDiff);
			}
		}
	}
	
	@Override
	public void txDeleteKnowledges(Long paperId, Long[] kIds) {
		// A null kIds array does nothing. For each id, the difficulty rows are deleted before the
		// knowledge point: kIds {7, 9} gives the order diffi 7, point 7, diffi 9, point 9.
		for(int i=0;kIds!=null && i<kIds.length;i++){
			//删除知识点难度系数
			examPaperTplByKnowDiffiDao.deleteKnowledgeDiffi(paperId, kIds[i]);
			//删除知识点
			examPaperTplByKnowDiffiDao.deleteKnowledge(paperId, kIds[i]);
		}
	}
	
	@Override
	public ExamPaperTplByKnowDiffi loadById(Long paperId) {
		// The id must name an existing template, because the result is used below without a null
		// check.
		ExamPaperTplByKnowDiffi tpl = getById(paperId);
		
		//题库
		ExamPaperTplQBankQuery qbankQuery = new ExamPaperTplQBankQuery();
		qbankQuery.setPaperId(paperId);
		tpl.setQbanks( examPaperTplQBankService.findAll(qbankQuery));
		
		//题型
		ExamPaperTplQTypeQuery qtypeQuery = new ExamPaperTplQTypeQuery();
		qtypeQuery.setPaperId(paperId);
		// Plain findAll here; the difficulty data comes instead from the per-type lookup that
		// follows.
		tpl.setQtypes(examPaperTplQTypeService.findAll(qtypeQuery));
		List<ExamPaperTplQType> qtypes = tpl.getQtypes();
		//知识点难度
		for(int i=0;qtypes!=null && i<qtypes.size();i++){
			// One DAO query per question type, keyed by paper id and type id, so a template with
			// five types runs five queries.
			List<ExamPaperTplKnowDifficulty> knowDiffs = examPaperTplByKnowDiffiDao.findAllKnowDiffi(paperId, qtypes.get(i).getQtypeId());
			qtypes.get(i).setKnowDifficulties(knowDiffs);
		}
		
		//必做试题信息
	    List<ExamQuestion> mustQuestions = SpringUtil.getBean(IExamPaperTplDao.class).findAllMustQuestions(paperId);
	    tpl.setMustQuestions(mustQuestions);
	    //将必做试题归类填写到题型下面
	    if(mustQuestions!=null && !mustQuestions.isEmpty()){
	    	for(int i=0;qtypes!=null && i<qtypes.size();i++){
	    		ExamPaperTplQType qtype = qtypes.get(i);
	    		qtype.setMustQuestions(new ArrayList<ExamQuestion>());
	    		for(ExamQuestion q:mustQuestions){
	    			// Compares long values, not Long references; a question whose type id matches
	    			// no type appears only in the template-level list.
	    			if(q.getTypeId().longValue()==qtype.getQtypeId().longValue()){
	    				qtype.getMustQuestions().add(q);
	    			}
	    		}
	    	}
	    }
		return tpl;
	}

	@Override
	public List<ExamPaperKnowledge> findAllKnowledges(Long paperId) {
		return examPaperTplByKnowDiffiDao.findAllKnowledges(paperId);
	}
}
