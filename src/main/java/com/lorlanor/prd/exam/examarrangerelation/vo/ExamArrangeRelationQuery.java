/*
 * Serves as the filter and paging object for relation lookups: it inherits every entity column as
 * a possible criterion, adds a begin and end bound on the creation date, and owns one Page that
 * carries page number and size.
 */
package com.lorlanor.prd.exam.examarrangerelation.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangeRelationQuery extends ExamArrangeRelation  implements IQuery<ExamArrangeRelation>,Serializable{


	/**
	 * 串行版本ID
	 */
	private static final long serialVersionUID = 3148176768559230877L;


	public ExamArrangeRelationQuery(){

	}

	/**
	 * Works because the page field is initialized before this body runs, so getPage never returns
	 * null here.
	 */
	public ExamArrangeRelationQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	//columns START
    /**
     * 创建日期       db_column: CREATEDATE 
     */	
	private Date createdateBegin;
    /**
     * 创建日期       db_column: CREATEDATE 
     */	
	private Date createdateEnd;
	
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}


	
	/**
	 * Created once per query object and never replaced, so every getPage call returns the same
	 * Page instance.
	 */
	private IPage<ExamArrangeRelation> page = new Page<ExamArrangeRelation>();
	
	@Override
	public IPage<ExamArrangeRelation> getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
