/*
 * Query object for paper templates. It extends the template model, so its fields serve as
 * conditions, and adds ranges for the creation and deletion dates plus a per-instance page object
 * for paging.
 */
package com.lorlanor.app.exampro.exampapertpl.vo;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 查询条件及分页字段
 */
public class ExamPaperTplQuery extends ExamPaperTpl implements IQuery<ExamPaperTpl>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * Lower and upper bounds for the creation date. Both start as null.
	 */
	private Date createdateBegin;
	private Date createdateEnd;
	/**
	 * Lower and upper bounds for the deletion date. Both start as null.
	 */
	private Date deletedateBegin;
	private Date deletedateEnd;
	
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
	
	public Date getDeletedateBegin() {
		return this.deletedateBegin;
	}
	
	public void setDeletedateBegin(Date value) {
		this.deletedateBegin = value;
	}
	
	public Date getDeletedateEnd() {
		return this.deletedateEnd;
	}
	
	public void setDeletedateEnd(Date value) {
		this.deletedateEnd = value;
	}
	/**
	 * Created with the query and exposed only through the getter, so paging is set on the returned
	 * object.
	 */
	private IPage<ExamPaperTpl> page = new Page<ExamPaperTpl>();

	public IPage<ExamPaperTpl> getPage() {
		return page;
	}
	

    public String toString() {
    	// Prints the fields of this class and its superclasses, one per line.
    	return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}
}
