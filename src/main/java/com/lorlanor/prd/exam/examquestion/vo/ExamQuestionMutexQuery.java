/*
 * Builds a filter for question-mutex records with paging. The inherited entity fields are match
 * values, and two nullable dates bound the creation time. exceptQuestionId is one more value
 * carried beside them. The page object exists from construction, so getPage can be called at any
 * point.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * querybase
 * 
 */
public class ExamQuestionMutexQuery extends ExamQuestionMutex implements IQuery<ExamQuestionMutex>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	
	// 创建日期开始时间
	private Date createdateBegin;
	// 创建日期结束时间
	private Date createdateEnd;
	
	public ExamQuestionMutexQuery(){
		
	}
	
	/**
	 * The page field is initialized before this body runs, so the calls below act on a real Page;
	 * new ExamQuestionMutexQuery(3, 10) asks for page 3 of size 10.
	 */
	public ExamQuestionMutexQuery(int pageNumber, int pageSize ) {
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
	private IPage<ExamQuestionMutex> page = new Page<ExamQuestionMutex>();

	public IPage<ExamQuestionMutex> getPage() {
		return page;
	}

	/**
	 * Extra nullable value beyond the entity fields; this class only stores it and shows it in
	 * toString, leaving its use to whatever reads the query.
	 */
	private Long exceptQuestionId;
	

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * @return the exceptQuestionId
	 */
	public Long getExceptQuestionId() {
		return exceptQuestionId;
	}

	/**
	 * @param exceptQuestionId the exceptQuestionId to set
	 */
	public void setExceptQuestionId(Long exceptQuestionId) {
		this.exceptQuestionId = exceptQuestionId;
	}

	
}
