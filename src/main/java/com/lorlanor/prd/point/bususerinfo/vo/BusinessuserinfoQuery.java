/*
 * Query input for Businessuserinfo lookups: it inherits the entity's fields as filters, adds a
 * created-date range and an IncUser, and carries its own paging object through IQuery.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.inc.IncUser;
import com.lorlanor.prd.point.bususerinfo.model.Businessuserinfo;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 描述: 积分用户信息查询入参VO
 */
public class BusinessuserinfoQuery extends Businessuserinfo implements IQuery<Businessuserinfo>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    private Date createdateBegin;//创建时间开始日期
    private Date createdateEnd;//创建时间结束日期

    public BusinessuserinfoQuery() {
        super();
    }

    /**
     * Works because the page field initializer runs before this body, so getPage() already returns
     * the fresh Page whose number and size are set here.
     */
    public BusinessuserinfoQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }


    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date createdateBegin) {
        this.createdateBegin = createdateBegin;
    }

    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(Date createdateEnd) {
        this.createdateEnd = createdateEnd;
    }



    /**
     * Has no setter; callers change paging by mutating the object getPage() returns.
     */
    private IPage<Businessuserinfo> page = new Page();

    public IPage<Businessuserinfo> getPage() {
        return page;
    }


    /**
     * Built by reflection, so fields added later appear without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }


    private IncUser incUser;

    public IncUser getIncUser() {
        return incUser;
    }

    public void setIncUser(IncUser incUser) {
        this.incUser = incUser;
    }

}
