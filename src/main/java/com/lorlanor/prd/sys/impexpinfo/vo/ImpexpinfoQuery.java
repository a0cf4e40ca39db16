/*
 * Query object for import/export records. Because it extends the entity, it carries every entity
 * field. It adds begin and end bounds for createdate and completedate, plus a paging-and-sorting
 * holder. Equality and hashing are inherited, so two queries compare by sysieiId alone.
 */
package com.lorlanor.prd.sys.impexpinfo.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 对象功能:导入导出记录的查询条件
 */
public class ImpexpinfoQuery extends Impexpinfo implements IQuery<Impexpinfo>, java.io.Serializable {
	public ImpexpinfoQuery() {
		super();
	}

	public ImpexpinfoQuery(int pageNumber, int pageSize) {
		super();
		// The page field initializer runs before this body, so getPage is not null here. For
		// example, arguments (2, 20) set page number 2 and page size 20 on the default Page.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	private static final long serialVersionUID = 3148176768559230877L;
	/** createdate开始时间 */
	private Date createdateBegin;
	/** createdate结束时间 */
	private Date createdateEnd;
	/** completedate开始时间 */
	private Date completedateBegin;
	/** completedate结束时间 */
	private Date completedateEnd;

	/**
	 * 获取createdate开始时间
	 */
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	/**
	 * 设置createdate开始时间
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	/**
	 * 获取createdate结束时间
	 */
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	/**
	 * 设置createdate结束时间
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	/**
	 * 获取completedate开始时间
	 */
	public Date getCompletedateBegin() {
		return this.completedateBegin;
	}

	/**
	 * 设置completedate开始时间
	 */
	public void setCompletedateBegin(Date value) {
		this.completedateBegin = value;
	}

	/**
	 * 获取completedate结束时间
	 */
	public Date getCompletedateEnd() {
		return this.completedateEnd;
	}

	/**
	 * 设置completedate结束时间
	 */
	public void setCompletedateEnd(Date value) {
		this.completedateEnd = value;
	}

	/**
	 * 分页&排序
	 */
	private IPage<Impexpinfo> page = (IPage) new Page();

	/**
	 * 获取分页&排序
	 */
	@Override
	public IPage<Impexpinfo> getPage() {
		// Returns the same mutable instance on every call, so callers change paging by modifying
		// it in place.
		return page;
	}

	/**
	 * toString方法
	 */
	@Override
	public String toString() {
		// Reflection also picks up the range bounds and the page, which the entity's hand-written
		// toString does not list.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
