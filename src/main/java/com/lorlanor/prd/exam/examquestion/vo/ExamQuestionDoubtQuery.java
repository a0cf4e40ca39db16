package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * querybase
 * 
 */
public class ExamQuestionDoubtQuery extends ExamQuestionDoubt implements IQuery<ExamQuestionDoubt>, Serializable {
	/**
	 * Besides the create-date range, this query carries a second range on the admin operation
	 * date.
	 */
	private static final long serialVersionUID = 3148176768559230877L;
	
	
	// 创建日期开始时间
	private Date createdateBegin;
	// 创建日期结束时间
	private Date createdateEnd;
	
	// 管理员操作日期开始时间
	private Date admindateBegin;
	// 管理员操作时间结束时间
	private Date admindateEnd;
	
	
	public ExamQuestionDoubtQuery(){
		
	}
	
	/**
	 * The page field initializer runs before this body, so getPage() is never null here.
	 */
	public ExamQuestionDoubtQuery(int pageNumber, int pageSize ) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
       }
	/**
	 * @return the createdateBegin
	 */
	public Date getCreatedateBegin() {
		return createdateBegin;
	}
	
	/**
	 * @param value the createdateBegin to set
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	/**
	 * @return the createdateEnd
	 */
	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	/**
	 * @param value the createdateEnd to set
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}


	

	/**
	 * @return the admindateBegin
	 */
	public Date getAdmindateBegin() {
		// Admin-date bounds are independent of the create-date bounds. Either pair may be left
		// null.
		return admindateBegin;
	}
	
	/**
	 * @param value the admindateBegin to set
	 */
	public void setAdmindateBegin(Date value) {
		this.admindateBegin = value;
	}

	/**
	 * @return the admindateEnd
	 */
	public Date getAdmindateEnd() {
		return admindateEnd;
	}
	
	/**
	 * @param value the admindateEnd to set
	 */
	public void setAdmindateEnd(Date value) {
		this.admindateEnd = value;
	}


	/**翻页对象 */
	private IPage<ExamQuestionDoubt> page = new Page<ExamQuestionDoubt>();

	/**
	 * Always returns the same page instance, so paging set through the constructor or later
	 * persists.
	 */
	public IPage<ExamQuestionDoubt> getPage() {
		return page;
	}


	@Override
	public String toString() {
		// Reflection lists inherited fields, both date ranges and the page.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
