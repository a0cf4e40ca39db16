/*
 * Carries the criteria for searching exam papers: an instance of the paper entity itself, plus
 * domain flags, creation and modification date ranges, question-selection conditions and a page
 * object. Each instance owns one page object, made when the instance is made; the paging
 * constructor fills it at once, while callers of the no-argument constructor set number and size
 * through getPage() before running the query. toString prints every field reflectively, one per
 * line, for logging.
 */
package com.lorlanor.prd.exam.exampaper.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamPaperQuery extends ExamPaper implements IQuery<ExamPaper>,Serializable{
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamPaperQuery() {
    }

    /**
     * The page field's initializer runs before this body, so getPage() already returns this
     * instance's own page object here; the two values are passed on with no check in this class,
     * so (0, 10) goes through as given.
     */
    public ExamPaperQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * Both domain flags start false and change only through their setters.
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
     * Each date bound is null until set, so a caller may give one end of a range, both, or
     * neither.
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

    private Date modifydateBegin;

    public Date getModifydateBegin() {
        return modifydateBegin;
    }

    public void setModifydateBegin(Date value) {
        this.modifydateBegin = value;
    }

    private Date modifydateEnd;

    public Date getModifydateEnd() {
        return modifydateEnd;
    }

    public void setModifydateEnd(Date value) {
        this.modifydateEnd = value;
    }

    /**
     * Made with each instance and never replaced, as there is no setter; paging is changed by
     * mutating the object getPage() returns.
     */
    private IPage<ExamPaper> page = new Page<ExamPaper>();

    public IPage<ExamPaper> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists the fields declared here together with those inherited from the paper
        // entity, leaving out static ones, so the output grows whenever either class gains a
        // field.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /** 选题条件 **/
    private Long subjectId; // 科目id

    /** 选题条件 **/
    private boolean includeShare = false;

    /** 选择的使用域 **/
    private Long selectDomainId; // 试卷使用域

    /**
     * subjectId and selectDomainId stay null until set, while includeShare starts false, so a
     * fresh query carries no selection condition beyond the false flag.
     */
    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isIncludeShare() {
        return includeShare;
    }

    public void setIncludeShare(boolean includeShare) {
        this.includeShare = includeShare;
    }

    public Long getSelectDomainId() {
        return selectDomainId;
    }

    public void setSelectDomainId(Long selectDomainId) {
        this.selectDomainId = selectDomainId;
    }

}
