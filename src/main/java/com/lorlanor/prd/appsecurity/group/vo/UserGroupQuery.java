/*
 * Holds search criteria for user-group records. The filter fields come from UserGroup, and this
 * class adds a creation-time range and one paging object. The two-int constructor sets up paging,
 * getIdMap returns the inherited user and group ids keyed by name, and toString prints every
 * field.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.group.model.UserGroup;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserGroupQuery extends UserGroup implements IQuery<UserGroup>, Serializable {

	/**
	 * 序列版本号
	 */
	private static final long serialVersionUID = 3148176768559230877L;

	// ~ Instance fields
	// ========================================================

	/** 创建时间 >= */
	private Date createdateBegin;

	/** 创建时间 <= */
	private Date createdateEnd;

	// ~ Constructors
	// ========================================================
	public UserGroupQuery() {
	}

	/**
	 * 当需要使用分页功能请使用此构造方法
	 * 
	 * @param pageNumber
	 *            页号
	 * @param pageSize
	 *            页大小
	 */
	public UserGroupQuery(int pageNumber, int pageSize) {
		// The page initializer has already run, so getPage() is non-null here.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	// ~ Methods
	// ========================================================

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		createdateEnd = value;
	}

	public Map<String, Object> getIdMap() {
		// A new map is built on each call, and an id that was never set is stored as a null value
		// rather than left out.
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("userId", this.getUserId());
		idMap.put("groupId", this.getGroupId());
		return idMap;
	}

	// 方便程序编写，定义如下属性
	private IPage<UserGroup> page = (IPage) new Page();

	/**
	 * 分页信息(不需要分页功能则不理会此字段)
	 */
	public IPage<UserGroup> getPage() {
		// The same Page instance is returned every time, so changes made through it stick to this
		// query.
		return page;
	}

	@Override
	public String toString() {
		// Reflection also includes the inherited UserGroup fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
