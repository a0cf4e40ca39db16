/*
 * Query object for Domainuserrule searches. It inherits the rule's fields as conditions and adds
 * two domain-scope flags, a create-date range and a page holder exposed through getPage.
 */
package com.lorlanor.prd.appsecurity.domain.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.domain.model.Domainuserrule;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * 模型对象
 * </p>
 *
  */
public class DomainuserruleQuery extends Domainuserrule implements IQuery<Domainuserrule>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;
    public DomainuserruleQuery(){}

    /**
     * page is assigned at its declaration, before this body runs, so getPage() is non-null when
     * paging is set here.
     */
    public DomainuserruleQuery(int pageNumber, int pageSize){
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    //===================================属性附加字段====================================


    private boolean domainIdIncSub = false;
    /**
     * Both flags are primitive booleans that start false, so an unset flag is false and never
     * null. Their accessors use get rather than is.
     */
    private boolean domainIdIncUp = false;


    //创建日期日期区间(开始)
    private java.util.Date createdateBegin;
    /**
     * 创建日期日期区间(结束)
     */
    private java.util.Date createdateEnd;


    public boolean getDomainIdIncSub() {
        return domainIdIncSub;
    }

    public void setDomainIdIncSub(boolean domainIdIncSub) {
        this.domainIdIncSub = domainIdIncSub;
    }

    public boolean getDomainIdIncUp() {
        return domainIdIncUp;
    }

    public void setDomainIdIncUp(boolean domainIdIncUp) {
        this.domainIdIncUp = domainIdIncUp;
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


    //columns END

    /**
     * 分页对象
     */
    private IPage<Domainuserrule> page = new Page<>();


    /**
     * Returns the one page instance held for the whole life of this query. There is no setter, so
     * paging changes go through this instance.
     */
    public IPage<Domainuserrule> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // The reflection output includes the inherited Domainuserrule fields as well as the flags,
        // the dates and the page.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
