package com.lorlanor.app.exam.examquestiontype.vo;

import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 试题类型查询VO
 */
public class ExamQuestiontypeQuery extends ExamQuestiontype
	implements IQuery<ExamQuestiontype>, Serializable 
{
	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * Each begin/end pair bounds a range on the matching create or modify date. Either end may be
	 * left null.
	 */
	private Date createDateBegin;
	private Date createDateEnd;
	private Date modifyDateBegin;
	private Date modifyDateEnd;
	
	/**
	 * 获得 创建时间(起始) 字段
	 * @return createDateBegin
	 */
	public Date getCreateDateBegin() {
		return createDateBegin;
	}

	/**
	 * 设置 创建时间(起始) 字段
	 * @param value
	 */
	public void setCreateDateBegin(Date value) {
		this.createDateBegin = value;
	}

	/**
	 * 获得 创建时间(结束) 字段
	 * @return createDateEnd
	 */
	public Date getCreateDateEnd() {
		return createDateEnd;
	}

	/**
	 * 设置 创建时间(结束) 字段
	 * @param value
	 */
	public void setCreateDateEnd(Date value) {
		this.createDateEnd = value;
	}
	/**
	 * 获得 修改时间(起始) 字段
	 * @return modifyDateBegin
	 */
	public Date getModifyDateBegin() {
		return modifyDateBegin;
	}

	/**
	 * 设置 修改时间(起始) 字段
	 * @param value
	 */
	public void setModifyDateBegin(Date value) {
		this.modifyDateBegin = value;
	}

	/**
	 * 获得 修改时间(结束) 字段
	 * @return modifyDateEnd
	 */
	public Date getModifyDateEnd() {
		return modifyDateEnd;
	}

	/**
	 * 设置 修改时间(结束) 字段
	 * @param value
	 */
	public void setModifyDateEnd(Date value) {
		this.modifyDateEnd = value;
	}

	
	
	/**
	 * Created eagerly, so getPage() never returns null and every query object carries its own
	 * page.
	 */
	private IPage<ExamQuestiontype> page = new Page<ExamQuestiontype>();
	
	public IPage<ExamQuestiontype> getPage() {
		return page;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		// Reflection walks up the class hierarchy, so the output also lists the inherited entity
		// fields and the page.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
