/*
 * Query object for ranks. Because it extends the entity, any entity field set on it acts as a
 * filter. It adds begin and end bounds for creation and deletion dates and carries its own paging
 * and sorting state.
 */
package com.lorlanor.prd.point.busrank.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.busrank.model.Businessrank;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公共积分等级 BusinessrankQuery 查询实体类
 **/
public class BusinessrankQuery extends Businessrank implements IQuery<Businessrank>, Serializable {
    /**
     * 序列版本ID
     */
    private static final long serialVersionUID = 3148176768559230877L;

    /**  createdate 创建时间 开始**/
    private Date createdateBegin;

    /**  createdate 创建时间 结束**/
    private Date createdateEnd;

    /**  deletedate 删除时间 开始**/
    private Date deletedateBegin;

    /**  deletedate 删除时间 结束**/
    private Date deletedateEnd;

    /**
     * Leaves the default Page as it is. Callers that want no particular paging, such as the
     * findAll lookups, still set sort columns on it.
     */
    public BusinessrankQuery() {
    }

    /**
     * The page field initializer runs before this body, so getPage() is never null here.
     */
    public BusinessrankQuery(int pageNumber, int pageSize) {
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
    public Date getDeletedateBegin() {
        return deletedateBegin;
    }
    public void setDeletedateBegin(Date value) {
        this.deletedateBegin = value;
    }
    public Date getDeletedateEnd() {
        return deletedateEnd;
    }
    public void setDeletedateEnd(Date value) {
        this.deletedateEnd = value;
    }

    /**
     * 分页参数
     */
    private IPage<Businessrank> page = new Page();
    /**
     * Returns the same Page instance on every call, so sort columns or sizes set through it stay
     * on this query.
     */
    @Override
    public IPage<Businessrank> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection prints every field, inherited entity fields included, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
