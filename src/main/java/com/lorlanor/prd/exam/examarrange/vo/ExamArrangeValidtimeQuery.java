/*
 * Query object for validity-time records: it inherits the record's fields as exact-match criteria,
 * adds begin/end bounds for three date columns and carries its own pagination state. Callers fill
 * the criteria through setters and set page number and size through getPage() or the two-argument
 * constructor.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangeValidtimeQuery extends ExamArrangeValidtime 
        implements IQuery<ExamArrangeValidtime>, Serializable {
	
	private static final long serialVersionUID = 3148176768559230877L;
	
	public ExamArrangeValidtimeQuery() {
		
	}
	/**
	 * The page field initializer runs after super() returns and before this body, so getPage() is
	 * already non-null here.
	 */
	public ExamArrangeValidtimeQuery(int pageNumber, int pageSize) {
        super();
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }
	
	
	
	 	
	/**
	 * Each Begin/End pair bounds one date column; nothing checks that Begin precedes End or that
	 * both are set.
	 */
	private Date productBegindateBegin;
	private Date productBegindateEnd;
	public Date getProductBegindateBegin(){
		return this.productBegindateBegin;
	}
	public void setProductBegindateBegin(Date value){
		this.productBegindateBegin = value;
	}
	public Date getProductBegindateEnd(){
		return this.productBegindateEnd;
	}
	public void setProductBegindateEnd(Date value){
		this.productBegindateEnd = value;
	}				 	
	 	
	private Date productEnddateBegin;
	private Date productEnddateEnd;
	public Date getProductEnddateBegin(){
		return this.productEnddateBegin;
	}
	public void setProductEnddateBegin(Date value){
		this.productEnddateBegin = value;
	}
	public Date getProductEnddateEnd(){
		return this.productEnddateEnd;
	}
	public void setProductEnddateEnd(Date value){
		this.productEnddateEnd = value;
	}				 	
	 	
	private Date createDateBegin;
	private Date createDateEnd;
	public Date getCreateDateBegin(){
		return this.createDateBegin;
	}
	public void setCreateDateBegin(Date value){
		this.createDateBegin = value;
	}
	public Date getCreateDateEnd(){
		return this.createDateEnd;
	}
	public void setCreateDateEnd(Date value){
		this.createDateEnd = value;
	}				
	
	/**
	 * Each query gets its own Page instance; there is no setter, so pagination can only be changed
	 * through the object getPage() returns.
	 */
	private  IPage<ExamArrangeValidtime> page  = new Page<ExamArrangeValidtime>();
	public IPage<ExamArrangeValidtime> getPage() {
		  return page;
	}

	@Override
	public String toString() {
		// Reflection walks up the superclasses, so the output lists the inherited criteria and the
		// page as well as this class's range fields.
		return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}
}
