/*
 * Carries the criteria for searching the questions placed on exam papers: an instance of the
 * paper-question entity, plus two domain flags, a creation-date range, a stem text value and its
 * own page object. The paging constructor fills the page at construction; otherwise callers set it
 * through getPage() before the query runs. toString dumps all fields reflectively, one per line.
 */
package com.lorlanor.prd.exam.exampaper.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamPaperQuestionQuery extends ExamPaperQuestion implements IQuery<ExamPaperQuestion>,Serializable{
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamPaperQuestionQuery() {
    }

    /**
     * Works because the page field is initialized before this body runs; without that, getPage()
     * would return null here.
     */
    public ExamPaperQuestionQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * Both flags default to false and are changed only by their setters.
     */
    private boolean domainIdIncSub = false;

    public boolean getDomainIdIncSub() {
        return domainIdIncSub;
    }
    public void setDomainIdIncSub(boolean domainIdIncSub) {
        this.domainIdIncSub = domainIdIncSub;
    }

    private boolean domainIdIncUp = false;

    public boolean getDomainIdIncUp() {
        return domainIdIncUp;
    }
    public void setDomainIdIncUp(boolean domainIdIncUp) {
        this.domainIdIncUp = domainIdIncUp;
    }


    /**
     * Either bound may be left null to give an open range.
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
     * One page object per instance, with no setter, so callers change paging by mutating it in
     * place.
     */
    private IPage<ExamPaperQuestion> page = new Page<ExamPaperQuestion>();

    public IPage<ExamPaperQuestion> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Includes the fields inherited from the paper-question entity as well as those declared
        // here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /****************
     * 随堂测验
     ******************/
    // 题干
    private String equalContent;

    /**
     * Null until set; the text is stored exactly as given, with no trimming or empty-string
     * handling in this class.
     */
    public String getEqualContent() {
        return equalContent;
    }

    public void setEqualContent(String equalContent) {
        this.equalContent = equalContent;
    }
}
