/*
 * Query parameter model for question mutex relations: it inherits every field of ExamQuestionMutex
 * as a filter value, adds a created-date range given by a begin and an end date, and carries its
 * own paging object.
 */
package com.lorlanor.app.exampro.examquestion.vo;

import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 试题互斥关系，查询参数模型
 */
public class ExamQuestionMutexQuery extends ExamQuestionMutex implements IQuery<ExamQuestionMutex>,Serializable
{

	private static final long serialVersionUID = 3148176768559230877L;
	// --------------------------------范围参数----------------------//
	private Date createdateBegin; //DATE类型字段的开始值
	/**
	 * Together with createdateBegin this bounds the created date; either end may stay null, and
	 * the setters store the given Date reference as is.
	 */
	private Date createdateEnd; //DATE类型字段的结束值
	
		
	
	// --------------------------------GET/SET函数-------------------//
	/**
	 * 获取DATE类型字段的开始值
	 */
	public Date getCreatedateBegin(){
		return this.createdateBegin;
	}
	/**
	 * 设置DATE类型字段的开始值
	 */
	public void setCreatedateBegin(Date createdate){
		this.createdateBegin = createdate;
	}
	/**
	 * 获取DATE类型字段的结束值
	 */
	public Date getCreatedateEnd(){
		return this.createdateEnd;
	}
	/**
	 * 设置DATE类型字段的结束值
	 */
	public void setCreatedateEnd(Date createdate){
		this.createdateEnd = createdate;
	}
	
	
	 // 分页封装参数
	private IPage<ExamQuestionMutex> page = new Page<ExamQuestionMutex>();
	/**
	 * The page is created with the query and has no setter, so callers fill in paging values on
	 * the returned object itself; every call returns that same instance.
	 */
	public IPage<ExamQuestionMutex> getPage()
	{
		return page;
	}
	
	@Override
    public String toString()
    {
		// Lists every instance field one per line via reflection, including inherited ones and the
		// page, which makes the query's parameters readable in logs.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
