/*
 * Query object for the organization extension data that extends the Orgexpand model and adds
 * paging, a creation-date range, an org name, a containment id and a list of begin ids. Callers
 * fill these filters through setters. getContainOrgIdLike turns the containment id into a
 * comma-delimited LIKE pattern.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 机构信息扩展Query对象
 *
 */

public class OrgexpandQuery extends Orgexpand implements IQuery<Orgexpand>,Serializable {
    /**
     *缺省序列号
     */
    private static final long serialVersionUID = 3148176768559230877L;
    
    /**
     * 创建日期
     */
    private Date createdateBegin;
    /**
     * 创建日期
     */		
    private Date createdateEnd;
    
    /**
     * 缺省构造函数
     */
    public OrgexpandQuery(){
    }
    
    /**
     * 自定义构造函数
     * @param pageNumber 当前页
     * @param pageSize 每页条数
     */
    public OrgexpandQuery(int pageNumber, int pageSize) {
        // The instance initializer has already run before this body, so getPage() is non-null
        // here.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 创建日期
     * @return result 创建日期
     */
    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    /**
     * 创建日期
     * @param value 所设置的 创建日期
     */
    public void setCreatedateBegin(Date value) {
        createdateBegin = value;
    }
    
    /**
     * 创建日期
     * @return result 创建日期
     */
    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    /**
     * 创建日期
     * @param value 所设置的 创建日期
     */
    public void setCreatedateEnd(Date value) {
        createdateEnd = value;
    }

	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String, Object>();
		return idMap;
	}

	private IPage<Orgexpand> page;

    public IPage<Orgexpand> getPage() {
        return page;
    }
    {
        this.page = new Page<Orgexpand>();
    }
    Long containOrgId;
    private List<Long> beginOrgIds;
    /**
     * 重载Object类的toString方法
     */
    public String toString() {
        // Reflection output lists the fields of this class and its superclasses, one per line.
        return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
    }

	public Long getContainOrgId() {
		return containOrgId;
	}

	public void setContainOrgId(Long containOrgId) {
		this.containOrgId = containOrgId;
	}
	
	/**
	 * Returns null for a null id instead of letting concatenation produce "%,null,%".
	 */
	public String getContainOrgIdLike() {
		if(containOrgId == null) {
			return null;
		}
		// Commas on both sides make id 4 give "%,4,%". That pattern matches text containing ",4,"
		// but not ",42," or ",142,".
		return "%," + containOrgId + ",%";
	}

	private String orgname;

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public List<Long> getBeginOrgIds() {
		return beginOrgIds;
	}

	public void setBeginOrgIds(List<Long> beginOrgIds) {
		this.beginOrgIds = beginOrgIds;
	}

}
