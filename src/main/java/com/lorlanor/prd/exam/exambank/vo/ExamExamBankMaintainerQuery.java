/*
 * Paging query for maintainer records: it extends ExamExamBankMaintainer so inherited fields
 * double as criteria, and adds a pair of creation-date values and a page object. Constructing it
 * with a page number and size sets both on that page before any caller can use it. getPage returns
 * that one object, so later changes made through it persist.
 */
package com.lorlanor.prd.exam.exambank.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * Title:ExamExamBankMaintainerQuery
 * 
 * Description: 题库维护员 查询条件定义
 * 
 */
public class ExamExamBankMaintainerQuery extends ExamExamBankMaintainer
		implements IQuery<ExamExamBankMaintainer>, Serializable {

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

	public ExamExamBankMaintainerQuery() {
		super();
	}

	/**
	 * getPage() is non-null here because the page initializer runs immediately after super().
	 */
	public ExamExamBankMaintainerQuery(int pageNumber, int pageSize) {
		super();
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	private IPage<ExamExamBankMaintainer> page = new Page<ExamExamBankMaintainer>();

	@Override
	public IPage<ExamExamBankMaintainer> getPage() {
		return this.page;
	}

	/**
	 * Output is built by reflection, so inherited fields and the page appear alongside the two
	 * dates.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
