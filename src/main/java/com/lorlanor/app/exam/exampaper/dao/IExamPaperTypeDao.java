/*
 * Data-access contract for the question types configured on a paper. Most methods take a raw Map
 * whose keys must match the mapped statements, and return rows as string-keyed maps holding
 * per-type and per-difficulty counts for a paper or a question bank. getExamPaperTypeList and
 * loadByPaperId return entities instead.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamPaperTypeDao extends IEntityDao<ExamPaperType, Long, ExamPaperTypeQuery> {
	
	public List<Map<String, String>> getPaperTypeInfo(Map map);
	
	public List<Map<String, String>> getPaperTypeInfoOfSelected(Map map);
	
	
	public int deleteByPaperId (Map map);
	
	public List<Map<String, String>> getPaperTypeQuesCountByQuesBank (Map map);
	
	public List<Map<String, String>> getPaperTypeQuesCount (Map map);
	
	/**获取题库中的各题型数*/
	public List<Map<String, String>> getQuesBankTypeCount (Map map);
	
	public List<Map<String, String>> getQuesBankTypeDifficultyCount (Map map);
	
	public List<Map<String, String>> getQuesBankByTypeDifficultyCount (Map map);
	
	public List<Map<String, String>> getOneQuesBankByTypeDifficultyCount (Map map);
	
	public List<ExamPaperType> getExamPaperTypeList (Map map);

	/**
	 * Takes primitive longs, so a caller passing Long objects must ensure neither is null before
	 * unboxing.
	 */
	public abstract int insertSelectExamPaperType(long paperIdNew, long paperId);
	public abstract List<ExamPaperType> loadByPaperId(Long paperId);

}
