/*
 * Query object for the Files model. Extending Files lets the model's fields serve as filter
 * values, and this class adds a page, two domain-inclusion flags, and begin and end bounds for
 * three dates: the delete date, the creator date and the create date. The paging constructor sets
 * the page number and size on the page object, which the field initializer has already created.
 */
package com.lorlanor.prd.exam.examdocuments.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examdocuments.model.Files;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 各文件表Model对象
 *
 */
public class FilesQuery extends Files implements IQuery<Files>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    /**
     * The no-argument form leaves the page with the values Page starts with.
     */
    public FilesQuery() {
    }

    /**
     * 支持设置页码，页大小
     *
     * @param pageNumber
     * @param pageSize
     */
    public FilesQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    private boolean domainIdIncSub = false;    /*查询条件:域ID,包括子域*/
    private boolean domainIdIncUp = false;    /*查询条件:域ID,包括上级域*/

    public boolean getDomainIdIncSub() {
        return this.domainIdIncSub;
    }

    public void setDomainIdIncSub(boolean domainIdIncSub) {
        this.domainIdIncSub = domainIdIncSub;
    }

    public boolean getDomainIdIncUp() {
        return this.domainIdIncUp;
    }

    public void setDomainIdIncUp(boolean domainIdIncUp) {
        this.domainIdIncUp = domainIdIncUp;
    }

    /**
     * Each pair holds the lower and upper bound of one date filter; all six start as null.
     */
    private Date deletedateBegin;
    private Date deletedateEnd;
    private Date creatordateBegin;
    private Date creatordateEnd;
    private Date createdateBegin;
    private Date createdateEnd;

    public Date getDeletedateBegin() {
        return this.deletedateBegin;
    }

    public void setDeletedateBegin(Date value) {
        this.deletedateBegin = value;
    }

    public Date getDeletedateEnd() {
        return this.deletedateEnd;
    }

    public void setDeletedateEnd(Date value) {
        this.deletedateEnd = value;
    }

    public Date getCreatordateBegin() {
        return this.creatordateBegin;
    }

    public void setCreatordateBegin(Date value) {
        this.creatordateBegin = value;
    }

    public Date getCreatordateEnd() {
        return this.creatordateEnd;
    }

    public void setCreatordateEnd(Date value) {
        this.creatordateEnd = value;
    }

    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    /**
     * A new Page per instance keeps paging state apart between queries, and getPage hands out this
     * same object, so changes made through it stay on this query.
     */
    private IPage<Files> page = new Page();

    public IPage<Files> getPage() {
        return page;
    }

    /**
     * Lists every field, including those inherited from Files, on separate lines via reflection.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
