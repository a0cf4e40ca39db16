package com.lorlanor.app.exam.examquestion.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionKnowledgeQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_知识点 Service接口
 */
@Service
public interface IExamQuestionKnowledgeService extends IEntityService<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> {
    /**
     * 查询题目选择的知识点
     * @param questionId
     * @return
     */
    List<String> getKnowledgeListByQuestionId(Long questionId);
}
