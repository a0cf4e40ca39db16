package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Holds a paper's question types and the question bank counts behind them. Count maps are keyed by
 * strings joined with underscores, for example "typeId_diff" -> available count. getPaperTypeInfo
 * expects totalScore in param. Type ids inside params travel as the comma separated string
 * typeIds. txInsert and txDeleteOneExamPaperType follow the same isOneExamPaperType and
 * always-true rules as the difficulty service. The two insertSelect methods add types with
 * difficulties set automatically, one or many at a time.
 */
@Service
public abstract interface IExamPaperTypeService extends
		IEntityService<ExamPaperType, Long, ExamPaperTypeQuery> {
	/**
	 * 获取全站每个类型的题目数，放到list里
	 * @param param 必须含有总分值totalScore
	 * @return 试卷类型json
	 */
	public abstract List<Map<String, String>> getPaperTypeInfo(Map param);


	/**
	 * 获取本试卷每个类型的出题数，放到list里
	 * @param param
	 * @return 试卷类型json
	 */
	public abstract List<Map<String, String>> getPaperTypeInfoOfSelected(Map param);
	
	
	/**
	 * 保存指定试卷编号和类型信息
	 * @param listPaperType 试卷类型
	 * @param paperId 试卷编号
	 * @param isOneExamPaperType 是否是单个类型操作
	 */
	public abstract boolean txInsert(List<ExamPaperType> listPaperType, Long paperId, boolean isOneExamPaperType);
	
	
	
		
	/**
	 * 得到试卷类型下各题目的数量
	 * @param param 条件<名称,值>
	 * @param listQuesBank 本试卷每个类型的list
	 * @return Map<String, Long> map[知识点id_象限系数]=可用题目数
	 */
	public abstract Map<String, Long> getPaperTypeQuesCount(Map param, List<Map<String, String>> listQuesBank);

	
	/**
	 * 得到试卷类型下各题目的数量（用于自动选择题目）
	 * @param param 条件<名称,值>
	 * @param listQuesBank 本试卷每个类型的list
	 * @return Map<String, Long> map[知识点id_象限系数]=可用题目数
	 */
	public abstract Map<String, Long> getPaperTypeQuesCountByQuesBank(Map param,
			List<Map<String, String>> listQuesBank);



	
	
	
	/**
	 * 获取各个类型试卷出题数量
	 * @param params(typeIds)
	 * @return  Map<Long, Long> map[typeId]=count下的所有试题
	 */
	public abstract Map<Long, Long> getQuesBankTypeCount(Map params);
	
	/**
	 * 获取全站题库中每种类型的每种难度系数的题目数量
	 * @param params(typeIds)
	 * @return Map<String,Long> map[type_diff]=diffCount的类型题库难度相应题数
	 */
	public abstract Map<String,Long> getQuesBankTypeDifficultyCount(Map params);

	
	/**
	 * 获取各个类型的各种难度的题目总数
	 * @param param(typeIds)
	 * @return  Map<String, Long> map[type_diff]=count下的所有试题
	 */
	public abstract Map<String, Long> getQuesBankByTypeDifficultyCount(Map param);
	
	/**
	 * 获取用户的各个类型的各种难度的题目总数
	 * @param param(userPaperquesono)
	 * @return  Map<String, Long> map[type_diff]=count下的所有试题
	 */
	public abstract Map<String, Long> getOneQuesBankByTypeDifficultyCount(Map param);
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * 获取该试卷相关的类型信息
	 * @param params(paperid)
	 * @return List<ExamPaperType>
	 */
	public abstract List<ExamPaperType> getExamPaperTypeList(Map params);
	
	
	
	
	/**
	 * 指定试卷插入类型并设置类型时自动设置难度系数
	 * @param paperId
	 * @param typeId
	 * @return 插入成功返回true，失败返回false
	 */
	public abstract boolean insertSelectExamPaperType(long paperId, long typeId);
	
	/**
	 * 指定试卷插入类型并设置类型时自动设置难度系数
	 * @param paperId
	 * @param typeIds
	 * @return 插入成功返回true，失败返回false
	 */
	public abstract boolean txInsertSelectExamPaperType(long paperId, List<Long> typeIds);



	/**
	 * 根据试卷编号加载类型
	 * @param paperId 试卷编号
	 * @return 试卷类型
	 */
	public abstract List<ExamPaperType> loadByPaperId(Long paperId);
	
	/**
	 * 删除试卷类型
	 * @param paperId
	 * @param typeId
	 * @return 删除成功返回true，失败返回true
	 */
	public abstract boolean txDeleteOneExamPaperType(Long paperId, Long typeId);
}
