/*
 * Carries the criteria for searching paper-structure records: an instance of the structure entity,
 * an optional creation-date range and a page object the instance owns. Unlike the paper and
 * paper-question queries it has no domain flags.
 */
package com.lorlanor.prd.exam.exampaper.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamPaperStructQuery extends ExamPaperStruct implements IQuery<ExamPaperStruct>,Serializable{
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamPaperStructQuery() {
    }

    /**
     * The page field is initialized before this body runs, so the number and size land on this
     * instance's own page object.
     */
    public ExamPaperStructQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }


    /**
     * Each bound stays null until set, so either end of the range may be left open.
     */
    private Date createdateBegin;

    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    private Date createdateEnd;

    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    /**
     * Has no setter; paging is adjusted by mutating the returned object.
     */
    private IPage<ExamPaperStruct> page = new Page<ExamPaperStruct>();

    public IPage<ExamPaperStruct> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Prints inherited structure fields as well as the range and page, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
