/*
 * Carries the search criteria for exam categories. It inherits the category's own fields as filter
 * values and adds begin/end date pairs for three dates, an exact-name value and a paging object.
 * Callers fill it through setters or the two-argument constructor, then pass it as an IQuery to
 * code that reads both the criteria and the page.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamCategoryQuery extends ExamCategory implements IQuery<ExamCategory>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamCategoryQuery() {
    }

    /**
     * The page field's initializer runs before this constructor body, so getPage() already returns
     * a Page here and not null.
     */
    public ExamCategoryQuery(int pageNumber, int pageSize) {
        getPage().setPageNumber(pageNumber);//设置分页页码
        getPage().setPageSize(pageSize);//设置每页大小
    }

    /**
     * Either end of each Begin/End pair may stay null, and nothing here checks that Begin precedes
     * End.
     */
    private Date createdateBegin, createdateEnd;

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
    private Date modifydateBegin, modifydateEnd;

    public Date getModifydateBegin() {
        return modifydateBegin;
    }

    public void setModifydateBegin(Date value) {
        this.modifydateBegin = value;
    }

    public Date getModifydateEnd() {
        return modifydateEnd;
    }

    public void setModifydateEnd(Date value) {
        this.modifydateEnd = value;
    }
    private Date validquescountdateBegin, validquescountdateEnd;

    public Date getValidquescountdateBegin() {
        return validquescountdateBegin;
    }

    public void setValidquescountdateBegin(Date value) {
        this.validquescountdateBegin = value;
    }

    public Date getValidquescountdateEnd() {
        return validquescountdateEnd;
    }

    public void setValidquescountdateEnd(Date value) {
        this.validquescountdateEnd = value;
    }

    /**
     * Each query holds one Page, created eagerly and never replaced because there is no setter.
     */
    private IPage<ExamCategory> page = new Page<ExamCategory>();

    @Override
    public IPage<ExamCategory> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection prints every field one per line, including the inherited category fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /*-------------------高级查询参数------------------------ */

    private String equalName;

    /**
     * This value is kept apart from the inherited category fields and is returned exactly as set.
     */
    public String getEqualName() {
        return equalName;
    }

    public void setEqualName(String equalName) {
        this.equalName = equalName;
    }
}
