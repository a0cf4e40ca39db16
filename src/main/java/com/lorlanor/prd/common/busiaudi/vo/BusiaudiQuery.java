/*
 * Holds the search criteria for audience records. By extending the Busiaudi entity it carries
 * every entity field. It adds begin/end date pairs for range filters on refresh, creation and
 * deletion dates, a list of scope types, and a page object for paging. The two-argument
 * constructor sets paging on that page object, and toString prints every field, inherited ones
 * included, across several lines.
 */
package com.lorlanor.prd.common.busiaudi.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BusiaudiQuery extends Busiaudi implements IQuery<Busiaudi>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * 上次刷新结束日期范围-开始日期
	 */
	private java.util.Date lastrefreshenddateBegin;
	/**
	 * 上次刷新结束日期范围-结束日期
	 */
	private java.util.Date lastrefreshenddateEnd;
	/**
	 * 下次刷新日期范围-开始日期
	 */
	private java.util.Date nextrefreshdateBegin;
	/**
	 * 下次刷新日期范围-结束日期
	 */
	private java.util.Date nextrefreshdateEnd;
	/**
	 * 创建时间范围-开始日期
	 */
	private java.util.Date createdateBegin;
	/**
	 * 创建时间范围-结束日期
	 */
	private java.util.Date createdateEnd;
	/**
	 * 删除时间范围-开始日期
	 */
	private java.util.Date deletedateBegin;
	/**
	 * 删除时间范围-结束日期
	 */
	private java.util.Date deletedateEnd;

	public BusiaudiQuery() {
	}

	/**
	 * The page field's initializer runs before this body, so getPage() is never null here; e.g.
	 * (2, 20) asks for page 2 with 20 rows per page.
	 */
	public BusiaudiQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	public java.util.Date getLastrefreshenddateBegin() {
		return lastrefreshenddateBegin;
	}
	public void setLastrefreshenddateBegin(java.util.Date value) {
		this.lastrefreshenddateBegin = value;
	}
	public java.util.Date getLastrefreshenddateEnd() {
		return lastrefreshenddateEnd;
	}
	public void setLastrefreshenddateEnd(java.util.Date value) {
		this.lastrefreshenddateEnd = value;
	}
	public java.util.Date getNextrefreshdateBegin() {
		return nextrefreshdateBegin;
	}
	public void setNextrefreshdateBegin(java.util.Date value) {
		this.nextrefreshdateBegin = value;
	}
	public java.util.Date getNextrefreshdateEnd() {
		return nextrefreshdateEnd;
	}
	public void setNextrefreshdateEnd(java.util.Date value) {
		this.nextrefreshdateEnd = value;
	}
	public java.util.Date getCreatedateBegin() {
		return createdateBegin;
	}
	public void setCreatedateBegin(java.util.Date value) {
		this.createdateBegin = value;
	}
	public java.util.Date getCreatedateEnd() {
		return createdateEnd;
	}
	public void setCreatedateEnd(java.util.Date value) {
		this.createdateEnd = value;
	}
	public java.util.Date getDeletedateBegin() {
		return deletedateBegin;
	}
	public void setDeletedateBegin(java.util.Date value) {
		this.deletedateBegin = value;
	}
	public java.util.Date getDeletedateEnd() {
		return deletedateEnd;
	}
	public void setDeletedateEnd(java.util.Date value) {
		this.deletedateEnd = value;
	}

	/**
	 * Created with every instance and has no setter, so paging is changed only through the page
	 * object's own setters.
	 */
	private IPage<Busiaudi> page = new Page();

	/**
	 * Carries several scope type codes at once; the codes are Long, matching scopetype in
	 * BusiaudiScopeMngVO.
	 */
	private List<Long> scopetypeList;

	public IPage<Busiaudi> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection walks superclass fields too, so the inherited entity fields and the page
		// object show up in the output.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public List<Long> getScopetypeList() {
		return scopetypeList;
	}

	public void setScopetypeList(List<Long> scopetypeList) {
		this.scopetypeList = scopetypeList;
	}
}
