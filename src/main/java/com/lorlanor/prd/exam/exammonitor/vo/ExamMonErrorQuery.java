/*
 * Query object for error records. It extends ExamMonError so the error fields themselves serve as
 * filters, adds a creation date range, and carries its own page. The paging constructor writes
 * into that page, and getIdMap exposes resultId and errorcount as a map.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonError;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamMonErrorQuery extends ExamMonError implements IQuery<ExamMonError>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamMonErrorQuery() {
    }

    public ExamMonErrorQuery(int pageNumber, int pageSize) {
        // The page field's initializer runs before this body even though it is declared further
        // down, so getPage() is not null here.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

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
     * Builds a new HashMap on each call from the inherited getters, storing nulls under their keys
     * as they are.
     */
    public Map<String, Object> getIdMap() {
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("resultId", this.getResultId());
        idMap.put("errorcount", this.getErrorcount());
        return idMap;
    }

    /**
     * The raw cast lets a plain Page serve as IPage<ExamMonError>, and each query holds its own
     * instance.
     */
    private IPage<ExamMonError> page = (IPage) new Page();

    public IPage<ExamMonError> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection prints every field, including inherited ones and the page, each on its own
        // line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
