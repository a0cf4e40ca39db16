/*
 * Query object for Position searches. It inherits Position's fields so they can serve as match
 * values, and adds create and delete date ranges, flags that widen a domain match to lower or
 * upper organizations, a list of position ids, a match code and a page. Callers set only the
 * fields they need.
 */
package com.lorlanor.prd.appsecurity.position.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.position.model.Position;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PositionQuery extends Position implements IQuery<Position>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    public PositionQuery() {
	}

	/**
	 * The page field initializer runs before this body, so getPage() is not null here; both
	 * numbers are stored as given, without range checks.
	 */
	public PositionQuery(int pageNumber, int pageSize) {
	    this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
	}

    //传入组织是否包含的下级组织
    private boolean domainIdIncSub = false;

    //传入组织是否包含的上级组织
    private boolean domainIdIncUp = false;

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

    /**
     * Each date pair is a begin and end bound; either may stay null, and nothing here checks that
     * begin precedes end.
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

    private Date deletedateBegin;
    public Date getDeletedateBegin() {
        return deletedateBegin;
    }

    public void setDeletedateBegin(Date value) {
        this.deletedateBegin = value;
    }

    private Date deletedateEnd;
    public Date getDeletedateEnd() {
        return deletedateEnd;
    }

    public void setDeletedateEnd(Date value) {
        this.deletedateEnd = value;
    }

    /**
     * Created per instance and never replaced, as there is no setter; callers change it through
     * getPage().
     */
    private IPage<Position> page = new Page<Position>();
    private List<Long> positionIds;
    private String matchCode;

    public IPage<Position> getPage() {
		return this.page;
	}

    /**
     * Reflection-based, so each non-static, non-transient field, the page and id list included,
     * appears on its own line.
     */
    public String toString(){
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public List<Long> getPositionIds() {
        return positionIds;
    }

    public void setPositionIds(List<Long> positionIds) {
        this.positionIds = positionIds;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }
}
