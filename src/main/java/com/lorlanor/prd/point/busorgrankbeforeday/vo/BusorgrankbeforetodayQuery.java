/*
 * Holds the criteria for querying yesterday's merchant rankings. It extends the entity, so it
 * carries every entity field value, and adds begin and end dates for ranges on lastmodifytime and
 * createdate plus a per-instance paging holder. A caller builds it, optionally with page number
 * and size, sets the values it needs, and passes it to code typed on BusorgrankbeforetodayQuery.
 */
package com.lorlanor.prd.point.busorgrankbeforeday.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * 描述 : 商家昨日排名统计查询对象
 */
public class BusorgrankbeforetodayQuery extends Busorgrankbeforetoday
		implements IQuery<Busorgrankbeforetoday>, Serializable {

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
	public BusorgrankbeforetodayQuery() {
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
	public BusorgrankbeforetodayQuery(int pageNumber, int pageSize) {
		// The page field initializer has already run before this body, even though it is declared
		// below, so getPage() is non-null here. The values are passed on without checks, so zero
		// or negative numbers reach the page as given.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * Each query owns its own page object, and the no-argument constructor leaves its defaults as
	 * Page sets them.
	 */
	private IPage<Busorgrankbeforetoday> page = (IPage<Busorgrankbeforetoday>) new Page<Busorgrankbeforetoday>();

	public IPage<Busorgrankbeforetoday> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection also walks the superclasses, so the output lists the range dates, the page
		// object and every entity field.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
