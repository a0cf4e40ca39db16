/*
 * Service contract for the question types of a paper template and their difficulty rows. It
 * declares batch insert, a combined update of types and difficulties, a combined delete, lookup of
 * types with difficulty data, and removal by paper.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplQTypeService extends
		IEntityService<ExamPaperTplQType, Long, ExamPaperTplQTypeQuery> {

	public void txInsertQType(List<ExamPaperTplQType> qtypeVos);
	
	public void txUpdateQType(List<ExamPaperTplQType> qtypeVos,List<ExamPaperTplDifficulty> dffiVos)throws Exception;
	
	/**
	 * Takes two separate id arrays, one for question type rows and one for difficulty rows.
	 */
	public void txDeleteQType(Long qtypeIds[], Long diffiIds[]);
	
	/**
	 * 查询全部试卷难度系数
	 * @param query
	 * @return
	 */
	List<ExamPaperTplQType> findAllDiffi(ExamPaperTplQTypeQuery query);
	
	public void deleteByPaper(Long paperId);
	
}
