/*
 * Query object for RoleResource searches, combining the inherited RoleResource fields with a
 * creation-date range, a per-instance Page for paging, and a map of the two key ids.
 */
package com.lorlanor.prd.appsecurity.role.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.role.model.RoleResource;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleResourceQuery extends RoleResource implements IQuery<RoleResource>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;

	private Date createdateEnd;

	public RoleResourceQuery() {

	}

	/**
	 * The page field is initialized before this body runs, so for example (1, 10) sets page 1 and
	 * size 10 on a Page that already exists.
	 */
	public RoleResourceQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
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

	/**
	 * Builds a fresh map on every call, keyed roleId and resourceId, with values taken from the
	 * inherited getters. Values are stored as returned, nulls included.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("roleId", getRoleId());
		idMap.put("resourceId", getResourceId());
		return idMap;
	}

	private IPage<RoleResource> page = new Page();

	@Override
	public IPage<RoleResource> getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
