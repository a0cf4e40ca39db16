/*
 * Holds filter values for searching answer attachment records: the inherited ExamReplyattach
 * fields, an upload-time range, and a paging object kept for the life of the query and returned by
 * getPage. The two-argument constructor presets page number and size on that object, and toString
 * lists every field, inherited ones included, one per line.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 作答附件表查询类
 * 
 */
public class ExamReplyattachQuery extends ExamReplyattach implements IQuery<ExamReplyattach>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
		
	/** 上传时间起始*/
	private Date createdateBegin;
	/** 上传时间结束*/
	private Date createdateEnd;
	
	/** 创建查询对象*/
	public ExamReplyattachQuery(){
	}
	
	/**
	 * The page field is built by its initialiser before this body runs, so the two setter calls
	 * act on an existing object.
	 */
	public ExamReplyattachQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * 获取上传时间-起始
	 * 
	 * @return
	 */
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	/**
	 * 设置上传时间-起始
	 * 
	 * @param value
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	/**
	 * 获取上传时间-结束
	 */
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	/**
	 * 设置上传时间-结束
	 * @param value
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	/** 分页对象*/
	private IPage<ExamReplyattach> page = new Page<ExamReplyattach>();

	/**
	 * 权读分页对象
	 * 
	 * @return
	 */
	public IPage<ExamReplyattach> getPage() {
		return page;
	}

    @Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
