/*
 * Query object that reuses the EnrollScopeUser fields as filter criteria, adds a creation-date
 * range, and carries its own pagination holder. The paging constructor writes into that holder.
 * getIdMap and toString read nothing from the paging state.
 */
package com.lorlanor.prd.enroll.scopeuser.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.enroll.scopeuser.model.EnrollScopeUser;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollScopeUserQuery extends EnrollScopeUser implements IQuery<EnrollScopeUser>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;
	private Date createdateEnd;

	public EnrollScopeUserQuery() {}

	/**
	 * Field initializers run before this body, so getPage() already returns the Page created at
	 * the field declaration when number and size are set.
	 */
	public EnrollScopeUserQuery(int pageNumber, int pageSize) {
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
	 * Builds a new, empty map on every call; no id values are put into it.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String, Object>();
		return idMap;
	}


	private IPage<EnrollScopeUser> page = new Page<EnrollScopeUser>();

	/**
	 * @return the page
	 */

	public IPage<EnrollScopeUser> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection lists this object's fields, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}


}
