/*
 * Query object for holiday searches: it inherits every Holiday field as a filter value, adds four
 * date bounds and carries its own page. Equality and hash code come from Holiday and use only
 * holidayId, so two queries with a null id compare equal whatever their filters.
 */
package com.lorlanor.prd.common.holiday.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.holiday.model.Holiday;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class HolidayQuery extends Holiday implements IQuery<Holiday>, Serializable{

	private static final long serialVersionUID = 3148176768559230877L;

    /** 开始日期-开始 */
    private Date begindateBegin;
    /** 开始日期-结束 */
    private Date begindateEnd;
    /** 结束日期-开始 */
    private Date enddateBegin;
    /** 结束日期-结束 */
    private Date enddateEnd;
    
	// properties end ----------
	public HolidayQuery() {
		super();
	}
	
	/**
	 * The page field's initializer runs after super() and before this body, so getPage() is never
	 * null here.
	 */
	public HolidayQuery(final int pageNumber, final int pageSize) {
		super();
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

    /**
    * get 开始日期-开始
    */
    public Date getBegindateBegin() {
    	return begindateBegin;
    }
    
    /**
    * set 开始日期-开始
    * 
    * @param value 开始日期-开始
    */
    public void setBegindateBegin(final Date value) {
    	this.begindateBegin = value;
    }

    /**
    * get 开始日期-结束
    */
    public Date getBegindateEnd() {
    	return begindateEnd;
    }
    
    /**
    * set 开始日期-结束
    * 
    * @param value 开始日期-结束
    */
    public void setBegindateEnd(final Date value) {
    	this.begindateEnd = value;
    }
    /**
    * get 结束日期-开始
    */
    public Date getEnddateBegin() {
    	return enddateBegin;
    }
    
    /**
    * set 结束日期-开始
    * 
    * @param value 结束日期-开始
    */
    public void setEnddateBegin(final Date value) {
    	this.enddateBegin = value;
    }

    /**
    * get 结束日期-结束
    */
    public Date getEnddateEnd() {
    	return enddateEnd;
    }
    
    /**
    * set 结束日期-结束
    * 
    * @param value 结束日期-结束
    */
    public void setEnddateEnd(final Date value) {
    	this.enddateEnd = value;
    }
	/**
	 * Each query gets its own Page. There is no setter, so paging changes only through the object
	 * returned by getPage().
	 */
	private IPage<Holiday> page = new Page<Holiday>();

	public IPage<Holiday> getPage() {
		return page;
	}
	
	/**
	 * Reflection lists this object's fields and those inherited from Holiday, bounds and page
	 * included, unlike Holiday's six-field output.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
