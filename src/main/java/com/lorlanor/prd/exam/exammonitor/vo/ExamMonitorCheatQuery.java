/*
 * Bundles search criteria for cheat-monitor records: the inherited ExamMonitorCheat fields, a
 * creation-date range, an exam arrangement id, a list of result ids and a paging holder that each
 * instance owns and exposes through getPage().
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 作弊监控
 * 
 * ExamMonitorCheatQuery
 */
public class ExamMonitorCheatQuery extends ExamMonitorCheat implements IQuery<ExamMonitorCheat>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	private Date createdateBegin;

	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	private Date createdateEnd;

	public ExamMonitorCheatQuery() {
	}

	/**
	 * The page field's initializer runs before this constructor body even though it is declared
	 * further down, so getPage() already returns a Page here and both values are written into it
	 * rather than into null; neither number is range-checked.
	 */
	public ExamMonitorCheatQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	// 分页条件
	private IPage<ExamMonitorCheat> page = new Page<ExamMonitorCheat>();

	public IPage<ExamMonitorCheat> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection lists this object's non-static fields together with inherited ones, one per
		// line, so serialVersionUID is left out and any newly added filter shows up without
		// editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/** 考试id*/
	private Long arrangeId;
	/** 相关考试人的ID*/
	private List<Long> resultIds;

	public Long getArrangeId() {
		return arrangeId;
	}

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public List<Long> getResultIds() {
		return resultIds;
	}

	public void setResultIds(List<Long> resultIds) {
		this.resultIds = resultIds;
	}
	
}
