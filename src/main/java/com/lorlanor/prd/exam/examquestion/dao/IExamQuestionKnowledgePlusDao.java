package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionKnowledgeQuery;

import java.util.List;

/**
 * <试题知识点DAO接口>
 *
 */
public interface IExamQuestionKnowledgePlusDao  extends IPrdBaseDao<ExamQuestionKnowledge,Long,ExamQuestionKnowledgeQuery>{

	/**按试题删除试题知识点临时表记录
	 * @param questionId
	 * @return void
	 */
	void deleteByQuestionId(Long questionId);
    /**
     * 按试题ids查询试题知识点vo列表
     * @param lists
     * @return
     */
    List<ExamQuestionknowledgeVO> getExamQuestionknowledgeVOs(List<Long> lists);

    /**
     * 按试卷ids查询知识点ids、名称
     *
     * @return Paging<ExamQuestionknowledgeVO> 分页对象
     */
    public Paging<ExamQuestionknowledgeVO> getKnowledgesByPaperIds(ExamQuestionKnowledgeQuery query);
}
