/*
 * Query object for SysMqhandler records. It inherits the record's fields for use as filters and
 * adds begin and end dates for the creation and update times, plus paging state. The IPage is
 * created together with the object, so both constructors leave a usable page; the two-argument
 * constructor writes the page number and size into it before returning.
 */
package com.lorlanor.prd.sys.mqhandler.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SysMqhandlerQuery extends SysMqhandler implements IQuery<SysMqhandler>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;


    /**
     * Each begin/end pair is two independent fields; nothing here requires begin to be no later
     * than end, and either may be null.
     */
    private java.util.Date createdateBegin;

    private java.util.Date createdateEnd;

    private java.util.Date updatedateBegin;

    private java.util.Date updatedateEnd;

    public SysMqhandlerQuery() {

    }

    public SysMqhandlerQuery(int pageNumber, int pageSize) {
        // Safe because field initializers, including page, run before the constructor body; the
        // values are passed through without range checks.
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    public java.util.Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(java.util.Date value) {
        this.createdateBegin = value;
    }

    public java.util.Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(java.util.Date value) {
        this.createdateEnd = value;
    }

    public java.util.Date getUpdatedateBegin() {
        return updatedateBegin;
    }

    public void setUpdatedateBegin(java.util.Date value) {
        this.updatedateBegin = value;
    }

    public java.util.Date getUpdatedateEnd() {
        return updatedateEnd;
    }

    public void setUpdatedateEnd(java.util.Date value) {
        this.updatedateEnd = value;
    }

    private IPage<SysMqhandler> page = new Page<SysMqhandler>();

    @Override
    public IPage<SysMqhandler> getPage() {
        return this.page;
    }

    @Override
    public String toString() {
        // Reflection prints one field per line, covering every non-static, non-transient field,
        // including those inherited from SysMqhandler and the page object.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
