/*
 * Query object for ExamPause records that inherits the entity's fields as criteria. It adds
 * begin/end date bounds for createdate, enterdate and leavedate, and carries its own page
 * settings. getIdMap builds the composite key from resultId and createdate. toString dumps every
 * field by reflection for logging.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examreply.model.ExamPause;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Extending the entity lets one object carry both the entity's own field values and the extra
 * range bounds and paging below.
 */
public class ExamPauseQuery extends ExamPause implements IQuery<ExamPause>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * Creates a new instance of this class.
	 */
	public ExamPauseQuery() {
	}

	/**
	 * The page field initializer runs before this constructor body, so getPage() is already
	 * non-null when the number and size are set.
	 */
	public ExamPauseQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}


	/*=========================开始日期和结束日期处理====================*/
	private Date createdateBegin;
	/**
	 * Each date has a begin and an end bound, and every bound is null until set. How the bounds
	 * filter rows is decided by whatever consumes this query.
	 */
	private Date createdateEnd;
	private Date enterdateBegin;
	private Date enterdateEnd;
	private Date leavedateBegin;
	private Date leavedateEnd;
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	public Date getEnterdateBegin() {
		return this.enterdateBegin;
	}

	public void setEnterdateBegin(Date value) {
		this.enterdateBegin = value;
	}

	public Date getEnterdateEnd() {
		return this.enterdateEnd;
	}

	public void setEnterdateEnd(Date value) {
		this.enterdateEnd = value;
	}

	public Date getLeavedateBegin() {
		return this.leavedateBegin;
	}

	public void setLeavedateBegin(Date value) {
		this.leavedateBegin = value;
	}

	public Date getLeavedateEnd() {
		return this.leavedateEnd;
	}

	public void setLeavedateEnd(Date value) {
		this.leavedateEnd = value;
	}

	/*=========================开始日期和结束日期处理====================*/
	/**
	 * 获取复合主键
	 * @return Map
	 */
	public Map<String, Object> getIdMap() {
		// Builds the two-part key from resultId and createdate. If both are unset, the map still
		// holds both keys, each mapped to null, since HashMap accepts null values.
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("resultId", this.getResultId());
		idMap.put("createdate", this.getCreatedate());
		return idMap;
	}

	/**
	 * Page is used as a raw type, so the cast to IPage<ExamPause> is unchecked. Every instance
	 * gets its own Page with default settings.
	 */
	private IPage<ExamPause> page = (IPage) new Page();

	public IPage<ExamPause> getPage() {
		return page;
	}

	@Override
    public String toString() {
	    // MULTI_LINE_STYLE prints one field per line, including the inherited entity fields and
	    // the page object.
	    return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}

}
