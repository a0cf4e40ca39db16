/*
 * Contract for links between questions and knowledge points: it replaces or deletes one question's
 * links, reads them back singly or in batches, and pages through knowledge points across papers.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionknowledgeQueryBO;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionKnowledgeQuery;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionKnowledgePlusService extends IPrdBaseService<ExamQuestionKnowledge, java.lang.Long, ExamQuestionKnowledgeQuery> {
    /**
     * 修改试题知识关联记录
     * @param questionId
     * @param knowledgeIds
     */
    void update(Long questionId, List<Long> knowledgeIds);

    /**
     * 删除试题知识关联记录
     * @param questionId
     */
    void deleteByQuestionId(Long questionId);

    /**
     * Single-question form; the list overload below does the same lookup for a batch.
     */
    List<ExamCategoryItemVO> getKnowledges(Long questionId);

    /**
     * Result map is keyed by question id, and each value holds that question's knowledge items.
     */
    Map<Long, List<ExamCategoryItemVO>> getKnowledges(List<Long> questionIds);

    /**
     * Flat-list form of the batch lookup, returning view objects rather than a per-question map.
     */
    List<ExamQuestionknowledgeVO> getExamQuestionknowledgeVOs(List<Long> questionIds);

    /**
     * 查询试卷下全部试题知识点
     *
     * @param questionknowledgeQueryBO
     * @return
     */
    Paging<ExamQuestionknowledgeVO> getKnowledgesByPaperIds(ExamQuestionknowledgeQueryBO questionknowledgeQueryBO);

}
