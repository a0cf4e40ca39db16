/*
 * Query object for Busicorrect records that extends the model, so any entity field set on it can
 * serve as a filter. It adds two flags for widening the organization domain to sub or upper
 * domains, and begin/end bounds for three date fields. It also owns a page object for paging. The
 * two-argument constructor writes the page number and size into that page, and toString dumps
 * every field at once.
 */
package com.lorlanor.prd.common.busicorrect.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.busicorrect.model.Busicorrect;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BusicorrectQuery extends Busicorrect implements IQuery<Busicorrect>, Serializable { //必须序列化实现

	public BusicorrectQuery() {
	}
	/**
	 * The page field's initializer runs before this constructor body, so getPage() is never null
	 * here; for example, new BusicorrectQuery(2, 20) gives page number 2 and page size 20.
	 */
	public BusicorrectQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * Both domain flags start as false, and their getters use the get prefix rather than is.
	 */
	private boolean domainIdIncSub = false; //是否包含所有子组织机构域
	private boolean domainIdIncUp = false; //是否包含所有上级组织机构域
	private Date operatedateBegin;//字段名(识别时间)开始
	private Date operatedateEnd;//字段名(识别时间)结束
	private Date createdateBegin;//字段名(纠正时间)开始
	private Date createdateEnd;//字段名(纠正时间)结束
	/**
	 * This pair bounds the deletion date in the same way as the two commented pairs above.
	 */
	private Date deletedateBegin;
	private Date deletedateEnd;
	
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
	
	public Date getOperatedateBegin() {
		return operatedateBegin;
	}

	public void setOperatedateBegin(Date value) {
		this.operatedateBegin = value;
	}
	
	public Date getOperatedateEnd() {
		return operatedateEnd;
	}

	public void setOperatedateEnd(Date value) {
		this.operatedateEnd = value;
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

	/**
	 * Each query instance gets its own fresh Page; the cast through the raw IPage type lets a
	 * plain Page be held as IPage<Busicorrect>, with only an unchecked warning.
	 */
	private IPage<Busicorrect> page = (IPage) new Page();
	public IPage<Busicorrect> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection walks this class and its Busicorrect superclasses, so inherited entity fields
		// and the page appear, while the static serialVersionUID is skipped.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
