/*
 * Bundles a filter for import-log records with paging. It inherits the log entity's fields as
 * match values and adds an optional creation-date range. It also owns one page object, which
 * callers size through the two-argument constructor and read back through getPage. The two range
 * bounds are independent nullable values, and nothing here checks that the begin date comes before
 * the end date.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamImpquesLogQuery extends ExamImpquesLog implements IQuery<ExamImpquesLog>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	
	// 创建日期开始时间
	private Date createdateBegin;
	// 创建日期结束时间
	private Date createdateEnd;
	
	public ExamImpquesLogQuery(){
		
	}
	
	/**
	 * The page field's initializer runs before this body, so getPage() already returns a live Page
	 * here; for example, new ExamImpquesLogQuery(2, 20) leaves page number 2 and size 20 on it.
	 */
	public ExamImpquesLogQuery(int pageNumber, int pageSize ) {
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
	private IPage<ExamImpquesLog> page = new Page<ExamImpquesLog>();

	public IPage<ExamImpquesLog> getPage() {
		return page;
	}


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
