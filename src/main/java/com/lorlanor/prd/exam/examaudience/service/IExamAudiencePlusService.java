/*
 * Service contract for exam audiences that extends the generic base service with a paged
 * view-object query and a delete by audience.
 */
package com.lorlanor.prd.exam.examaudience.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceQuery;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceVO;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamAudiencePlusService extends IPrdBaseService<ExamAudience, Long, ExamAudienceQuery> {
    /**
     * Returns one page of results as view objects, with the creator's name filled in, for the
     * criteria and page settings carried by the query.
     */
    Paging<ExamAudienceVO> findVOPaing(ExamAudienceQuery examAudienceQuery);

    /**
     * Deletes the records that match one arrange id, audience type and audience id.
     */
    void deleteByAudience(Long arrangeId, int audienceType, Long audienceId);
}
