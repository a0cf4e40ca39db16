/*
 * Query object for MQ definitions. It extends the entity class, so it carries all of that class's
 * fields. It adds begin and end bounds for the creation and update dates, a search string for the
 * configured value, and its own paging object, created when the instance is built. The
 * two-argument constructor writes the page number and size into that page.
 */
package com.lorlanor.prd.sys.mqdefine.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SysMqdefineQuery extends SysMqdefine implements IQuery<SysMqdefine>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;

    public SysMqdefineQuery() {
    }

    /**
     * Field initializers run before the constructor body, so page already holds a new Page here
     * and getPage cannot return null. The arguments are passed through unchecked, so zero or
     * negative values reach the page as given.
     */
    public SysMqdefineQuery(int pageNumber, int pageSize) {
    	this.getPage().setPageNumber(pageNumber);
    	this.getPage().setPageSize(pageSize);
    }
    
	// 日期非数据库字段定义
    private Date createdateBegin;

    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    private Date createdateEnd;

    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    // 日期非数据库字段定义
    private Date updatedateBegin;

    public Date getUpdatedateBegin() {
        return this.updatedateBegin;
    }

    public void setUpdatedateBegin(Date value) {
        this.updatedateBegin = value;
    }

    private Date updatedateEnd;

    public Date getUpdatedateEnd() {
        return this.updatedateEnd;
    }

    public void setUpdatedateEnd(Date value) {
        this.updatedateEnd = value;
    }

    /**
     * A raw Page is assigned through an unchecked cast, and the annotation silences the resulting
     * warnings. This class declares no setter for it, so the page is changed only through the
     * reference that getPage returns.
     */
    @SuppressWarnings("all")
    private IPage<SysMqdefine> page = (IPage) new Page();
    
    public IPage<SysMqdefine> getPage() {
        return page;
    }

    //查询条件
    private String searchMqvalue;
    
    
    @Override
    public String toString() {
        // Uses commons-lang reflection to print every non-static, non-transient field one per
        // line, inherited fields included.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

	public String getSearchMqvalue() {
		return searchMqvalue;
	}

	public void setSearchMqvalue(String searchMqvalue) {
		this.searchMqvalue = searchMqvalue;
	}
	
}
