/*
 * Service contract for knowledge-point-difficulty paper templates. Besides the inherited entity
 * operations, it loads one template by id, saves a batch of knowledge difficulty rows, deletes
 * chosen knowledge points of a paper and lists a paper's knowledge points.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByKnowDiffiQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplByKnowDiffiService extends IEntityService<ExamPaperTplByKnowDiffi, Long, ExamPaperTplByKnowDiffiQuery>{

	/**
	 * The parameter is the template's own key, although it is named paperId.
	 */
	public ExamPaperTplByKnowDiffi loadById(Long paperId);
	
	/**
	 * 更新知识点难度系数
	 * @param knowDiffiVos
	 * @throws Exception
	 */
	public void txUpdateKnowledges(List<ExamPaperTplKnowDifficulty> knowDiffiVos) throws Exception;
	
	/**
	 * 删除知识点
	 * @param paperId
	 * @param kIds
	 */
	public void txDeleteKnowledges(Long paperId, Long[] kIds);
	
	/**
	 * 查询全部试卷知识点
	 * @param paperId
	 * @return
	 */
	public List<ExamPaperKnowledge> findAllKnowledges(Long paperId);
}
