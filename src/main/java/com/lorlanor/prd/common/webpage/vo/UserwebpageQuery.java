/*
 * Query object for user–page rows. It extends the Userwebpage entity, so its own fields can carry
 * match values, and it adds begin and end dates for the first and last visit. It also holds its
 * own paging object. getViewsCount sets only the webpage ID and passes the query to count.
 */
package com.lorlanor.prd.common.webpage.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.webpage.model.Userwebpage;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserwebpageQuery extends Userwebpage implements IQuery<Userwebpage>, Serializable {
    
    private static final long serialVersionUID = 3148176768559230877L;
    
    /** 
     * firsttime 开始
     */
    private Date firsttimeBegin;
    
    /** 
     * firsttime 结束时间
     */
    private Date firsttimeEnd;
    
    /**
	 * lasttime 开始
	 */
	private Date lasttimeBegin;

	/**
	 * lasttime 结束时间
	 */
	private Date lasttimeEnd;
	
    public UserwebpageQuery(){
    }    
    /**
     * getPage() is non-null here because the page field's initializer runs before the constructor
     * body, even though the field is declared below.
     */
    public UserwebpageQuery(int pageNumber, int pageSize){
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }
    
    public Date getFirsttimeBegin(){
        return firsttimeBegin;
    }

    public void setFirsttimeBegin(Date value){
        this.firsttimeBegin = value;
    }

    public Date getFirsttimeEnd(){
        return firsttimeEnd;
    }

    public void setFirsttimeEnd(Date value){
        this.firsttimeEnd = value;
    }
    
    public Date getLasttimeBegin(){
        return lasttimeBegin;
    }

    public void setLasttimeBegin(Date value){
        this.lasttimeBegin = value;
    }

    public Date getLasttimeEnd(){
        return lasttimeEnd;
    }

    public void setLasttimeEnd(Date value){
        this.lasttimeEnd = value;
    }
    
    /**
     * Each query owns a fresh Page, so paging set on one query does not leak into another.
     */
    private IPage<Userwebpage> page = new Page<Userwebpage>();

	@Override
	public IPage<Userwebpage> getPage() {
		return page;
	}
	
	@Override
	public String toString(){
        // Reflection output also lists the inherited entity fields and the page object, one per
        // line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
