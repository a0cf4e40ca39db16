/*
 * Query for question-to-bank link rows. It extends the link model so that the inherited fields act
 * as filters. It also adds a list of bank ids and owns a Page for paging. The two-argument
 * constructor sets the page number and size on that Page.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Query of the bank-question links [EXAM_QUESTION_QB]: the link's fields as filters, plus a list of
 * bank ids.
 */
public class ExamQuestionQbQuery extends ExamQuestionQb implements IQuery<ExamQuestionQb>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	/** 题库ids */
	private List<Long> quesbankIds;

	public ExamQuestionQbQuery() {
	}

	public ExamQuestionQbQuery(int pageNumber, int pageSize) {
		// Field initializers run before this body wherever they stand in the class, so page is
		// already a new Page here.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	public List<Long> getQuesbankIds() {
		return quesbankIds;
	}

	public void setQuesbankIds(List<Long> quesbankIds) {
		this.quesbankIds = quesbankIds;
	}

	/** 翻页对象 */
	private IPage<ExamQuestionQb> page = new Page<ExamQuestionQb>();

	public IPage<ExamQuestionQb> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Lists every non-static field one per line, inherited model fields included.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
