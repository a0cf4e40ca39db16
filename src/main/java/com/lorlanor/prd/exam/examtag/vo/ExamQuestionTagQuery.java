/*
 * Query object for question tags. It reuses the inherited tag fields as filter values. It adds a
 * creation-date range, a list of question ids and a page descriptor, which callers fill in before
 * passing the object to a query.
 */
package com.lorlanor.prd.exam.examtag.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examtag.model.ExamQuestionTag;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestionTagQuery extends ExamQuestionTag  implements IQuery<ExamQuestionTag>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	/** 创建日期开始时间 */
	private java.util.Date createdateBegin;
	/** 创建日期截止时间 */
	private java.util.Date createdateEnd;

	public ExamQuestionTagQuery(){}
	/**
	 * getPage() already returns the Page built by the field initialiser, because field
	 * initialisers run before a constructor body, even though the field is declared further down.
	 */
	public ExamQuestionTagQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	public java.util.Date getCreatedateBegin() {
		return createdateBegin;
	}
	public void setCreatedateBegin(java.util.Date value) {
		this.createdateBegin = value;
	}
	public java.util.Date getCreatedateEnd() {
		return createdateEnd;
	}
	public void setCreatedateEnd(java.util.Date value) {
		this.createdateEnd = value;
	}

	/** 分页查询对象 */
	private IPage<ExamQuestionTag> page = new Page<ExamQuestionTag>();
	/**
	 * Question ids to filter by; this stays null until the setter is called.
	 */
	private List<Long> questionIds;
	public IPage<ExamQuestionTag> getPage() {
		return page;
	}
	/**
	 * to String
	 */	
	@Override
	public String toString() {
		// Reflection prints each field of this object and of its superclasses one per line,
		// including the page and the question id list.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public List<Long> getQuestionIds() {
		return questionIds;
	}
	public void setQuestionIds(List<Long> questionIds) {
		this.questionIds = questionIds;
	}
	
}
