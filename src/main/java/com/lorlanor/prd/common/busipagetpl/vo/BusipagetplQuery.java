/*
 * Collects search criteria for template records. It inherits the template's own fields as filters
 * and adds begin and end dates for deletion, creation and update, two boolean flags named
 * domainIdIncSub and domainIdIncUp (both false by default) and a page object for page number and
 * size. Callers fill in the fields they want to filter by and pass the object on as an IQuery;
 * nothing here applies the filters.
 */
package com.lorlanor.prd.common.busipagetpl.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.busipagetpl.model.Busipagetpl;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BusipagetplQuery extends Busipagetpl implements IQuery<Busipagetpl> , Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	public BusipagetplQuery() {
    }
    
    /**
     * Field initializers run before this constructor body, so getPage() is already non-null here.
     * Both numbers go to the Page as given, with no check, so zero or negative values pass
     * through.
     */
    public BusipagetplQuery(int pageNumber, int pageSize) {
    	this.getPage().setPageNumber(pageNumber);
    	this.getPage().setPageSize(pageSize);
    }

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

    /**
     * Each begin/end pair starts as null, and the setters neither compare the two dates nor reject
     * a begin date that falls after its end date.
     */
    private Date deletedateBegin;

    private Date deletedateEnd;

    public Date getDeletedateBegin() {
        return deletedateBegin;
    }

    public void setDeletedateBegin(Date value) {
        deletedateBegin = value;
    }

    public Date getDeletedateEnd() {
        return deletedateEnd;
    }
    
    public void setDeletedateEnd(Date value) {
        deletedateEnd = value;
    }

    private Date createdateBegin;

    private Date createdateEnd;

    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return createdateEnd;
    }
    
    public void setCreatedateEnd(Date value) {
        createdateEnd = value;
    }

    private Date updatedateBegin;

    private Date updatedateEnd;

    public Date getUpdatedateBegin() {
        return updatedateBegin;
    }

    public void setUpdatedateBegin(Date value) {
        updatedateBegin = value;
    }

    public Date getUpdatedateEnd() {
        return updatedateEnd;
    }
    
    public void setUpdatedateEnd(Date value) {
        updatedateEnd = value;
    }

    /**
     * Created with each query and never replaced, since there is no setter; paging changes go
     * through the object returned by getPage().
     */
    private IPage<Busipagetpl> page = new Page<Busipagetpl>();

    public IPage<Busipagetpl> getPage() {
        return page;
    }

    /**
     * Reflection walks up the class hierarchy, so inherited template fields and the page object
     * appear too; static fields such as serialVersionUID are left out.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
