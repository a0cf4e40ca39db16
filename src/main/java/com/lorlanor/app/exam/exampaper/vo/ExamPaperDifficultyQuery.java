/*
 * Holds search criteria for difficulty-setting records: the inherited model fields plus a
 * creation-date window. It also owns the page object that the paging framework reads through
 * IQuery. A caller fills in the fields, then reads and adjusts paging through getPage().
 */
package com.lorlanor.app.exam.exampaper.vo;

import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Title:难度设置表vo对象<br>
 */
public class ExamPaperDifficultyQuery extends ExamPaperDifficulty implements
		IQuery<ExamPaperDifficulty>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * The start and end of the creation window are separate fields, so either one can be set
	 * without the other.
	 */
	private Date createDateBegin;

	public Date getCreateDateBegin() {
		return createDateBegin;
	}

	public void setCreateDateBegin(Date createDateBegin) {
		this.createDateBegin = createDateBegin;
	}

	private Date createDateEnd;

	public Date getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(Date createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	/** 分页对象 */
	@SuppressWarnings("unchecked")
	private IPage<ExamPaperDifficulty> page = new Page();

	/**
	 * Returns the one Page built when the object is created; the field is never reassigned, so
	 * changes a caller makes to it stay with this query.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IPage<ExamPaperDifficulty> getPage() {
		return page;
	}

	/**
	 * Reflection prints every field, inherited model fields included, one per line, so new fields
	 * show up here without editing this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
