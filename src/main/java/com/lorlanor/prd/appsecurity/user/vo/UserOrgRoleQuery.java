/*
 * Query object for user-organization-role assignments, built on the UserOrgRole model so its
 * inherited fields serve as filters. It adds a creation-date range, the current login user and a
 * list of org ids, and keeps paging state in its own IPage. getIdMap exposes the userId, orgId and
 * roleId triple, and toString prints all fields.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.inc.IncUser;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserOrgRoleQuery extends UserOrgRole implements IQuery<UserOrgRole>, Serializable
{
    private static final long serialVersionUID = 3148176768559230877L;

    public UserOrgRoleQuery() { }

    /**
     * Field initializers run before this body, so page already exists when pageNumber and pageSize
     * are applied.
     */
    public UserOrgRoleQuery(int pageNumber, int pageSize)
    {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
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
     * Builds a new map on each call; roleId joins userId and orgId, so the map holds all three
     * ids, and any unset id appears as null.
     */
    public Map<String, Object> getIdMap() {
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("userId", getUserId());
        idMap.put("orgId", getOrgId());
        idMap.put("roleId", getRoleId());
        return idMap;
    }

    private IPage<UserOrgRole> page = (IPage) new Page();
    public IPage<UserOrgRole> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection walks this class and its superclasses, so the output also lists incUser,
        // orgIdList and the page object, but skips static fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * 当前登录用户信息
     */
    private IncUser incUser;

    /**
     * 用户OrgId集合
     */
    private List<Long> orgIdList;

    public IncUser getIncUser() {
        return incUser;
    }

    public void setIncUser(IncUser incUser) {
        this.incUser = incUser;
    }

    public List<Long> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<Long> orgIdList) {
        this.orgIdList = orgIdList;
    }
}
