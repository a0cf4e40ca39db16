/*
 * Query object for ExamMon records. Inherited entity fields serve as filters, alongside separate
 * creation and error date ranges, a page, and extra fields not on ExamMon such as usercode,
 * realname and arrangeTitle. The two-argument constructor writes page number and size into the
 * page field, which is already set because field initializers run before the constructor body.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamMonQuery extends ExamMon implements IQuery<ExamMon>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamMonQuery() {
    }

    public ExamMonQuery(int pageNumber, int pageSize) {
        // Relies on the page initializer below having run, which Java guarantees before the
        // constructor body.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * Bounds are stored as given, and nothing here checks that begin precedes end or fills in a
     * missing bound.
     */
    private Date createdateBegin;
    private Date createdateEnd;

    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        createdateEnd = value;
    }

    /**
     * A second range, independent of the creation range, so both can be set at once.
     */
    private Date errordateBegin;
    private Date errordateEnd;

    public Date getErrordateBegin() {
        return errordateBegin;
    }

    public void setErrordateBegin(Date value) {
        errordateBegin = value;
    }

    public Date getErrordateEnd() {
        return errordateEnd;
    }

    public void setErrordateEnd(Date value) {
        errordateEnd = value;
    }

    /**
     * Each query gets its own Page, and the raw cast adapts Page to IPage<ExamMon>.
     */
    private IPage<ExamMon> page = (IPage) new Page();
    /**
     * These extra fields are boxed, so they stay null when unset instead of defaulting to zero.
     */
    private Integer lessErrornum;
    private String usercode;
    private String realname;
    private String arrangeTitle;
    private Integer stusubmit;
    //精简
    private Integer simplify;

    public IPage<ExamMon> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection output includes the inherited ExamMon fields as well as these.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public Integer getLessErrornum() {
        return lessErrornum;
    }

    public void setLessErrornum(Integer lessErrornum) {
        this.lessErrornum = lessErrornum;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getArrangeTitle() {
        return arrangeTitle;
    }

    public void setArrangeTitle(String arrangeTitle) {
        this.arrangeTitle = arrangeTitle;
    }

    public Integer getStusubmit() {
        return stusubmit;
    }

    public void setStusubmit(Integer stusubmit) {
        this.stusubmit = stusubmit;
    }

    public Integer getSimplify() {
        return simplify;
    }

    public void setSimplify(Integer simplify) {
        this.simplify = simplify;
    }
}
