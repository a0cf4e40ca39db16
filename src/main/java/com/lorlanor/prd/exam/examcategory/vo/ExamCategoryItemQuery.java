/*
 * Filters searches of category items: it extends the item entity, so entity fields double as
 * filters, and adds date ranges, domain scope flags, category and person filters, a reference-type
 * list and a paging object. Callers set fields and pass the instance as an IQuery. likeTitle
 * shares storage with title, and isHasRefobjtypeZero tells whether the type list holds 0 or null.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamCategoryItemQuery extends ExamCategoryItem implements IQuery<ExamCategoryItem>,Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * Each field pair gives the begin and end of a range on createdate, modifydate or
	 * validquescountdate. The class does not check that begin comes before end.
	 */
	private Date createdateBegin;
	private Date createdateEnd;
	private Date modifydateBegin;
	private Date modifydateEnd;
	private Date validquescountdateBegin;
	private Date validquescountdateEnd;
	public ExamCategoryItemQuery(){
		
	}
	/**
	 * Field initializers run before this body, so the page object declared further down already
	 * exists when its number and size are set.
	 */
	public ExamCategoryItemQuery(int pageNumber, int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	/**
	 * Both domain scope flags default to false until a caller sets them.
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
	
	public Date getCreatedateBegin()
    {
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value)
    {
        createdateBegin = value;
    }

    public Date getCreatedateEnd()
    {
        return createdateEnd;
    }

    public void setCreatedateEnd(Date value)
    {
        createdateEnd = value;
    }

    public Date getModifydateBegin()
    {
        return modifydateBegin;
    }

    public void setModifydateBegin(Date value)
    {
        modifydateBegin = value;
    }

    public Date getModifydateEnd()
    {
        return modifydateEnd;
    }

    public void setModifydateEnd(Date value)
    {
        modifydateEnd = value;
    }

    public Date getValidquescountdateBegin()
    {
        return validquescountdateBegin;
    }

    public void setValidquescountdateBegin(Date value)
    {
        validquescountdateBegin = value;
    }

    public Date getValidquescountdateEnd()
    {
        return validquescountdateEnd;
    }

    public void setValidquescountdateEnd(Date value)
    {
        validquescountdateEnd = value;
    }

    /**
     * Each instance gets its own Page. There is no setter, so paging is changed only through the
     * constructor or getPage.
     */
    private IPage<ExamCategoryItem> page = new Page();
	private Long categoryId;
	private Boolean includeSubCategory;//是否包含下级
	private String equalName;//title的精确查询
	/**
	 * includeShare is a primitive and defaults to false, while includeSubCategory is a Boolean and
	 * can stay null.
	 */
	private boolean includeShare;//是否包括共享知识点
	private Long selectDomainId;//选择的domainId
	private Long maintainerId;//选择的维护人Id
	private Long auditorId;//选择的审核人Id
	public IPage<ExamCategoryItem> getPage() {
		return this.page;
	}
	@Override
	public String toString() {
		// Reflection lists every field of this object on separate lines, which is handy for
		// logging a query.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public Boolean getIncludeSubCategory() {
		return includeSubCategory;
	}
	public void setIncludeSubCategory(Boolean includeSubCategory) {
		this.includeSubCategory = includeSubCategory;
	}
	public String getEqualName() {
		return equalName;
	}
	public void setEqualName(String equalName) {
		this.equalName = equalName;
	}
	public boolean isIncludeShare() {
		return includeShare;
	}
	public void setIncludeShare(boolean includeShare) {
		this.includeShare = includeShare;
	}
	public Long getSelectDomainId() {
		return selectDomainId;
	}
	
	public void setSelectDomainId(Long selectDomainId) {
		this.selectDomainId = selectDomainId;
	}
	public Long getMaintainerId() {
		return maintainerId;
	}
	public void setMaintainerId(Long maintainerId) {
		this.maintainerId = maintainerId;
	}
	public Long getAuditorId() {
		return auditorId;
	}
	public void setAuditorId(Long auditorId) {
		this.auditorId = auditorId;
	}
	//likeTitle 借用 title 字段做模糊查询
	public String getLikeTitle() {
		return this.getTitle();
	}
	/**
	 * Setting likeTitle overwrites title, so whichever of the two is set last wins.
	 */
	public void setLikeTitle(String likeTitle) {
		this.setTitle(likeTitle);
	}
	private List<Integer> refobjtypes;
	public List<Integer> getRefobjtypes() {
		return refobjtypes;
	}
	public void setRefobjtypes(List<Integer> refobjtypes) {
		this.refobjtypes = refobjtypes;
	}
	/**
	 * For example, [2, 0] and [null] return true, while [1, 2], an empty list or a null list
	 * return false.
	 */
	public boolean isHasRefobjtypeZero(){
		boolean isHasZero =false;
		if(this.refobjtypes==null||this.refobjtypes.isEmpty()){
			return false;
		}
		for (Integer type : refobjtypes) {
			if(type==null||type==0){
				isHasZero = true;
				break;
			}
		}
		return isHasZero;
	}
}
