/*
 * Query object for exam log entries that extends ExamLog, so every entity field can double as a
 * filter value. It adds a creation-time range and carries its own page holder for paging settings.
 */
package com.lorlanor.prd.exam.examlog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examlog.model.ExamLog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamLogQuery extends ExamLog implements IQuery<ExamLog>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;
    /**
     * 创建时间-小
     */
    private Date createdateBegin;
    /**
     * 创建时间-大
     */
    private Date createdateEnd;

    /**
     * Constructor
     */
    public ExamLogQuery() {
    }

    /**
     * The page field's initializer runs before this body, so getPage already returns a non-null
     * Page here.
     */
    public ExamLogQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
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

    /**
     * Created with each query, so a query built with the no-argument constructor still has a page
     * to read or configure.
     */
    private IPage<ExamLog> page = new Page<ExamLog>();

    public IPage<ExamLog> getPage() {
        return page;
    }

    /**
     * Reflection lists this query's fields, including the range bounds and page, not only the
     * fields of ExamLog.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
