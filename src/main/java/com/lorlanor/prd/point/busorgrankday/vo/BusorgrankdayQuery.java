/*
 * Holds the criteria for querying daily merchant rankings. As a subclass of Busorgrankday it
 * carries all entity field values, adds begin and end dates for ranges on lastmodifytime and
 * createdate, and keeps its own paging holder. Callers fill in the values they need, optionally
 * giving page number and size at construction, then hand it to code typed on BusorgrankdayQuery.
 */
package com.lorlanor.prd.point.busorgrankday.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * 描述 : 商家日排名统计查询对象
 */
public class BusorgrankdayQuery extends Busorgrankday
		implements IQuery<Busorgrankday>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	/* lastmodifytime */
	/** 最后修改日期点对点查询起始日期 */
	private Date lastmodifytimeBegin;
	/** 最后修改日期点对点查询结束日期 */
	private Date lastmodifytimeEnd;

	public Date getLastmodifytimeBegin() {
		return lastmodifytimeBegin;
	}

	public void setLastmodifytimeBegin(Date value) {
		this.lastmodifytimeBegin = value;
	}

	public Date getLastmodifytimeEnd() {
		return lastmodifytimeEnd;
	}

	public void setLastmodifytimeEnd(Date value) {
		this.lastmodifytimeEnd = value;
	}

	/* createdate */
	/** 创建日期点对点查询起始日期 */
	private Date createdateBegin;
	/** 创建日期点对点查询结束日期 */
	private Date createdateEnd;

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	/**
	 * <p>
	 * 描述 : 构造函数
	 */
	public BusorgrankdayQuery() {
	}

	/**
	 * <p>
	 * 描述 : 构造函数
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 *            页面大小
	 */
	public BusorgrankdayQuery(int pageNumber, int pageSize) {
		// The page object exists before this body runs, because field initializers run before any
		// constructor body whatever their textual position. The numbers are stored exactly as
		// given, without range checks.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * A fresh Page is created for every query instance, so paging state is never shared between
	 * queries.
	 */
	private IPage<Busorgrankday> page = (IPage<Busorgrankday>) new Page<Busorgrankday>();

	public IPage<Busorgrankday> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflective output covers the fields declared here and those inherited from the entity,
		// including the page object.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
