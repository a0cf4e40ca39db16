package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exampro.exampapertpl.bean.ExamPaperTplGenContext;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplGenQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.springframework.stereotype.Service;

/**
 * Entities of this service are keyed by a Map of values, not a single id. The three txSaveasPaper
 * overloads differ only in the optional new template id and JSON array. The count overload returns
 * one paper per requested set.
 */
@Service
public interface IExamPaperTplGenService extends IEntityService<ExamPaperTplGen, Map<String,Object>, ExamPaperTplGenQuery>{

	/**
	 * 按试卷模板生成试卷数据
	 * @param context 生成上下文
	 * @param gen 试卷生成vo
	 * @param tplId 模板id
	 * @return	生成试卷显示用vo
	 */
	ExamPaperTplGen generate(
			ExamPaperTplGenContext context,
			ExamPaperTplGen gen, Long tplId)throws Exception;
	
	/**
	 * 另存为试卷
	 * @param tplGen
	 * @param paper
	 * @return
	 * @throws Exception
	 */
	public ExamPaper txSaveasPaper(ExamPaperTplGen tplGen, ExamPaper paper) throws Exception;
	
	/**
	 * 另存为试卷
	 * @param tplGen
	 * @param paper
	 * @param newTemplateId
	 * @return
	 * @throws Exception
	 */
	public ExamPaper txSaveasPaper(ExamPaperTplGen tplGen, ExamPaper paper, Long newTemplateId) throws Exception;
	
	/**
	 * 另存为试卷
	 * @param tplGen
	 * @param paper
	 * @param newTemplateId
	 * @param json
	 * @return
	 * @throws Exception
	 */
	public ExamPaper txSaveasPaper(ExamPaperTplGen tplGen, ExamPaper paper, Long newTemplateId, JSONArray json) throws Exception;
	
	/**
	 * 按试卷模板生成多套试卷
	 * @param context
	 * @param tplId
	 * @param count
	 * @return
	 */
	public List<ExamPaper> generate(ExamPaperTplGenContext context,Long tplId, int count) throws Exception ;
	
}
