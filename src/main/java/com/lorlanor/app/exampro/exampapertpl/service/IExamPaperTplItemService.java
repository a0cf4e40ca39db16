/*
 * Service contract for the inner structure of a paper template. It covers reordering a batch of
 * items, reading, inserting and updating blocks and sections, counting and fetching the questions
 * a block asks for, deleting a template's items and moving a section within its block.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.bean.ExamPaperTplGenContext;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplItem;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplItemQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplItemService extends IEntityService<ExamPaperTplItem, Long, ExamPaperTplItemQuery>{
	
	public void txBatchUpdateOrdernum(List<ExamPaperTplItem> items);
	
	public ExamPaperTplSection  getSectionById(Long sectionId);
	
	public ExamPaperTplBlock getBlockById(Long blockId);
	
	public void txInsertBlock(ExamPaperTplBlock block)throws Exception ;
	
	public void txUpdateBlock(ExamPaperTplBlock block)throws Exception ;

	public void txInsertSection(ExamPaperTplSection section)throws Exception ;
	
	public void txUpdateSection(ExamPaperTplSection section)throws Exception ;
	
	/**
	 * Takes the whole block rather than its id, and is declared to throw, so callers must handle a
	 * failed count.
	 */
	public int countQuestions(ExamPaperTplBlock block)throws Exception ;
	
	/**
	 * Fetches the questions for one block; besides the block it needs the generation context, the
	 * gen vo and the owning template.
	 */
	public List<ExamQuestion> fetchQuestions(ExamPaperTplGenContext context, ExamPaperTplGen gen, ExamPaperTplBlock block, ExamPaperTpl tpl)throws Exception ;
	
	/**
	 * 删除模板数据
	 * @param tplId
	 */
	public void deleteAllByTemplateId(Long tplId);
	
	/**
	 * The flag picks the direction: true moves the section up inside the given block, false moves
	 * it down.
	 */
	public void moveSectionUpDown(Long sectionId, Long blockId, boolean up);
}
