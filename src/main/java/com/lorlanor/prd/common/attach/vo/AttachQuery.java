/*
 * Query object for attachments. It inherits Attach's fields as filter values, and adds creation
 * and deletion date ranges and a paging holder. Callers pass it as an IQuery<Attach>. The
 * two-argument constructor writes the page number and size into the holder. The holder is created
 * when the object is built and has no setter.
 */
package com.lorlanor.prd.common.attach.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.attach.model.Attach;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 描述: Attach查询类，附件表
 */
public class AttachQuery extends Attach implements IQuery<Attach>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public AttachQuery() {
    }

    /**
     * Instance field initializers run before the constructor body, even though page is declared
     * further down, so getPage() is never null here.
     */
    public AttachQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 创建日期的查询起始时间
     */
    private Date createdateBegin;
    /**
     * 创建日期的查询结束时间
     */
    private Date createdateEnd;

    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(final Date value) {
        this.createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(final Date value) {
        this.createdateEnd = value;
    }

    /**
     * 删除日期的查询起始时间
     */
    private Date deletedateBegin;
    /**
     * 删除日期的查询结束时间
     */
    private Date deletedateEnd;

    public Date getDeletedateBegin() {
        return deletedateBegin;
    }

    public void setDeletedateBegin(final Date value) {
        this.deletedateBegin = value;
    }

    public Date getDeletedateEnd() {
        return deletedateEnd;
    }

    public void setDeletedateEnd(final Date value) {
        this.deletedateEnd = value;
    }

    /**
     * Each query gets its own Page instance, and there is no setter. Paging is therefore changed
     * only through the object getPage() returns.
     */
    private IPage<Attach> page = new Page<>();

    public IPage<Attach> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Lists the non-static fields declared here and those inherited from Attach, one per line,
        // which is useful for logging a complete filter.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
