/*
 * Holds filter values for searching answer path records: the inherited ExamReplyPath fields,
 * ranges on the begin and end times, and a paging object reached through getPage. getIdMap packs
 * the two inherited values this class treats as the record key, resultId and begintime, into a
 * map, and toString prints all fields across the class hierarchy.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 作答轨迹表查询类
 * 
 */
public class ExamReplyPathQuery extends ExamReplyPath implements IQuery<ExamReplyPath>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
		
	/** 作答开始时间起始*/
	private Date begintimeBegin;
	/** 作答开始时间结束*/
	private Date begintimeEnd;
	/** 作答结束时间起始*/
	private Date endtimeBegin;
	/** 作答结束时间结束*/
	private Date endtimeEnd;
	
	/** 创建查询对象*/
	public ExamReplyPathQuery(){
	}
	
	/**
	 * Field initialisers run before the constructor body, so the page object already exists when
	 * its number and size are set.
	 */
	public ExamReplyPathQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * 获取作答开始时间-起始
	 * 
	 * @return
	 */
	public Date getBegintimeBegin() {
		return this.begintimeBegin;
	}

	/**
	 * 设置作答开始时间-起始
	 * 
	 * @param value
	 */
	public void setBegintimeBegin(Date value) {
		this.begintimeBegin = value;
	}

	/**
	 * 获取作答开始时间-结束
	 */
	public Date getBegintimeEnd() {
		return this.begintimeEnd;
	}

	/**
	 * 设置作答开始时间-结束
	 * @param value
	 */
	public void setBegintimeEnd(Date value) {
		this.begintimeEnd = value;
	}

	/**
	 * 获取作答结束时间-起始
	 * 
	 * @return
	 */
	public Date getEndtimeBegin() {
		return this.endtimeBegin;
	}

	/**
	 * 设置作答结束时间-起始
	 * 
	 * @param value
	 */
	public void setEndtimeBegin(Date value) {
		this.endtimeBegin = value;
	}

	/**
	 * 获取作答结束时间-结束
	 */
	public Date getEndtimeEnd() {
		return this.endtimeEnd;
	}

	/**
	 * 设置作答结束时间-结束
	 * @param value
	 */
	public void setEndtimeEnd(Date value) {
		this.endtimeEnd = value;
	}
	
	/**
	 * 获取主键map
	 * 
	 * @return
	 */
	public Map<String, Object> getIdMap() {
		// A new HashMap is built on each call, so a caller may change it without touching this
		// query; a value is null when its inherited field is unset, and HashMap stores such nulls.
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("resultId", this.getResultId());
		idMap.put("begintime", this.getBegintime());
		return idMap;
	}

	/** 分页对象*/
	private IPage<ExamReplyPath> page = new Page<ExamReplyPath>();

	/**
	 * 权读分页对象
	 * 
	 * @return
	 */
	public IPage<ExamReplyPath> getPage() {
		// The same page instance is returned on every call, so settings made through it stay with
		// this query.
		return page;
	}

    @Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
