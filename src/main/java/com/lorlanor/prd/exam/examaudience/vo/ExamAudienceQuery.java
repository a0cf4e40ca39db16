/*
 * Query object for exam audiences: it inherits every entity field and adds lower and upper date
 * bounds for the creation, last refresh, deletion and next refresh dates. Each instance also
 * carries its own page object, which holds the page number, the page size and, after a paged
 * search, the result rows. Callers set the criteria and page settings, and the paged service
 * lookup then reads results from getPage().
 */
package com.lorlanor.prd.exam.examaudience.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试受众查询条件
 */
public class ExamAudienceQuery extends ExamAudience implements IQuery<ExamAudience>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    /**
     * Each date column has a Begin and an End bound; either may be left null.
     */
    private java.util.Date createdateBegin;
    public java.util.Date getCreatedateBegin(){ return this.createdateBegin; }
    public void setCreatedateBegin(java.util.Date value){ this.createdateBegin = value; }

    private java.util.Date createdateEnd;
    public java.util.Date getCreatedateEnd(){ return this.createdateEnd; }
    public void setCreatedateEnd(java.util.Date value){ this.createdateEnd = value; }

    private java.util.Date refreshdateBegin;
    public java.util.Date getRefreshdateBegin(){ return this.refreshdateBegin; }
    public void setRefreshdateBegin(java.util.Date value){ this.refreshdateBegin = value; }

    private java.util.Date refreshdateEnd;
    public java.util.Date getRefreshdateEnd(){ return this.refreshdateEnd; }
    public void setRefreshdateEnd(java.util.Date value){ this.refreshdateEnd = value; }

    private java.util.Date deletedateBegin;
    public java.util.Date getDeletedateBegin(){ return this.deletedateBegin; }
    public void setDeletedateBegin(java.util.Date value){ this.deletedateBegin = value; }

    private java.util.Date deletedateEnd;
    public java.util.Date getDeletedateEnd(){ return this.deletedateEnd; }
    public void setDeletedateEnd(java.util.Date value){ this.deletedateEnd = value; }

    private java.util.Date nextrefreshdateBegin;
    public java.util.Date getNextrefreshdateBegin(){ return this.nextrefreshdateBegin; }
    public void setNextrefreshdateBegin(java.util.Date value){ this.nextrefreshdateBegin = value; }

    private java.util.Date nextrefreshdateEnd;
    public java.util.Date getNextrefreshdateEnd(){ return this.nextrefreshdateEnd; }
    public void setNextrefreshdateEnd(java.util.Date value){ this.nextrefreshdateEnd = value; }


    public ExamAudienceQuery(){
        // Do nothing
    }

    /**
     * The page field's initializer runs before this body even though it is declared further down,
     * so getPage() is not null here; for example, (2, 20) asks for page 2 with 20 rows per page.
     */
    public ExamAudienceQuery(int pageNumber, int pageSize){
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    /**
     * Created once for each query object, and getPage() returns this same instance every time, so
     * results written into it stay visible to the caller.
     */
    private IPage<ExamAudience> page = new Page();

    public IPage<ExamAudience> getPage(){ return this.page; }

    @Override
    public String toString(){
        // The reflection-based output lists the date bounds and the page object.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
