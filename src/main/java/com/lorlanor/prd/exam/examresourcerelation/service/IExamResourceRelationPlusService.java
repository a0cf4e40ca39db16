/*
 * Declares the relation service: the inherited base operations, deletes by filter, and a batch
 * insert that links one category to many knowledge ids. Together with @Validated, the @NotNull on
 * qbankId lets Spring method validation reject a null before deleteQbankCategory runs.
 */
package com.lorlanor.prd.exam.examresourcerelation.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamResourceRelationPlusService extends IPrdBaseService<ExamResourceRelation,Long,ExamResourceRelationQuery> {
	int deleteQbankCategory(@NotNull Long qbankId);
	int deleteByQuery(ExamResourceRelationQuery query);
	void insertDimensionKnowledges(Long categoryId,List<Long> knowledgeIds,Long operatorId);
}
