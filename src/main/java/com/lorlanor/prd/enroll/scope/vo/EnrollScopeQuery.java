/*
 * Query object for enroll scope searches: it extends the EnrollScope model so that inherited
 * fields can act as filters, and it adds a creation date range, title, completion status, business
 * type, domain and type-list filters plus a page holder. Each instance owns its own Page, created
 * when its fields are initialized, so the paging constructor can set number and size on it; the
 * no-arg constructor leaves the Page at its defaults. toString dumps the fields by reflection over
 * several lines.
 */
package com.lorlanor.prd.enroll.scope.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Classname EnrollScopeQuery
 * @Description 报名范围(EnrollScope)查询Vo
 */
public class EnrollScopeQuery extends EnrollScope implements IQuery<EnrollScope>, Serializable  {
    private static final long serialVersionUID = 3148176768559230877L;

    /**
     * Start and end of a creation date filter, set independently of each other.
     */
    private Date createdateBegin;
    private Date createdateEnd;
	
    public EnrollScopeQuery() {}
    
    /**
     * Field initializers run before this body, so getPage() already returns this instance's Page
     * here; the constructor relies on that order.
     */
    public EnrollScopeQuery(int pageNumber, int pageSize) {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }
     public Date getCreatedateBegin(){
     	return createdateBegin;
     }

     public void setCreatedateBegin(Date value){
  	    this.createdateBegin = value;
     }
	 
	 public Date getCreatedateEnd(){
     	return createdateEnd;
     }
	 
	 public void setCreatedateEnd(Date value){
  	    this.createdateEnd = value;
     }

	private IPage<EnrollScope> page = new Page();

	@Override
	public IPage<EnrollScope> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// reflectionToString prints the non-static fields, including those inherited from
		// EnrollScope and the page holder, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * 业务类型
	 */
	private Integer businesstype;

	/**
	 * 域ID
	 */
	private Long domainId;

	/**
	 * 报名标题
	 */
	private String title;

	/**
	 * 完成状态
	 */
	private Integer completedStatus;

	/**
	 * 实体类型列表
	 */
	private List<Integer> entitytypeList;

	/**
	 * 业务类型列表
	 */
	private List<Integer> businesstypeList;

	public Integer getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(Integer businesstype) {
		this.businesstype = businesstype;
	}

	public Long getDomainId() {
		return domainId;
	}

	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getCompletedStatus() {
		return completedStatus;
	}

	public void setCompletedStatus(Integer completedStatus) {
		this.completedStatus = completedStatus;
	}

	/**
	 * Returns the stored list itself, so callers share it with this query.
	 */
	public List<Integer> getEntitytypeList() {
		return entitytypeList;
	}

	public void setEntitytypeList(List<Integer> entitytypeList) {
		this.entitytypeList = entitytypeList;
	}


	public List<Integer> getBusinesstypeList() {
		return businesstypeList;
	}

	public void setBusinesstypeList(List<Integer> businesstypeList) {
		this.businesstypeList = businesstypeList;
	}
}
