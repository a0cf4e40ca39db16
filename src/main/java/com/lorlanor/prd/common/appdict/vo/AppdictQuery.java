/*
 * Query object for dictionary entries that inherits every Appdict field and adds date bounds,
 * domain-scope flags, a display-order start, a web query string and one page descriptor. The page
 * is exposed through getPage for the IQuery contract and is always a non-null Page created with
 * the object.
 */
package com.lorlanor.prd.common.appdict.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.appdict.model.Appdict;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AppdictQuery extends Appdict implements IQuery<Appdict>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	public AppdictQuery() {

	}

	/**
	 * The page field's initializer runs before this constructor body, so getPage() already returns
	 * a Page to write number and size into.
	 */
	public AppdictQuery(int pageNumber, int pageSize) {
		// 未来需要得到查询结果的第几页
		getPage().setPageNumber(pageNumber);
		// 返回页面数据条目
		getPage().setPageSize(pageSize);
	}

	/**
	 * All three domain-scope flags start false, so sub, upper and root domains are left out unless
	 * a caller sets them.
	 */
	private boolean domainIdIncSub = false;
	private boolean domainIdIncUp = false;
	private boolean rootDomainIdInc = false;

	public boolean getDomainIdIncSub() {
		return domainIdIncSub;
	}

	public void setDomainIdIncSub(boolean domainIdIncSub) {
		this.domainIdIncSub = domainIdIncSub;
	}

	public boolean getDomainIdIncUp() {
		return domainIdIncUp;
	}

	public void setDomainIdIncUp(boolean domainIdIncUp) {
		this.domainIdIncUp = domainIdIncUp;
	}

	public boolean isRootDomainIdInc() {
		return rootDomainIdInc;
	}

	public void setRootDomainIdInc(boolean rootDomainIdInc) {
		this.rootDomainIdInc = rootDomainIdInc;
	}

	/**
	 * Lower and upper bounds on create date; either may stay null.
	 */
	private Date createdateBegin;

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

	/*** 是否树形字典根节点 0:不是 1:是 */
	public int isRoot;

	/**
	 * isRoot is a public int that defaults to 0 and can be read or written directly as well as
	 * through these accessors.
	 */
	public int getIsRoot() {
		return isRoot;
	}

	public void setIsRoot(int isRoot) {
		this.isRoot = isRoot;
	}

	// 数据显示顺序开始节点
	private int sequenceBegin;

	public int getSequenceBegin() {
		return sequenceBegin;
	}

	public void setSequenceBegin(int sequenceBegin) {
		this.sequenceBegin = sequenceBegin;
	}

	private IPage<Appdict> page = new Page<>();

	public IPage<Appdict> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including those inherited from Appdict, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// 网页查询字段
	String querycode;

	public String getQuerycode() {
		return querycode;
	}

	public void setQuerycode(String querycode) {
		this.querycode = querycode;
	}
	
	/**
	 * Stays null unless set.
	 */
	private List<Long> domainIds;

	public List<Long> getDomainIds() {
		return domainIds;
	}

	public void setDomainIds(List<Long> domainIds) {
		this.domainIds = domainIds;
	}
}
