/*
 * Filters UserLeader rows: it adds a creation-date range to the inherited fields and carries its
 * own paging state. The page object is created when the instance is built, so getPage never
 * returns null. getIdMap packages the userId and leaderId key pair as a map.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.UserLeader;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserLeaderQuery extends UserLeader implements IQuery<UserLeader>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public UserLeaderQuery() {
    }

    /**
     * Field initializers run before this body whatever their position in the source, so page
     * already exists when getPage is called here.
     */
    public UserLeaderQuery(int pageNumber, int pageSize) {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }
    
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

	/**
	 * Builds a new HashMap on each call under the keys "userId" and "leaderId". Unset ids are
	 * stored as null values.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String,Object>();
		idMap.put("userId", this.getUserId());
		idMap.put("leaderId", this.getLeaderId());
		return idMap;
	}

	private IPage<UserLeader> page = (IPage) new Page();

	public IPage<UserLeader> getPage() {
		return page;
	}

    /**
     * Reflection also picks up the fields of UserLeader and the page, with one field per line.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
