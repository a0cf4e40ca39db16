package com.lorlanor.prd.mq.successlog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.mq.successlog.model.Successlog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A query object for Successlog.
 */
public class SuccesslogQuery extends Successlog implements IQuery<Successlog>, Serializable{

	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 3148176768559230877L;

	
	/**
	 * Query fields of begindate，query begin date.
	 */
	private Date begindateBegin;
	
	/**
	 * Query fields of begindate，query end date.
	 */
	private Date begindateEnd;
	    
	/**
	 * Query fields of enddate，query begin date.
	 */
	private Date enddateBegin;
	
	/**
	 * Query fields of enddate，query end date.
	 */
	private Date enddateEnd;
	    
	/**
	 * Query fields of createdate，query begin date.
	 */
	private Date createdateBegin;
	
	/**
	 * Query fields of createdate，query end date.
	 */
	private Date createdateEnd;
	    
	
    /**
     * The default constructor.
     */
    public SuccesslogQuery() {
    }
    

    /**
     * the constructor.
	 * @param pageNumber page number
	 * @param pageSize page size
     */
    public SuccesslogQuery(int pageNumber, int pageSize){
    	// The page field is initialized at its declaration, which runs before this constructor
    	// body, so getPage() is non-null here.
    	getPage().setPageNumber(pageNumber);
        // Page number and size are stored as given, with no range check.
        getPage().setPageSize(pageSize); 
    }
    

	
	/**
	 *Get query fields of begindate，query begin date.
	 * @return query fields of begindate
	 */
	public Date getBegindateBegin() {
		// These range pairs sit beside the inherited Successlog fields. Equals and hashCode are
		// inherited and compare only successlogId, so two queries with different ranges can still
		// be equal.
		return this.begindateBegin;
	}
	
	/**
	 *Set query fields of begindate，query begin date.
	 * @param value begindate
	 */
	public void setBegindateBegin(Date value) {
		this.begindateBegin = value;
	}
	
	
	/**
	 *Get query fields of  begindate，query end date.
	 * @return query fields of begindate
	 */
	public Date getBegindateEnd() {
		return this.begindateEnd;
	}
	
	/**
	 *Set query fields of begindate，query end date.
	 * @param value begindate
	 */
	public void setBegindateEnd(Date value) {
		this.begindateEnd = value;
	}
	
	
	/**
	 *Get query fields of enddate，query begin date.
	 * @return query fields of enddate
	 */
	public Date getEnddateBegin() {
		return this.enddateBegin;
	}
	
	/**
	 *Set query fields of enddate，query begin date.
	 * @param value enddate
	 */
	public void setEnddateBegin(Date value) {
		this.enddateBegin = value;
	}
	
	
	/**
	 *Get query fields of enddate，query end date.
	 * @return query fields of enddate
	 */
	public Date getEnddateEnd() {
		return this.enddateEnd;
	}
	
	/**
	 *Set query fields of enddate，query end date.
	 * @param value enddate
	 */
	public void setEnddateEnd(Date value) {
		this.enddateEnd = value;
	}
	
	
	/**
	 *Get query fields of createdate，query begin date.
	 * @return query fields of createdate
	 */
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}
	
	/**
	 *Set query fields of createdate，query begin date.
	 * @param value createdate
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	
	
	/**
	 *Get query fields of createdate，query end date.
	 * @return query fields of createdate
	 */
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}
	
	/**
	 *Set query fields of createdate，query end date.
	 * @param value createdate
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}
		
	
	
    /**
     * Page info for the query.
     */
    private IPage<Successlog> page = new Page<Successlog>();
    

    /**
     * @see com.lorlanor.framework.common.page.IQuery#getPage()
     */
    public IPage<Successlog> getPage() {
        // Always returns the same Page instance, since the field is never reassigned; changing it
        // changes the paging of this query.
        return this.page;
    }
    
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection also lists the inherited Successlog fields and the page, unlike the entity's
        // toString, which names its fields explicitly.
        return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
    }
    
    
}
