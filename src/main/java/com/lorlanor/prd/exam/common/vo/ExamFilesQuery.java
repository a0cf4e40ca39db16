/*
 * Carries search criteria for the file table. It reuses every ExamFiles field as a filter value
 * and adds from/to bounds for the deletion and creation dates, two domain-inclusion flags, and a
 * page object holding page number and size. Because it extends ExamFiles, its equals and hashCode
 * still compare only the file ID.
 */
package com.lorlanor.prd.exam.common.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.common.model.ExamFiles;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 文件表查询对象VO.
 */
public class ExamFilesQuery extends ExamFiles implements IQuery<ExamFiles>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	public ExamFilesQuery() {
	}

	/**
	 * The page field initializer runs before this constructor body, so getPage is never null here;
	 * number and size go into it without range checks.
	 */
	public ExamFilesQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}


	/**
	 * Both flags default to false and are only stored and returned by this class.
	 */
	private boolean domainIdIncSub = false;
	private boolean domainIdIncUp = false;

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



	/** 删除日期(会重置该字段) 开始日期  */
	private Date deletedateBegin;
	/** 删除日期(会重置该字段) 结束日期  */
	private Date deletedateEnd;


	/**
	 * Each bound is stored as given; nothing here checks that a begin date is not after its end
	 * date.
	 */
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


	/** 创建日期 开始日期  */
	private Date createdateBegin;
	/** 创建日期 结束日期  */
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


	/**
	 * @see com.lorlanor.framework.common.page.IQuery#getPage()
	 */
	private IPage<ExamFiles> page = new Page<ExamFiles>();

	/**
	 * @see com.lorlanor.framework.common.page.IQuery#getPage()
	 */
	public IPage<ExamFiles> getPage() {
		// Returns the same page instance on every call, so setting page number or size on it
		// changes this query.
		return page;
	}
	
	@Override
	public String toString() {
		// Lists by reflection the non-static fields of this class and its superclasses, so the
		// date bounds, flags and page appear alongside the file columns.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
