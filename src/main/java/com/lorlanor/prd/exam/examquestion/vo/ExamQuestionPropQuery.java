/*
 * Builds a filter for question-property records with paging. The inherited entity fields are match
 * values, beside an optional creation-date range and a list of question ids. The page object is
 * created with the instance, and the two-argument constructor sets its number and size.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionProp;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * querybase
 * 
 */
public class ExamQuestionPropQuery extends ExamQuestionProp implements IQuery<ExamQuestionProp>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	
	// 创建日期开始时间
	private Date createdateBegin;
	// 创建日期结束时间
	private Date createdateEnd;
	
	public ExamQuestionPropQuery(){
		
	}
	
	/**
	 * The page field's initializer has already run, so getPage() is non-null; new
	 * ExamQuestionPropQuery(1, 100) yields page 1 of 100 rows.
	 */
	public ExamQuestionPropQuery(int pageNumber, int pageSize ) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
       }
	/**
	 * @return the createdateBegin
	 */
	public Date getCreatedateBegin() {
		return createdateBegin;
	}
	
	/**
	 * @param value the createdateBegin to set
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	/**
	 * @return the createdateEnd
	 */
	public Date getCreatedateEnd() {
		return createdateEnd;
	}
	
	/**
	 * @param value the createdateEnd to set
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}


	/**翻页对象 */
	private IPage<ExamQuestionProp> page = new Page<ExamQuestionProp>();

	public IPage<ExamQuestionProp> getPage() {
		return page;
	}

	//试题id集合
	private List<Long> questionIds;
	

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * @return the questionIds
	 */
	public List<Long> getQuestionIds() {
		// Returns the stored list itself, so changes made through the result also change this
		// query.
		return questionIds;
	}

	/**
	 * @param questionIds the questionIds to set
	 */
	public void setQuestionIds(List<Long> questionIds) {
		// The caller's list is kept by reference, not copied, so later changes to it show up in
		// this query.
		this.questionIds = questionIds;
	}
	
	
}
