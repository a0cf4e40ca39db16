/*
 * Holds search criteria for face and desktop screenshot monitor records: the inherited
 * ExamMonitorFace fields plus a creation-date range and a paging holder that each instance owns.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试监控-人脸、桌面截屏
 * 
 * ExamMonitorFaceQuery
 */
public class ExamMonitorFaceQuery extends ExamMonitorFace implements IQuery<ExamMonitorFace>, Serializable {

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

	public ExamMonitorFaceQuery() {
	}

	/**
	 * Page parameters go straight into the holder, which field initialization has already created
	 * before this body runs; no check is made that they are positive.
	 */
	public ExamMonitorFaceQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	// 分页条件
	private IPage<ExamMonitorFace> page = new Page<ExamMonitorFace>();

	public IPage<ExamMonitorFace> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection prints every non-static field, inherited ones included, one per line, so new
		// filters appear without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
