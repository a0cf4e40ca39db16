/*
 * Service contract for shared-resource records: the generic IPrdBaseService operations keyed by
 * Long, plus deleteByQuery, which removes the records selected by a query object and returns the
 * count reported for them.
 */
package com.lorlanor.prd.exam.examshare.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamShareresourcePlusService extends IPrdBaseService<ExamShareresource, Long, ExamShareresourceQuery> {

    public int deleteByQuery(ExamShareresourceQuery query);

}
