/*
 * Query object for reply reads, built like the history query. Inherited entity fields act as
 * filter values, four dates bound creation and read times, and a page object holds paging state. A
 * list of reply ids is carried alongside these.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamReplyReadQuery extends ExamReplyRead implements IQuery<ExamReplyRead>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;
	private Date createdateEnd;
	private Date readdateBegin;
	private Date readdateEnd;
	
	public ExamReplyReadQuery() {
		super();
	}

	/**
	 * Relies on the page field being initialised before this body runs, so the page number and
	 * size land on the same object that getPage returns.
	 */
	public ExamReplyReadQuery(int pageNumber, int pageSize) {
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}

	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}
    
    public void setCreatedateBegin(Date value) {
		createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}
    
    public void setCreatedateEnd(Date value) {
		createdateEnd = value;
	}

	public Date getReaddateBegin() {
		return this.readdateBegin;
	}
    
    public void setReaddateBegin(Date value) {
		readdateBegin = value;
	}

	public Date getReaddateEnd() {
		return this.readdateEnd;
	}
    
    public void setReaddateEnd(Date value) {
		readdateEnd = value;
	}


    /**
     * Each query owns its own page, created with the object, and getPage hands back that same
     * instance so callers change paging in place.
     */
    private IPage<ExamReplyRead> page = (IPage) new Page();
	
	public IPage<ExamReplyRead> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Package-private field with public accessors; it stays null until it is set.
	 */
	List<Long> replyIds;

	public List<Long> getReplyIds() {
		return replyIds;
	}

	public void setReplyIds(List<Long> replyIds) {
		this.replyIds = replyIds;
	}
}
