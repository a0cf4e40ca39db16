/*
 * Loads paper templates and prepares their blocks for question selection. loadById reads the base
 * row, then, depending on the paper method, reloads the template through one of three specialised
 * services and builds its blocks. fetchQuestions builds blocks for abstract templates that have
 * both banks and types. It then gives blocks with no type id the type of their section and, on
 * request, asks the item service how many questions each block can draw. The collaborating
 * services and the DAO are set through setters and must be present before these methods run.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.model.AbstractExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByKnowDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplItemService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

import org.springframework.stereotype.Service;

@Service  
public class ExamPaperTplService extends BaseService<ExamPaperTpl,Long, ExamPaperTplQuery> implements IExamPaperTplService {

	/**
	 * Used only by fetchQuestions to count the questions available to each block.
	 */
	private IExamPaperTplItemService examPaperTplItemService;
	
	public void setExamPaperTplItemService(IExamPaperTplItemService examPaperTplItemService) {
		this.examPaperTplItemService = examPaperTplItemService;
	}

	private IExamPaperTplDao examPaperTplDao;
	public void setExamPaperTplDao(IExamPaperTplDao dao){
		this.examPaperTplDao = dao;
	}

	public IExamPaperTplDao getExamPaperTplDao(){
		return examPaperTplDao;
	}

	/**
	 * Lets BaseService run its generic operations on the template DAO.
	 */
	public IEntityDao<ExamPaperTpl, Long, ExamPaperTplQuery> getEntityDao(){
	     return this.examPaperTplDao;
	}
	
	/**
     * 填充分类信息
     */
	public ExamPaperTpl fetchQuestions(ExamPaperTpl tpl, boolean isCount, boolean isFetch) throws Exception{
		// A null template gives null, with no work done.
		if(tpl == null){
			return null;
		}
		if(tpl instanceof AbstractExamPaperTpl){
			List<ExamPaperTplQBank> qbanks = ((AbstractExamPaperTpl) tpl).getQbanks();
			List<ExamPaperTplQType> qtypes = ((AbstractExamPaperTpl) tpl).getQtypes();
			// An abstract template that lacks banks or types is returned as is: its sections are
			// not walked and no counts are set.
			if(qbanks == null || qbanks.isEmpty() || qtypes == null || qtypes.isEmpty()){
				return tpl;
			}
			AbstractExamPaperTpl aePaper = (AbstractExamPaperTpl)tpl;
			// Blocks are built here, before the section walk below reads them.
			aePaper.buildBlocks();
		}
		List<? extends ExamPaperTplSection> sections = tpl.getSections();
		for(int i = 0; sections != null && i < sections.size(); i++){
			List<ExamPaperTplBlock> sectionBlocks = sections.get(i).getBlocks();
			for(int j = 0; sectionBlocks != null && j < sectionBlocks.size(); j++){
				ExamPaperTplBlock block = sectionBlocks.get(j);
				// A block whose type id is null or 0 takes its section's type id. Example: in a
				// section of type 3, a block of type 0 becomes 3, while a block of type 5 keeps 5.
				if(block.getQtypeId() == null || block.getQtypeId().longValue() == 0){
					block.setQtypeId(sections.get(i).getQtypeId());
				}
				// When isCount is true, one count query runs per block. isFetch is not read in
				// this method.
				if(isCount){
					int maxQuestionnum = this.examPaperTplItemService.countQuestions(block);
					block.setMaxQuestionnum(maxQuestionnum);
				}
			}
		}
		return tpl;
	}

	@Override
	public List<ExamQuestion> findAllMustQuestions(Long paperId) {
		return examPaperTplDao.findAllMustQuestions(paperId);
	}

	@Override
	public ExamPaperTpl loadById(Long templateId) {
		// The base row is read first to learn the paper method. Value 2 loads by type, 3 by
		// difficulty, and 4 by knowledge point and difficulty. A null or any other value returns
		// the base row without building blocks.
		ExamPaperTpl examPaperTemplate = this.getById(templateId);
        if(examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod().intValue() == 2){
            //按题型组卷
            examPaperTemplate = examPaperTplByTypeService.loadById(templateId);
            ((ExamPaperTplByType)examPaperTemplate).buildBlocks();
        }else if(examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod().intValue() == 3){
            //按难度组卷
            examPaperTemplate = examPaperTplByDiffiService.loadById(templateId);
            ((ExamPaperTplByDiffi)examPaperTemplate).buildBlocks();
        }else if(examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod().intValue() == 4){
            //按[知识点/难度]组卷
            examPaperTemplate = examPaperTplByKnowDiffiService.loadById(templateId);
            ((ExamPaperTplByKnowDiffi)examPaperTemplate).buildBlocks();
        }
        return examPaperTemplate;
	}

	/**
	 * These three services load the specialised template kinds used by loadById.
	 */
	private IExamPaperTplByTypeService examPaperTplByTypeService;
    private IExamPaperTplByDiffiService examPaperTplByDiffiService;
    private IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService;

    public void setExamPaperTplByTypeService(IExamPaperTplByTypeService examPaperTplByTypeService) {
		this.examPaperTplByTypeService = examPaperTplByTypeService;
	}

	public void setExamPaperTplByDiffiService(IExamPaperTplByDiffiService examPaperTplByDiffiService) {
		this.examPaperTplByDiffiService = examPaperTplByDiffiService;
	}

	public void setExamPaperTplByKnowDiffiService(IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService) {
		this.examPaperTplByKnowDiffiService = examPaperTplByKnowDiffiService;
	}
	
}
