/*
 * Search object for users: the inherited User fields carry exact-match values, the Begin/End pairs
 * bound date columns, and the fields after the page add keyword, organisation and other filters.
 * The page object holds the requested page number and size, and either constructor can be used
 * before filling in criteria through the setters.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.inc.IncUser;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 用户
 * 
 */
public class UserQuery extends User implements IQuery<User>, Serializable {

    /**
     * Changing this constant makes instances serialized under the old value fail to deserialize;
     * UserextendQuery uses the same number.
     */
    private static final long serialVersionUID = 3148176768559230877L;

    // 范围参数
    private Date createdateBegin;

    private Date createdateEnd;

    private Date deletedateBegin;

    private Date deletedateEnd;

    private Date lockenddateBegin;

    private Date lockenddateEnd;

    private Date pwdmodifydateBegin;

    private Date pwdmodifydateEnd;

    private Date updatetimeBegin;

    private Date updatetimeEnd;
    
    
    
    /**
     * 默认构造
     */
    public UserQuery() {

    }

    /**
     * Although the page field is declared further down, Java runs field initializers before any
     * constructor body, so getPage() is already non-null here; both numbers are stored as given,
     * with no range check.
     */
    public UserQuery(int pageNumber, int pageSize) {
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

    public Date getLockenddateBegin() {
        return lockenddateBegin;
    }

    public void setLockenddateBegin(Date value) {
        this.lockenddateBegin = value;
    }

    public Date getLockenddateEnd() {
        return lockenddateEnd;
    }

    public void setLockenddateEnd(Date value) {
        this.lockenddateEnd = value;
    }

    public Date getPwdmodifydateBegin() {
        return pwdmodifydateBegin;
    }

    public void setPwdmodifydateBegin(Date value) {
        this.pwdmodifydateBegin = value;
    }

    public Date getPwdmodifydateEnd() {
        return pwdmodifydateEnd;
    }

    public void setPwdmodifydateEnd(Date value) {
        this.pwdmodifydateEnd = value;
    }

    public Date getUpdatetimeBegin() {
        return updatetimeBegin;
    }

    public void setUpdatetimeBegin(Date value) {
        this.updatetimeBegin = value;
    }

    public Date getUpdatetimeEnd() {
        return updatetimeEnd;
    }

    public void setUpdatetimeEnd(Date value) {
        this.updatetimeEnd = value;
    }

    /**
     * Each query gets its own Page and there is no setter, so the constructor and every later
     * caller of getPage() change this one object rather than replacing it.
     */
    private IPage<User> page = new Page<User>();

    public IPage<User> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists every non-static field, including the inherited User fields and the
        // page, one per line, so new fields show up without editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    
    
    
    /**
     * These filters sit outside the Begin/End range group and are plain values; hasFilter and
     * isContainChinese are Integer, so an unset value is null rather than 0.
     */
    private Integer hasFilter;
    private String keywords;
    private Long orgId;
    private Integer isContainChinese;
    private IncUser incUser;
    private Date workdate;

	public Integer getHasFilter() {
		return hasFilter;
	}
	public void setHasFilter(Integer hasFilter) {
		this.hasFilter = hasFilter;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public Long getOrgId() {
		return orgId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public Integer getIsContainChinese() {
		return isContainChinese;
	}
	public void setIsContainChinese(Integer isContainChinese) {
		this.isContainChinese = isContainChinese;
	}
	
    public IncUser getIncUser() {
        return incUser;
    }
    public void setIncUser(IncUser incUser) {
        this.incUser = incUser;
    }
    public Date getWorkdate() {
        return workdate;
    }
    public void setWorkdate(Date workdate) {
        this.workdate = workdate;
    }
}
