/*
 * Declares the relation service contract as the shared base service typed to ExamArrangeRelation,
 * Long keys and ExamArrangeRelationQuery, with no extra methods.
 */
package com.lorlanor.prd.exam.examarrangerelation.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.vo.ExamArrangeRelationQuery;

import org.springframework.stereotype.Service;

@Service
public interface IExamArrangeRelationPlusService extends IPrdBaseService<ExamArrangeRelation,Long,ExamArrangeRelationQuery>{

}
