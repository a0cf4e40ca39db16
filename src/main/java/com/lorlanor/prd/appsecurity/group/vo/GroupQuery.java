/*
 * Holds search criteria for groups. It inherits the Group fields to filter on and adds two flags
 * that widen a department match to child or parent departments, plus begin/end pairs for sync,
 * delete, create and update times. Each instance owns one paging object: the two-int constructor
 * fills it in, and the no-arg constructor leaves it as a fresh Page. toString reflects over every
 * field for logging.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.group.model.Group;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Unlike the member and user-list queries, this class has no getIdMap and no group id list; its
 * extra criteria are only the flags and date bounds below.
 */
public class GroupQuery extends Group implements IQuery<Group>, Serializable {

	/**
	 * 序列版本号
	 */
	private static final long serialVersionUID = 3148176768559230877L;

	// ~ Instance fields
	// ========================================================

	/** 包含子部门 */
	private boolean domainIdIncSub = false;
	/** 包含上级部门 */
	private boolean domainIdIncUp = false;
	/** 同步时间 >= */
	private Date syncdateBegin;

	/** 同步时间 <= */
	private Date syncdateEnd;

	/** 删除时间 >= */
	private Date deletedateBegin;

	/** 删除时间 <= */
	private Date deletedateEnd;

	/** 创建时间 >= */
	private Date createdateBegin;

	/** 创建时间 <= */
	private Date createdateEnd;

	/** 最后更新时间 >= */
	private Date updatedateBegin;

	/** 最后更新时间 <= */
	private Date updatedateEnd;

	// ~ Constructors
	// ========================================================
	public GroupQuery() {
	}

	/**
	 * 当需要使用分页功能请使用此构造方法
	 * 
	 * @param pageNumber
	 *            页号
	 * @param pageSize
	 *            页大小
	 */
	public GroupQuery(int pageNumber, int pageSize) {
		// The page field is initialized before this body runs, so getPage() already has a Page to
		// configure.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	// ~ Methods
	// ========================================================
	/**
	 * @return the domainIdIncSub 包含子部门
	 */
	public boolean getDomainIdIncSub() {
		// These are primitive flags, so they cannot be null and stay false until a setter is
		// called.
		return domainIdIncSub;
	}

	/**
	 * @param domainIdIncSub
	 *            the domainIdIncSub 包含子部门 to set
	 */
	public void setDomainIdIncSub(boolean domainIdIncSub) {
		this.domainIdIncSub = domainIdIncSub;
	}

	/**
	 * @return the domainIdIncUp 包含上级部门
	 */
	public boolean getDomainIdIncUp() {
		return domainIdIncUp;
	}

	/**
	 * @param domainIdIncUp
	 *            the domainIdIncUp 包含上级部门 to set
	 */
	public void setDomainIdIncUp(boolean domainIdIncUp) {
		this.domainIdIncUp = domainIdIncUp;
	}

	/**
	 * Each date bound is stored as given, with no check that begin precedes end, and either bound
	 * may be left null.
	 */
	public Date getSyncdateBegin() {
		return syncdateBegin;
	}

	public void setSyncdateBegin(Date value) {
		syncdateBegin = value;
	}

	public Date getSyncdateEnd() {
		return syncdateEnd;
	}

	public void setSyncdateEnd(Date value) {
		syncdateEnd = value;
	}

	public Date getDeletedateBegin() {
		return deletedateBegin;
	}

	public void setDeletedateBegin(Date value) {
		deletedateBegin = value;
	}

	public Date getDeletedateEnd() {
		return deletedateEnd;
	}

	public void setDeletedateEnd(Date value) {
		deletedateEnd = value;
	}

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

	public Date getUpdatedateBegin() {
		return updatedateBegin;
	}

	public void setUpdatedateBegin(Date value) {
		updatedateBegin = value;
	}

	public Date getUpdatedateEnd() {
		return updatedateEnd;
	}

	public void setUpdatedateEnd(Date value) {
		updatedateEnd = value;
	}

	// 方便程序编写，定义如下属性
	private IPage<Group> page = (IPage) new Page();

	/**
	 * 分页信息(不需要分页功能则不理会此字段)
	 */
	public IPage<Group> getPage() {
		// Returns the same Page instance on every call, so settings made through it persist on
		// this query.
		return page;
	}

	@Override
	public String toString() {
		// Reflection includes the inherited Group fields along with the flags, the date bounds and
		// the page, printed one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
