/*
 * Query object that extends Files, so the service sets entity fields such as srcobjectId, type and
 * deleted as criteria. It adds begin and end bounds for deletedate and createdate, and owns a Page
 * that holds the page number, page size and sort columns.
 */
package com.lorlanor.prd.lms.common.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.lms.common.model.Files;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 通用配置文件(上传文件记录)对象
 */
public class FilesQuery extends Files implements IQuery<Files>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	public FilesQuery() {
	}

	/**
	 * The page field is initialised before this body runs, so getPage() is non-null here.
	 */
	public FilesQuery(int pageNumber, int pageSize) {
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}

	/**
	 * deletedateBegin and deletedateEnd form a pair of bounds on deletedate.
	 */
	private Date deletedateBegin;

	public Date getDeletedateBegin() {
		return deletedateBegin;
	}

	public void setDeletedateBegin(Date value) {
		this.deletedateBegin = value;
	}

	private Date deletedateEnd;

	public Date getDeletedateEnd() {
		return deletedateEnd;
	}

	public void setDeletedateEnd(Date value) {
		this.deletedateEnd = value;
	}

	/**
	 * createdateBegin and createdateEnd form a pair of bounds on createdate.
	 */
	private Date createdateBegin;

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	private Date createdateEnd;

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	/**
	 * Each query owns its own Page, so sort settings made through getPage() stay with this query.
	 */
	private IPage<Files> page = new Page<Files>();

	@Override
	public IPage<Files> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection prints every field in multi-line style, including those inherited from Files.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
