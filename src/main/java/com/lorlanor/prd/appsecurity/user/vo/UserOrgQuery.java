/*
 * Query object for user-to-organization links that extends the UserOrg model, so its inherited
 * fields act as filters. It adds a creation-date range and two domain scope flags, and keeps
 * paging state in its own IPage. getIdMap packs userId, orgId and domainId into a map, and
 * toString dumps every field.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserOrgQuery extends UserOrg implements IQuery<UserOrg>, Serializable
{
    private static final long serialVersionUID = 3148176768559230877L;

    public UserOrgQuery() { }

    /**
     * The page field initializer runs before this body, so getPage() is never null here and both
     * values land on this query's own page.
     */
    public UserOrgQuery(int pageNumber, int pageSize)
    {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    /**
     * Both flags start false and are only stored here, so a consumer sees false unless a caller
     * sets them.
     */
    private boolean domainIdIncSub = false;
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
     * Builds a fresh map on each call from the three inherited id fields; an unset id maps to
     * null, which HashMap accepts.
     */
    public Map<String, Object> getIdMap() {
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("userId", getUserId());
        idMap.put("orgId", getOrgId());
        idMap.put("domainId", getDomainId());
        return idMap;
    }

    private IPage<UserOrg> page = (IPage) new Page();
    public IPage<UserOrg> getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
