/*
 * Holds filter values for searching answer large-field records: the inherited ExamReplyLob fields
 * plus a creation-date range, with its own paging object that callers reach through getPage. The
 * two-argument constructor presets page number and size on that object, and toString dumps every
 * field for logging.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 作答大字段查询类
 * 
 */
public class ExamReplyLobQuery extends ExamReplyLob implements IQuery<ExamReplyLob>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
		
	/** 作答时间起始*/
	private Date createdateBegin;
	/** 作答时间结束*/
	private Date createdateEnd;
	
	/** 创建查询对象*/
	public ExamReplyLobQuery(){
	}
	
	/**
	 * The page field is initialised before this constructor body runs, so getPage already returns
	 * an object here and never null.
	 */
	public ExamReplyLobQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * 获取作答时间-起始
	 * 
	 * @return
	 */
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	/**
	 * 设置作答时间-起始
	 * 
	 * @param value
	 */
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	/**
	 * 获取作答时间-结束
	 */
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	/**
	 * 设置作答时间-结束
	 * @param value
	 */
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	/** 分页对象*/
	private IPage<ExamReplyLob> page = new Page<ExamReplyLob>();

	/**
	 * 权读分页对象
	 * 
	 * @return
	 */
	public IPage<ExamReplyLob> getPage() {
		return page;
	}

    /**
     * reflectionToString walks this class and its superclasses, printing each non-static field on
     * its own line.
     */
    @Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
