/*
 * Query object for auditor records that is itself an ExamExamBankAuditor, so its inherited fields
 * can act as criteria, and it adds two creation-date values and its own page. The two-argument
 * constructor writes the page number and size into that page. getPage hands out the same instance
 * on every call, so paging changes made through it stay on the query.
 */
package com.lorlanor.prd.exam.exambank.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * Title:ExamExamBankAuditorQuery
 * 
 * Description: 题库审核员 查询条件定义
 * 
 */
public class ExamExamBankAuditorQuery extends ExamExamBankAuditor implements
		IQuery<ExamExamBankAuditor>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	private Date createdateBegin;
	private Date createdateEnd;

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date _createdateBegin) {
		this.createdateBegin = _createdateBegin;
	}

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date _createdateEnd) {
		this.createdateEnd = _createdateEnd;
	}

	public ExamExamBankAuditorQuery() {
		super();
	}

	/**
	 * The page field's initializer runs right after super() and before this body, so getPage() is
	 * already non-null here.
	 */
	public ExamExamBankAuditorQuery(int pageNumber, int pageSize) {
		super();
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	private IPage<ExamExamBankAuditor> page = new Page<ExamExamBankAuditor>();

	@Override
	public IPage<ExamExamBankAuditor> getPage() {
		return this.page;
	}

	/**
	 * Reflection walks inherited fields as well, so the output also includes the page object.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
