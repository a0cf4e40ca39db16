/*
 * Service contract for paper templates. It fills a template with its questions, optionally limited
 * to dummy or mandatory questions, lists a paper's mandatory questions, and loads one template by
 * id.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplService extends IEntityService<ExamPaperTpl, Long, ExamPaperTplQuery>{
	
	/**
	 * 
	 * @param tpl
	 * @param dummyOnly
	 * @param mustOnly 为true 只包含必做试题
	 * @return
	 * @throws Exception
	 */
	ExamPaperTpl fetchQuestions(
			ExamPaperTpl tpl,boolean dummyOnly,boolean mustOnly)throws Exception ;
	
	/**
	 * 获取试卷必做试题
	 * @param paperId
	 * @return
	 */
	List<ExamQuestion> findAllMustQuestions(Long paperId);
	
	public ExamPaperTpl loadById(Long paperId);
}
