/*
 * Query object for Role searches: it inherits Role's fields and adds creation and deletion date
 * ranges, two domain-inclusion flags and a Page returned through IQuery.getPage.
 */
package com.lorlanor.prd.appsecurity.role.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.role.model.Role;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleQuery extends Role implements IQuery<Role>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;

	private Date createdateEnd;

	private Date deletedateBegin;

	private Date deletedateEnd;

	public RoleQuery() {

	}

	/**
	 * The page field initializer runs before this constructor body even though it is declared
	 * further down, so getPage() is non-null here. For example, new RoleQuery(2, 20) sets page
	 * number 2 and size 20 on that Page.
	 */
	public RoleQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * Both flags start false until a caller sets them.
	 */
	private boolean domainIdIncSub = false;
	private boolean domainIdIncUp = false;

	public boolean getDomainIdIncSub() {
		return this.domainIdIncSub;
	}

	public void setDomainIdIncSub(boolean domainIdIncSub) {
		this.domainIdIncSub = domainIdIncSub;
	}

	public boolean getDomainIdIncUp() {
		return this.domainIdIncUp;
	}

	public void setDomainIdIncUp(boolean domainIdIncUp) {
		this.domainIdIncUp = domainIdIncUp;
	}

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

	public Date getDeletedateBegin() {
		return deletedateBegin;
	}

	public void setDeletedateBegin(Date value) {
		this.deletedateBegin = value;
	}

	public Date getDeletedateEnd() {
		return deletedateEnd;
	}

	public void setDeletedateEnd(Date value) {
		this.deletedateEnd = value;
	}

	/**
	 * Every instance owns its own Page, so the no-argument constructor also leaves getPage()
	 * non-null.
	 */
	private IPage<Role> page = new Page();

	@Override
	public IPage<Role> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection lists each non-static field one per line, including the inherited Role
		// fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
