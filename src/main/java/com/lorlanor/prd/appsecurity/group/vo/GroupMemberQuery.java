/*
 * Holds search criteria for group membership records. The filter fields come from GroupMember, and
 * this class adds a creation-time range, a group id list and one paging object. Use the two-int
 * constructor when paging is wanted, and getIdMap to get the inherited group and member ids keyed
 * by name.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.group.model.GroupMember;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class GroupMemberQuery extends GroupMember implements IQuery<GroupMember>, Serializable {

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
	public GroupMemberQuery() {
	}

	/**
	 * 当需要使用分页功能请使用此构造方法
	 * 
	 * @param pageNumber
	 *            页号
	 * @param pageSize
	 *            页大小
	 */
	public GroupMemberQuery(int pageNumber, int pageSize) {
		// The page field is initialized before this constructor body runs, so getPage() never
		// returns null here.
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
		// under its key.
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("groupId", this.getGroupId());
		idMap.put("memberId", this.getMemberId());
		return idMap;
	}

	// 方便程序编写，定义如下属性
	private IPage<GroupMember> page = (IPage) new Page();

	/**
	 * 分页信息(不需要分页功能则不理会此字段)
	 */
	public IPage<GroupMember> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection also walks inherited fields, so GroupMember's fields, the dates, the page and
		// groupIdList all print, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	private List<Long> groupIdList;

	/**
	 * @return the groupIdList
	 */
	public List<Long> getGroupIdList() {
		return groupIdList;
	}

	/**
	 * @param groupIdList
	 *            the groupIdList to set
	 */
	public void setGroupIdList(List<Long> groupIdList) {
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// here.
		this.groupIdList = groupIdList;
	}

}
