/*
 * Query object for Resource records: it carries every Resource field as a filter, adds an optional
 * creation-date range, and owns the page object used for paging. The two-argument constructor
 * writes the page number and size into that page. This works because the page field is initialized
 * where it is declared, so it already exists before any constructor body runs.
 */
package com.lorlanor.prd.appsecurity.resource.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.resource.model.Resource;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Resource查询对象
 * <p>
 * 查询对象支持分页；包含创建时间段条件。
 */
public class ResourceQuery 
    extends Resource
    implements IQuery<Resource>, Serializable 
{
    
    private static final long  serialVersionUID = 3148176768559230877L;
    
    public ResourceQuery() {
    }
    
    /**
     * Both values go straight into the shared page object, and no range check is done here.
     */
    public ResourceQuery(int pageNumber, int pageSize) {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }
    
    /**
     * These are the lower and upper bounds of the creation-date filter. Both stay null until set,
     * and no order between them is enforced here.
     */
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

    // 此属性用于实现IQuery接口，不可删除。
    private IPage<Resource> page = (IPage) new Page();

    /**
     * Returns the same page instance every time, so callers that change it change this query's
     * paging.
     */
    public IPage<Resource> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists the inherited Resource fields, the date bounds and the page, one per
        // line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }


}
