package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.model.KnowledgeDiffPercentInfo;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Handles the per knowledge point difficulty settings of a paper. Keys combine ids with
 * underscores. For example, "3_12_2" means type 3, knowledge point 12, difficulty 2, and "12_2"
 * drops the type. Id lists such as typeIds and knowledgeIds are single comma separated strings,
 * not lists. txInsert takes paperId as a String, while the other methods take Long. The count
 * methods read their filters from an untyped params map, so keys and value types must match what
 * the mapper expects. totalAvailCount caps how many questions each difficulty can draw, because it
 * holds the questions actually available per knowledge point and difficulty. isOneExamPaperType
 * switches from editing the whole paper to editing one type, as in the type and difficulty
 * services. The percent statistics return Double values under the same underscore keys.
 * getPaperQuestionKnowledgeList feeds the list argument of staticPaperTypeKnowledgePercent.
 */
@Service
public abstract interface IExamPaperKnowledgeDiffiService extends
		IEntityService<ExamPaperKnowledgeDiffi, Long, ExamPaperKnowledgeDiffiQuery> {
	/**
	 * 插入或更新试卷知识点难度表
	 * @param listKnowledgeDiffi
	 * @param paperId
	 * @param typeIds
	 * @param listKnowledge
	 * @param knowledgeIds 该试卷下知识点id，以逗号分隔
	 */
	public abstract void txInsert(List<ExamPaperKnowledgeDiffi> listKnowledgeDiffi, String paperId, String typeIds, List<ExamPaperKnowledge> listKnowledge, String knowledgeIds);
	/**
	 * 取得知识点与难度的数量
	 * @param listKnowledgeDiffi
	 * @return Map<String,Integer> map[typeId_knowledgeId_diffi]=diffiNum试卷中某类型某知识点某难度系数的数量
	 */
	public abstract Map<String, Integer> getExamPaperKnowledgeDiffi(List<ExamPaperKnowledgeDiffi> listKnowledgeDiffi);
	
	
	/**
	 * 取得某个知识点与难度系数的出题数据
	 * @param params
	 * @return Map<String,Long> map[knowledgeId_diffi]=diffiNum试卷中某知识点某难度系数的数量
	 */
	public abstract Map<String,Long> getKnowledgeTypeDiffCount(Map params);

	/**
	 * 取得某个知识点的出题总数
	 * @param params(typeIds,knowledgeIds)
	 * @return Map<Long,Long> map[knowledgeId]=试卷中某知识点的总数
	 */
	public abstract Map<Long,Long> getKnowledgeTypeCount(Map params);
	
	
	/**
	 * 根据知识点分布自动出题
	 * @param params
	 * @return Map<String,Integer> map[knowledgeId_diffi]=diffiNum试卷中某知识点每种难度系数对应的数量
	 */
	public abstract Map<String, Integer> getKnowledgeTypeDiffCountByAllKnowledge(Map params);
	
	/**
	 * 取得每个知识点的出题难度
	 * @param listKnowledge 该知识点的总出题数
	 * @param listKnowledgeDiffi 每个知识点每种难度系数的出题数量
	 * @param listPaperType 试卷类型
	 * @param propertyName 试卷类型知识点难度配置是否独立
	 * @param params 该试卷所有知识点id
	 * @param totalAvailCount （知识点_难度）＝知识点某难度系数可选的题目总数
	 * @param isOneExamPaperType 是否是单个类型操作
	 * @return Map<String, KnowledgeDiffPercentInfo> map[type_knowledge_diff]
	 */
	public abstract Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiCount(List<ExamPaperKnowledge> listKnowledge, List<ExamPaperKnowledgeDiffi> listKnowledgeDiffi, List<ExamPaperType> listPaperType, String propertyName, Map params, Map<String,Long> totalAvailCount, boolean isOneExamPaperType);
	
	
	/**
	 * 取得每个类型每个知识点的出题难度
	 * @param listKnowledgeDiffi 试卷类型知识点试题出题数表
	 * @param listPaperType 试卷类型表
	 * @param propertyName 试卷类型知识点难度配置是否独立
	 * @param params
	 * @param typeAndknowledgeDiffPercent 类型知识点难度出题百分比
	 * @param totalAvailCount （类型_知识点_难度）＝　该知识点某难度可选的题目总数
	 * @param isOneExamPaperType 是否是单个类型操作
	 * @return Map<String, KnowledgeDiffPercentInfo> map[type_knowledge_diff]
	 */
	public abstract Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiCountByType(List<ExamPaperKnowledgeDiffi> listKnowledgeDiffi, List<ExamPaperType> listPaperType, String propertyName, Map params, Map<String,KnowledgeDiffPercentInfo> typeAndknowledgeDiffPercent, Map<String,Long> totalAvailCount, boolean isOneExamPaperType);
	
	/**
	 * 自动出题(根据试卷知识点分布制定出题规则并求出每种难度的出题数)
	 * @param listKnowledgeDiffi 该试卷知识点难度配置
	 * @param listPaperType 该试卷类型配置
	 * @param params
	 * @param totalAvailCount （知识点_难度）＝　该知识点某难度可选的题目总数
	 * @param isOneExamPaperType 是否是单个类型操作
	 * @return Map<String, KnowledgeDiffPercentInfo> 试卷中每种类型下每种知识点每种难度系数的出题信息
	 */
	public abstract Map<String, KnowledgeDiffPercentInfo> getExamPaperKnowledgeDiffiAutoParam(List<ExamPaperKnowledgeDiffi> listKnowledgeDiffi, List<ExamPaperType> listPaperType, Map params, Map<String,Long> totalAvailCount, boolean isOneExamPaperType);
	
	/**
	 * 统计试卷知识点与类型的百分比
	 * @param paperId
	 * @param typeIds
	 * @return　Map<type->value>
	 */
	public abstract Map<String, Double> staticPaperKnowledgePercent(Long paperId, String typeIds);
	
	
	/**
	 * 统计一份试卷知识点与难度系数百分比
	 * @param paperId
	 * @return Map<knowledge_diffi->value>
	 */
	public abstract Map<String, Double> staticPaperKnowledgeDiffPercent(Long paperId);
	
	/**
	 * 统计一份试卷类型知识点与难度系数百分比
	 * @param paperId
	 * @return Map<type_knowledge_diffi->value>
	 */
	public abstract Map<String, Double> staticPaperTypeKnowledgeDiffPercent(Long paperId);
	
	/**
	 * 统计试卷类型知识点随机出题百分比
	 * @param paperId 试卷编号
	 * @param knolegde 知识点list
	 * @return Map<String, Double> map["typeId_knowledgeId"]=percent试卷类型下知识点的所占百分比
	 */
	public abstract Map<String, Double> staticPaperTypeKnowledgePercent(Long paperId, List<Map<String,String>> knolegde);
	
	/**
	 * 获取组卷题目的知识点
	 * @param paperId 试卷编号
	 * @return list<Map<type_knowledge_diffi->value>>
	 */
	public abstract List<Map<String,String>> getPaperQuestionKnowledgeList(Long paperId);
	
	/**
	 * 删除试卷知识点
	 * @param paperId
	 * @param knowledgeId
	 * @return　删除成功返回true，失败返回true
	 */
	public abstract boolean txDeleteOneKnowledge(Long paperId, Long knowledgeId);
		
	/**
	 * 根据试卷编号删除试卷知识
	 * @param paperId 试卷编号
	 */
	public abstract void deleteByPaper(Long paperId);
}
