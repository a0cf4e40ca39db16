/*
 * Query object for resource-relation lookups: it inherits every field of ExamResourceRelation as
 * filter values and adds a creation-date range. It also carries its own Page holder, which callers
 * reach through getPage.
 */
package com.lorlanor.app.exam.common.vo;

import com.lorlanor.app.exam.common.model.ExamResourceRelation;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamResourceRelationQuery extends ExamResourceRelation implements IQuery<ExamResourceRelation> , Serializable{

	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * Lower bound of the creation-date filter; it is set independently of the upper bound.
	 */
	private Date createDateBegin;

	/**
	 * Upper bound of the creation-date filter.
	 */
	private Date createDateEnd;

	public Date getCreateDateBegin() {
		return createDateBegin;
	}

	public void setCreateDateBegin(Date createDateBegin) {
		this.createDateBegin = createDateBegin;
	}

	public Date getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(Date createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	/**
	 * Each query instance gets its own Page, and there is no setter, so callers adjust paging
	 * through the returned reference.
	 */
	private IPage<ExamResourceRelation> page = new Page<ExamResourceRelation>();

	public IPage<ExamResourceRelation> getPage() {
		return page;
	}
	
	/**
	 * 方法用途: 对象toString的实现，默认输出所有的字段名称及值<br>
	 * 实现步骤: 重载toString
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reflection lists every non-static field, including inherited filter fields and the page,
		// one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
