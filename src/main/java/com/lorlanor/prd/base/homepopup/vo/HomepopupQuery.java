/*
 * Serves as the search criteria for home popup settings: it inherits the model's fields as
 * filters, adds flags for including lower or upper domains and a creation date range, and carries
 * its own paging object that callers fill through the two-argument constructor or getPage().
 */
package com.lorlanor.prd.base.homepopup.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.base.homepopup.model.Homepopup;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 首页高并发弹窗设置 查询类
 *
 */
public class HomepopupQuery extends Homepopup implements IQuery<Homepopup>,Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	
	public HomepopupQuery() {
	}
	
	/**
	 * Instance field initializers run before this body, so page already holds a Page here even
	 * though it is declared further down.
	 */
	public HomepopupQuery(int pageNumber,int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	
   private boolean domainIdIncSub = false;   
    /** 是否包含下级 */
    public boolean getDomainIdIncSub() {
    	return domainIdIncSub;
    }
    public void setDomainIdIncSub(boolean domainIdIncSub) {
    	this.domainIdIncSub = domainIdIncSub;
    } 
    private boolean domainIdIncUp = false;   
    /** 是否包含上级 */
    public boolean getDomainIdIncUp() {
    	return domainIdIncUp;
    }
    public void setDomainIdIncUp(boolean domainIdIncUp) {
    	this.domainIdIncUp = domainIdIncUp;
    } 
    /** 开始日期 */
    private Date createdateBegin;
    public Date getCreatedateBegin() {
    	return this.createdateBegin;
    }
    public void setCreatedateBegin(Date value) {
    	this.createdateBegin = value;
    }
    /** 结束日期 */
    private Date createdateEnd;
    public Date getCreatedateEnd() {
    	return this.createdateEnd;
    }
    public void setCreatedateEnd(Date value) {
    	this.createdateEnd = value;
    }

	/**
	 * No setter exists, so getPage() always returns the instance created with the query.
	 */
	private IPage<Homepopup> page = new Page<Homepopup>();
	@Override
	public IPage<Homepopup> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection lists every non-static field, inherited ones included, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
