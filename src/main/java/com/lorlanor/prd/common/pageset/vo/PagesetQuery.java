/*
 * Query object for paged Pageset lookups. Because it extends Pageset, the entity's own fields can
 * act as filters. The added Begin/End pairs bound the PC upload, mobile upload and creation dates.
 * An embedded Page holds the page number and page size.
 */
package com.lorlanor.prd.common.pageset.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.pageset.model.Pageset;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PagesetQuery extends Pageset implements IQuery<Pageset>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	public PagesetQuery() {

	}

	/**
	 * Field initializers run before this constructor body, so page is already a fresh Page here
	 * and both setters write straight into it.
	 */
	public PagesetQuery(int pageNumber, int pageSize) {
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}
	
	/**
	 * Each Begin/End pair bounds one date column, and all of these fields start out null.
	 */
	private Date pcuploaddateBegin;
	public Date getPcuploaddateBegin() {
		return pcuploaddateBegin;
	}
	public void setPcuploaddateBegin(Date value) {
		this.pcuploaddateBegin = value;
	}
	
	private Date pcuploaddateEnd;
	public Date getPcuploaddateEnd() {
		return pcuploaddateEnd;
	}
	public void setPcuploaddateEnd(Date value) {
		this.pcuploaddateEnd = value;
	}
	
	private Date appuploaddateBegin;
	public Date getAppuploaddateBegin() {
		return appuploaddateBegin;
	}
	public void setAppuploaddateBegin(Date value) {
		this.appuploaddateBegin = value;
	}
	
	private Date appuploaddateEnd;
	public Date getAppuploaddateEnd() {
		return appuploaddateEnd;
	}
	public void setAppuploaddateEnd(Date value) {
		this.appuploaddateEnd = value;
	}
	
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
	 * Created per instance at declaration, and getPage hands back this same object, so settings
	 * made through it persist on the query.
	 */
	private IPage<Pageset> page = new Page<Pageset>();

	@Override
	public IPage<Pageset> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection lists every field one per line, including those inherited from Pageset and
		// the page object.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
