/*
 * Query object for feedback. Extending Feedback lets every feedback field act as a filter, and the
 * class adds a creator name match, a create-date range and a page. The page exists from
 * construction, and the two-argument constructor sizes it. toString dumps every field by
 * reflection.
 */
package com.lorlanor.prd.sys.feedback.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.feedback.model.Feedback;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 意见反馈查询条件: the feedback fields, the creator's name (a fuzzy match) and a create-date range.
 */
public class FeedbackQuery extends Feedback implements IQuery<Feedback>, Serializable {
	private static final long serialVersionUID = 1L;

	/** 用户姓名-模糊查询 */
	private String username;

	/**
	 * Both range ends may be null, and this class does not check that begin comes before end.
	 */
	private Date createdateBegin;

	private Date createdateEnd;

	/**
	 * Each query gets its own Page at construction, so getPage never returns null and the paging
	 * constructor can set it straight away.
	 */
	private IPage<Feedback> page = new Page<Feedback>();

	public FeedbackQuery() {
	}

	/**
	 * Passes the values to the page unchecked; a zero or negative size is not rejected here.
	 */
	public FeedbackQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		createdateEnd = value;
	}

	@Override
	public IPage<Feedback> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection lists every field of this class and of Feedback, the page included, one per
		// line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
