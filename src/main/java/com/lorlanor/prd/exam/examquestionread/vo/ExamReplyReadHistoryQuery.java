/*
 * Query object for reply read history. The inherited entity fields serve as filter values, four
 * dates bound the creation and read time ranges, and a page object carries paging state. Its query
 * methods hand the page and an id map to the caller.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyReadHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamReplyReadHistoryQuery extends ExamReplyReadHistory implements IQuery<ExamReplyReadHistory>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;
	private Date createdateEnd;
	private Date readdateBegin;
	private Date readdateEnd;
	
	public ExamReplyReadHistoryQuery() {
		super();
	}

	/**
	 * The page field is initialised before this body runs, so setting the page number and size
	 * here does not hit a null page.
	 */
	public ExamReplyReadHistoryQuery(int pageNumber, int pageSize) {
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
	 * Builds a new empty map on every call, so callers never get id entries from it.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<>();
		
		return idMap;
	}

    private IPage<ExamReplyReadHistory> page = (IPage) new Page();
	
	public IPage<ExamReplyReadHistory> getPage() {
		return this.page;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
