package com.lorlanor.app.exam.examquestion.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_题库中间表 Service接口
 */
@Service
public interface IExamQuestionQbService extends IEntityService<ExamQuestionQb, Long, ExamQuestionQbQuery> {
}
