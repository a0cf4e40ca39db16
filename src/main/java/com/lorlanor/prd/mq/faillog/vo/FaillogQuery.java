/*
 * A paged query object over failed-message records. It inherits every Faillog field and implements
 * IQuery<Faillog>. It adds a Begin and End date for each of four date columns: begindate, enddate,
 * createdate and nextdeliverytime. It also holds a Page that exists from construction, so callers
 * can set the page number and size on it through getPage before the query is used.
 */
package com.lorlanor.prd.mq.faillog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.mq.faillog.model.Faillog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FaillogQuery extends Faillog implements IQuery<Faillog>, Serializable  {
    
    /**
     * Fixed so serialized query objects keep matching this class when compatible fields are added.
     */
    private static final long serialVersionUID = 3148176768559230877L;

    //region -----------------   ↓↓↓ Table Columns And Constructors ↓↓↓ -----------------

    public FaillogQuery() {}
    
    /**
     * The page field initializer runs after super() and before this body, so getPage() is already
     * non-null here. For example, (2, 20) asks for page 2 with 20 rows per page, with no range
     * checks on either value.
     */
    public FaillogQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }
    
    //endregion -----------------   ↑↑↑ Table Columns And Constructors ↑↑↑ -----------------

    //region -----------------   ↓↓↓ 拓展的字段 ↓↓↓ -------------------
    
    // begindate 范围 - 开始
    private Date begindateBegin;

    public Date getBegindateBegin() {
        return this.begindateBegin;
    }

    /**
     * No check ties a Begin date to its End date: either may stay null, and Begin may be set later
     * than End; the same holds for the three other pairs.
     */
    public void setBegindateBegin(Date value) {
        this.begindateBegin = value;
    }

    // begindate 范围 - 结束
    private Date begindateEnd;

    public Date getBegindateEnd() {
        return this.begindateEnd;
    }

    public void setBegindateEnd(Date value) {
        this.begindateEnd = value;
    }
    
    // enddate 范围 - 开始
    private Date enddateBegin;
    
    public Date getEnddateBegin() {
        return this.enddateBegin;
    }
    
    public void setEnddateBegin(Date value) {
        this.enddateBegin = value;
    }
    
    // enddate 范围 - 结束
    private Date enddateEnd;
    
    public Date getEnddateEnd() {
        return this.enddateEnd;
    }
    
    public void setEnddateEnd(Date value) {
        this.enddateEnd = value;
    }
    
    // createdate 范围 - 开始
    private Date createdateBegin;
    
    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }
    
    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }
    
    // createdate 范围 - 结束
    private Date createdateEnd;

    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }
    
    // nextdeliverytime 范围 - 开始
    private Date nextdeliverytimeBegin;

    public Date getNextdeliverytimeBegin() {
        return this.nextdeliverytimeBegin;
    }

    public void setNextdeliverytimeBegin(Date value) {
        this.nextdeliverytimeBegin = value;
    }
    
    // nextdeliverytime 范围 - 结束
    private Date nextdeliverytimeEnd;

    public Date getNextdeliverytimeEnd() {
        return this.nextdeliverytimeEnd;
    }

    public void setNextdeliverytimeEnd(Date value) {
        this.nextdeliverytimeEnd = value;
    }

    //endregion -----------------   ↑↑↑ 拓展的字段 ↑↑↑ -----------------
    
    private IPage<Faillog> page = new Page<Faillog>();
    
    /**
     * 获取分页对象
     */
    public IPage<Faillog> getPage() {
        // Returns the one Page instance owned by this query rather than a copy, so setting values
        // on the result changes this query's paging.
        return page;
    }

    @Override
    public String toString() {
        // The reflection walks this class and its superclasses, skipping static and transient
        // fields. The output therefore lists the inherited Faillog columns, the eight range dates
        // and the page object, each on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
