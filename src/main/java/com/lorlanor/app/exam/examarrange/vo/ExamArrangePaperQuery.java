/*
 * Query object for exam-arrangement papers. It inherits every field of ExamArrangePaper to use as
 * filter criteria, and adds a creation-date range and a paging holder. One instance therefore
 * carries both the filter and the page state into a paged lookup.
 */
package com.lorlanor.app.exam.examarrange.vo;

import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangePaperQuery extends ExamArrangePaper implements IQuery<ExamArrangePaper>, Serializable
{
	
	private static final long serialVersionUID = 3148176768559230877L;
	
	private Date createDateBegin;
	
	private Date createDateEnd;

	public Date getCreateDateBegin()
	{
		return createDateBegin;
	}

	public void setCreateDateBegin(Date value)
	{
		this.createDateBegin=value;
	}

	public Date getCreateDateEnd()
	{
		return createDateEnd;
	}

	public void setCreateDateEnd(Date value)
	{
		this.createDateEnd=value;
	}
	
	/**
	 * Each query builds its own Page, so two queries never share paging state. The raw cast adapts
	 * the untyped Page to the generic IPage.
	 */
	private IPage<ExamArrangePaper> page=(IPage) new Page();

	@Override
	public IPage<ExamArrangePaper> getPage()
	{
		return this.page;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
