/*
 * Query object for tag-to-tag records that reuses the inherited entity fields as filter values. It
 * adds two flags for widening the domain match to lower or upper levels, a creation-date range, an
 * exact-name filter and a page descriptor. The paging constructor sizes the page before the object
 * is passed on.
 */
package com.lorlanor.prd.exam.examtag.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamTagTagQuery extends ExamTagTag  implements IQuery<ExamTagTag>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	public ExamTagTagQuery(){}
	/**
	 * getPage() already returns the Page created by the field initialiser declared below, because
	 * initialisers run before the constructor body, so the page setters here never see null.
	 */
	public ExamTagTagQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	/** 分类机构，默认不显示下级 */
	private boolean domainIdIncSub = false;
	/**
	 * Both domain flags start false, and their getters use the getX form rather than isX, which is
	 * how bean-property readers will see them.
	 */
	public boolean getDomainIdIncSub() {
		return domainIdIncSub;
	}
	public void setDomainIdIncSub(boolean domainIdIncSub) {
		this.domainIdIncSub = domainIdIncSub;
	}
	/** 分类机构，默认不显示上级 */
	private boolean domainIdIncUp = false;
	public boolean getDomainIdIncUp() {
		return domainIdIncUp;
	}
	public void setDomainIdIncUp(boolean domainIdIncUp) {
		this.domainIdIncUp = domainIdIncUp;

	}
	/** 创建日期开始时间 */
	private java.util.Date createdateBegin;
	/** 创建日期截止时间 */
	private java.util.Date createdateEnd;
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

	/** 分页查询对象 */
	private IPage<ExamTagTag> page = new Page<ExamTagTag>();
	public IPage<ExamTagTag> getPage() {
		return page;
	}
	/**
	 * to String
	 */	
	@Override
	public String toString() {
		// Prints every field reflectively, inherited ones included, so the two flags, both dates,
		// the page and equalName all appear.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	/**
	 * Exact-name filter value that stays null until it is set.
	 */
	private String equalName;


	public String getEqualName() {
		return equalName;
	}
	public void setEqualName(String equalName) {
		this.equalName = equalName;
	}

}
