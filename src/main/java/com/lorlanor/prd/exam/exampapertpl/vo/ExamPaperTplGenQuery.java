/*
 * Query object for template generation records. It extends the record itself, so every key and
 * column setter doubles as a filter field. It adds an optional creation-time range and its own
 * paging state. It can also produce the two-part key as a map, the id shape used by the DAO and
 * service generics.
 */
package com.lorlanor.prd.exam.exampapertpl.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 模板生成记录
 */
public class ExamPaperTplGenQuery extends ExamPaperTplGen implements IQuery<ExamPaperTplGen>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
		
	private Date createdateBegin; //  创建时间起
	private Date createdateEnd; //   创建时间止

	public ExamPaperTplGenQuery(){
	}
	
	/**
	 * The page field is set by its initializer before this constructor body runs, even though it
	 * is declared further down, so getPage() is never null here. For example, (1, 1) asks for the
	 * first page with one row.
	 */
	public ExamPaperTplGenQuery(int pageNumber, int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	
	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	
	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}
	/**
	 * The map keys match the entity's two key properties. Null key parts are still put into the
	 * map as null values.
	 */
	public Map<String, Object> getIdMap(){
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("templateId", getTemplateId());
		idMap.put("generateId", getGenerateId());
	return idMap;
	}

	private IPage<ExamPaperTplGen> page = (IPage<ExamPaperTplGen>) new Page(); //分页参数

	public IPage<ExamPaperTplGen> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection picks up the date range and page as well as the inherited columns, unlike the
		// parent's fixed field list.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
