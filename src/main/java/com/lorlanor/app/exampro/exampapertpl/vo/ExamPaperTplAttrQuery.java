/*
 * Query object for template attribute rows. It extends the attribute model, so the model's fields
 * can be set as conditions, and adds a creation-date range plus a page object for paging.
 */
package com.lorlanor.app.exampro.exampapertpl.vo;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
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
public class ExamPaperTplAttrQuery extends ExamPaperTplAttr implements IQuery<ExamPaperTplAttr>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	/**
	 * Lower and upper bounds for the creation date. Both start as null.
	 */
	private Date createdateBegin;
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
	 * Each query gets its own Page when it is constructed. There is no setter, so callers change
	 * paging through the returned object.
	 */
	private IPage<ExamPaperTplAttr> page = new Page<ExamPaperTplAttr>();

	public IPage<ExamPaperTplAttr> getPage() {
		return page;
	}
	

    public String toString() {
    	// Prints the fields of this class and its superclasses, one per line.
    	return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}
}
