/*
 * Query object for Domain searches. It is a Domain, so its inherited fields carry match
 * conditions. It adds begin/end bounds for three date columns, an enterprise id condition, and a
 * page holder that IQuery exposes through getPage.
 */
package com.lorlanor.prd.appsecurity.domain.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.domain.model.Domain;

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
public class DomainQuery extends Domain implements IQuery<Domain>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;
    public DomainQuery(){}
    
    /**
     * The page field is initialized at its declaration, which runs before this body, so getPage()
     * is already non-null here.
     */
    public DomainQuery(int pageNumber, int pageSize){
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }
    
    //===================================属性附加字段====================================
    
    
    /** 域用户表刷新日期日期区间(开始) */
    private java.util.Date refreshdomainuserdateBegin;
    /** 域用户表刷新日期日期区间(结束) */
    private java.util.Date refreshdomainuserdateEnd;
    
    /** 域主题生效的开始日期日期区间(开始) */
    private java.util.Date themevalidbegindateBegin;
    /** 域主题生效的开始日期日期区间(结束) */
    private java.util.Date themevalidbegindateEnd;
    
    /** 域主题生效的结束日期日期区间(开始) */
    private java.util.Date themevalidenddateBegin;
    /** 域主题生效的结束日期日期区间(结束) */
    private java.util.Date themevalidenddateEnd;
    
    //columns END
    
    public Date getRefreshdomainuserdateBegin() {
		// The refreshdomainuserdate, themevalidbegindate and themevalidenddate Begin/End pairs are
		// plain holders. Nothing checks that Begin precedes End, and unset bounds stay null.
		return refreshdomainuserdateBegin;
	}

	public void setRefreshdomainuserdateBegin(Date value) {
		this.refreshdomainuserdateBegin = value;
	}

	public Date getRefreshdomainuserdateEnd() {
		return refreshdomainuserdateEnd;
	}

	public void setRefreshdomainuserdateEnd(Date value) {
		this.refreshdomainuserdateEnd = value;
	}
    
    public Date getThemevalidbegindateBegin() {
		return themevalidbegindateBegin;
	}

	public void setThemevalidbegindateBegin(Date value) {
		this.themevalidbegindateBegin = value;
	}

	public Date getThemevalidbegindateEnd() {
		return themevalidbegindateEnd;
	}

	public void setThemevalidbegindateEnd(Date value) {
		this.themevalidbegindateEnd = value;
	}
    
    public Date getThemevalidenddateBegin() {
		return themevalidenddateBegin;
	}

	public void setThemevalidenddateBegin(Date value) {
		this.themevalidenddateBegin = value;
	}

	public Date getThemevalidenddateEnd() {
		return themevalidenddateEnd;
	}

	public void setThemevalidenddateEnd(Date value) {
		this.themevalidenddateEnd = value;
	}
	
	
	
    
    
    /**
	 * 分页对象
	 */
	private IPage<Domain> page = new Page<>();
	
	
	
	/**
	 * The same page instance is returned on every call and there is no setter, so paging changes
	 * by mutating that instance, as the two-argument constructor does.
	 */
	public IPage<Domain> getPage() {
		return page;
	}

	@Override
	public String toString() {
	    // Commons Lang reflection lists every non-static field one per line, including the fields
	    // inherited from Domain.
	    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

    /**
     * 企业ID条件
     */
    private Long enterpriseId;

    /**
     * enterpriseId is an extra condition beside the Domain fields and starts out null.
     */
    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
