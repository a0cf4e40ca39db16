/*
 * Query object for trace log paging. It inherits every entity field, adds a creation-time range
 * and a list of levels, and carries its own page settings, which the service fills and the DAO's
 * paging call reads.
 */
package com.lorlanor.prd.sys.tracelog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 系统追踪日志查询条件
 */
public class TracelogQuery extends Tracelog implements IQuery<Tracelog>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    public TracelogQuery() {
    }

    /**
     * Java runs the page field initializer before this constructor body, so getPage() is already
     * non-null even though the field is declared further down.
     */
    public TracelogQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    private Date createdateBegin;
    private Date createdateEnd;

    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    /**
     * The raw cast fits a plain Page to the generic IPage type, and each query gets its own Page
     * instance.
     */
    private IPage<Tracelog> page = (IPage) new Page();
    private List<Integer> loglevels;

    public IPage<Tracelog> getPage() {
        return page;
    }

    public String toString() {
        // Reflection-based, so the output also includes the range, the level list and the page
        // fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public List<Integer> getLoglevels() {
        return loglevels;
    }

    public void setLoglevels(List<Integer> loglevels) {
        this.loglevels = loglevels;
    }
}
