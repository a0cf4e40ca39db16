/*
 * Combines a filter for imported-question records with paging. The inherited entity fields act as
 * match values, beside an optional creation-date range. A page object created with each instance
 * carries the page number and size.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * querybase
 * 
 */
public class ExamQuestionImportQuery extends ExamQuestionImport implements IQuery<ExamQuestionImport>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	
	// 创建日期开始时间
	private Date createdateBegin;
	// 创建日期结束时间
	private Date createdateEnd;
	
	public ExamQuestionImportQuery(){
		
	}
	
	/**
	 * Field initializers run before this body, so the page exists here; new
	 * ExamQuestionImportQuery(1, 50) sets page 1 with 50 rows per page.
	 */
	public ExamQuestionImportQuery(int pageNumber, int pageSize ) {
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


	/**翻页对象 */
	private IPage<ExamQuestionImport> page = new Page<ExamQuestionImport>();

	public IPage<ExamQuestionImport> getPage() {
		return page;
	}


	@Override
	public String toString() {
		// Reflection lists every non-static field one per line, including those inherited from the
		// entity, so the page object and both dates appear in the output.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
