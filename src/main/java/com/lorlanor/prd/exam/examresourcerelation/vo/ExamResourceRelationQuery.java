/*
 * Filter object for relation lookups. It extends the entity, so every entity column doubles as a
 * criterion, and it adds a creation-date range, lists of exam resource ids and row ids, and a page
 * holder. It inherits equals and hashCode, so a query compares equal to an entity with the same
 * rtId.
 */
package com.lorlanor.prd.exam.examresourcerelation.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * 考试资源关联查询条件
 * </p>
 */
public class ExamResourceRelationQuery extends com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation implements IQuery<ExamResourceRelation>,Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    /** 创建日期 */

    private Date createdateBegin;
    private Date createdateEnd;

    public ExamResourceRelationQuery(){
    	super();

    }

    /**
     * The page field initializer runs before this body, so getPage() already returns a Page here.
     */
    public ExamResourceRelationQuery(int pageNumber,int pageSize){
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }
    public Date getCreatedateBegin(){
    	return this.createdateBegin;
    }

    public void setCreatedateBegin(Date value){
    	this.createdateBegin = value;
    }
    public Date getCreatedateEnd(){
    	return this.createdateEnd;
    }

    public void setCreatedateEnd(Date value){
    	this.createdateEnd = value;
    }

	private IPage<ExamResourceRelation> page =  new Page<ExamResourceRelation>();
	/**
	 * Package-private, so code outside this package reaches it only through the accessors.
	 */
	List<Long>examresourceIds;

	public IPage<ExamResourceRelation> getPage(){
		return this.page;
	}

	public String toString() {
		// Reflection lists the fields of this class and of its superclasses, including the page
		// and both id lists.
		return ToStringBuilder.reflectionToString(
		this, ToStringStyle.MULTI_LINE_STYLE);
	}


	public List<Long> getExamresourceIds() {
		return examresourceIds;
	}

	public void setExamresourceIds(List<Long> examresourceIds) {
		this.examresourceIds = examresourceIds;
	}

	List<Long> rtIds;

	public List<Long> getRtIds() {
		return rtIds;
	}

	public void setRtIds(List<Long> rtIds) {
		this.rtIds = rtIds;
	}
	
	
	

}
