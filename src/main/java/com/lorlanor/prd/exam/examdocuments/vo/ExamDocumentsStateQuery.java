/*
 * Query object for document read states. Extending ExamDocumentsState lets the model's own fields
 * act as filter values, while this class adds a page, two domain-inclusion flags and a creation
 * date range. Unlike the documents query, it has no list for matching several types.
 */
package com.lorlanor.prd.exam.examdocuments.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试资料阅读状态表Model对象
 *
 */
public class ExamDocumentsStateQuery extends ExamDocumentsState implements IQuery<ExamDocumentsState>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamDocumentsStateQuery() {
    }

    /**
     * 支持设置页码，页大小
     *
     * @param pageNumber
     * @param pageSize
     */
    public ExamDocumentsStateQuery(int pageNumber, int pageSize) {
        // Works because the page field is created by its initializer before the constructor body
        // runs.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * Both flags start false and are only read back through their getters in this class.
     */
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

    private Date createdateBegin;
    private Date createdateEnd;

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
     * Each query instance owns its own Page, so paging and sort settings made through getPage stay
     * on that query.
     */
    private IPage<ExamDocumentsState> page = new Page();

    public IPage<ExamDocumentsState> getPage() {
        return page;
    }

    /**
     * Prints every field, including those inherited from the model, one per line through
     * reflection.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
