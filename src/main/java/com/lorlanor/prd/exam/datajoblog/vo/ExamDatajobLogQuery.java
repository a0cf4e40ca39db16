/*
 * Query object for job log searches: as a subclass of ExamDatajobLog it carries the log's own
 * fields as filter values, adds a creation-date range, and holds one page object that a caller
 * sizes through the two-argument constructor and reads back via getPage.
 */
package com.lorlanor.prd.exam.datajoblog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamDatajobLogQuery extends ExamDatajobLog implements
		IQuery<ExamDatajobLog>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * 获取默认查询
	 */
	public ExamDatajobLogQuery() {
		
	}
	/**
	 * 传入分页参数
	 * @param pageNumber
	 * @param pageSize
	 */
	public ExamDatajobLogQuery(int pageNumber, int pageSize){
		// The page field's initializer runs before this constructor body even though it is
		// declared further down, so getPage is never null here and both values land on that one
		// page object.
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}

	private Date createdateBegin;

	public Date getCreatedateBegin() {
		return createdateBegin;
	}
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	private Date createdateEnd;

	public Date getCreatedateEnd() {
		return createdateEnd;
	}
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	private IPage<ExamDatajobLog> page = new Page<ExamDatajobLog>();

	public IPage<ExamDatajobLog> getPage() {
		return page;
	}
	@Override
	public String toString(){  
		return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);  
	}
}
