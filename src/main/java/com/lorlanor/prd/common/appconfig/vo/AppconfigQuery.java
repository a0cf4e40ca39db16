/*
 * Extends the Appconfig model with query-only criteria (a creation-date range and a minimum and
 * maximum type) plus a paging holder, so one object carries both filter values and page settings
 * as an IQuery. The Page is built by the field initializer and never replaced, since no setter
 * exists for it. The two-argument constructor writes the page number and size into that same Page
 * instance.
 */
package com.lorlanor.prd.common.appconfig.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.appconfig.model.Appconfig;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AppconfigQuery extends Appconfig implements IQuery<Appconfig>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    public AppconfigQuery() {}

    public AppconfigQuery(int pageNumber, int pageSize) {
        // Field initializers run before the constructor body, so page already holds a Page here;
        // e.g. new AppconfigQuery(2, 20) sets page number 2 and page size 20 on it.
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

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

    @Override
    public IPage<Appconfig> getPage() {
        return page;
    }

    private Date createdateBegin;
    private Date createdateEnd;

    private IPage<Appconfig> page = new Page();

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    private Integer queryMinType;
    private Integer queryMaxType;

    public Integer getQueryMinType() {
        return queryMinType;
    }

    public void setQueryMinType(Integer queryMinType) {
        this.queryMinType = queryMinType;
    }

    public Integer getQueryMaxType() {
        return queryMaxType;
    }

    public void setQueryMaxType(Integer queryMaxType) {
        this.queryMaxType = queryMaxType;
    }

}
