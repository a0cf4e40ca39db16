/*
 * Search criteria for Busorgrank records. Because the class extends the entity, any column set on
 * it can act as an equality filter. It also adds a lastmodifytime range and carries paging
 * settings. Callers either fill the fields through setters or use the two-argument constructor to
 * fix the page before passing the query to the DAO.
 */
package com.lorlanor.prd.point.busorgrank.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BusorgrankQuery extends Busorgrank implements IQuery<Busorgrank>, Serializable{
	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * Lower and upper bounds for lastmodifytime; either may be left null.
	 */
	private Date lastmodifytimeBegin;
	private Date lastmodifytimeEnd;
	
public BusorgrankQuery() {  
       
    }  
      
    /**
     * Safe to call getPage here because the page field initialiser runs before this constructor
     * body, so the page object already exists.
     */
    public BusorgrankQuery(int pageNumber, int pageSize) { 
    	getPage().setPageNumber(pageNumber);  
    	getPage().setPageSize(pageSize);  
    }

	public Date getLastmodifytimeBegin() {
		return lastmodifytimeBegin;
	}
	public void setLastmodifytimeBegin(Date value) {
		this.lastmodifytimeBegin = value;
	}
	public Date getLastmodifytimeEnd() {
		return lastmodifytimeEnd;
	}
	public void setLastmodifytimeEnd(Date value) {
		this.lastmodifytimeEnd = value;
	}

	/**
	 * 翻页相关设置
	 */
	private IPage<Busorgrank> page = new Page<Busorgrank>();
	/**
	 * Returns the same page object every time, so page settings changed through it persist on this
	 * query.
	 */
	public IPage<Busorgrank> getPage() {
		return page;
	}

	public String toString() {
		 // Reflection also picks up inherited entity fields, so the output shows filters and
		 // paging together.
		 return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE); 
	}
}
