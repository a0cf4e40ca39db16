/*
 * Query object that extends the entity, so entity fields such as code, business type, business id
 * and deleted can be set as filter values. It adds creation and deletion date bounds, a cyclic max
 * score flag and its own page holder for paged queries. The service sets page number and size
 * through the two-argument constructor and the sort column through getPage.
 */
package com.lorlanor.prd.point.busevent.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.busevent.model.Businessevent;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公共积分事件（POINT_BUSINESSEVENT）查询对象
 *
 *
 */
public class BusinesseventQuery extends Businessevent implements IQuery<Businessevent> ,Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	public BusinesseventQuery() {
    }

    /**
     * The page field initializer runs before this body, so getPage never returns null here.
     */
    public BusinesseventQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /** 开始时间查询 */
    private Date createdateBegin;
    /** 获取开始时间查询 */
    public Date getCreatedateBegin() {
        return createdateBegin;
    }
    /** 设置开始时间查询 */
    public void setCreatedateBegin(Date value) {
        createdateBegin = value;
    }
    /** 结束时间查询 */
    private Date createdateEnd;
    /** 获取结束时间查询 */
    public Date getCreatedateEnd() {
        return createdateEnd;
    }
    /** 设置结束时间查询 */
    public void setCreatedateEnd(Date value) {
        createdateEnd = value;
    }

    /** 开始删除时间查询 */
    private Date deletedateBegin;
    /** 获取开始删除时间查询 */
    public Date getDeletedateBegin() {
        return deletedateBegin;
    }
    /** 设置开始删除时间查询 */
    public void setDeletedateBegin(Date value) {
        deletedateBegin = value;
    }
    /** 结束删除时间查询 */
    private Date deletedateEnd;
    /** 获取结束删除时间查询 */
    public Date getDeletedateEnd() {
        return deletedateEnd;
    }
    /** 设置结束删除时间查询 */
    public void setDeletedateEnd(Date value) {
        deletedateEnd = value;
    }

    /**
     * Each query owns its own Page. The raw cast adapts Page to the IPage<Businessevent> type.
     */
    private IPage<Businessevent> page = (IPage) new Page();

    public IPage<Businessevent> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Built by reflection, so new fields show up in the output with no change here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * A Boolean wrapper, so null means the flag was not set, as distinct from false.
     */
    private Boolean hasCyclicmaxscore;
    public Boolean getHasCyclicmaxscore() {
        return hasCyclicmaxscore;
    }

    public void setHasCyclicmaxscore(Boolean hasCyclicmaxscore) {
        this.hasCyclicmaxscore = hasCyclicmaxscore;
    }

}
