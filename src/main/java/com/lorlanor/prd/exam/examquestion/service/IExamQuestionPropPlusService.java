/*
 * Contract for question properties: it replaces one question's properties from BOs and reads them
 * back as view objects, singly or keyed by question id for a batch.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.mng.exam.examquestion.bo.ExamQuesPropBO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionProp;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuesPropVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionPropQuery;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionPropPlusService extends IPrdBaseService<ExamQuestionProp, java.lang.Long, ExamQuestionPropQuery> {

    void update(Long questionId, List<ExamQuesPropBO> propBOs);

    List<ExamQuesPropVO> getPropVOs(Long questionId);

    /**
     * Batch form, where each map key is a question id.
     */
    Map<Long, List<ExamQuesPropVO>> getPropVOs(List<Long> questionIds);

}
