/*
 * Query object for user-position links; extending UserPosition lets its inherited fields act as
 * filters, and it adds a creation-date range and its own paging state. getIdMap returns only
 * userId and positionId, and toString lists all fields across the class hierarchy.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.UserPosition;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserPositionQuery extends UserPosition implements IQuery<UserPosition>, Serializable
{
    private static final long serialVersionUID = 3148176768559230877L;

    public UserPositionQuery() { }

    /**
     * The page initializer has already run when this body executes, so both setters reach this
     * instance's page, while the no-arg constructor leaves the page as Page() creates it.
     */
    public UserPositionQuery(int pageNumber, int pageSize)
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

    public Map<String, Object> getIdMap() {
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("userId", getUserId());
        idMap.put("positionId", getPositionId());
        return idMap;
    }

    /**
     * The raw cast assigns a fresh Page to the typed field, so each query gets its own instance
     * and no setter can replace it.
     */
    private IPage<UserPosition> page = (IPage) new Page();
    public IPage<UserPosition> getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
