/*
 * Query object for Rule records that inherits the Rule model, so its fields can serve as filters.
 * It adds an inclusive creation-date range and owns its paging state through IQuery.
 */
package com.lorlanor.prd.common.rule.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.rule.model.Rule;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公共规则表查询
 */
public class RuleQuery extends Rule implements IQuery<Rule>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	/**
	 * date1 <= 填充日期 
	 */
	private Date createdateBegin;
	
	/**
	 * 填充日期 <= date2
	 */
	private Date createdateEnd;

	public RuleQuery() {
	}

	/**
	 * Works because the page field initializer runs before this constructor body.
	 */
	public RuleQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	public void setCreatedateBegin(final Date value) {
		this.createdateBegin = value;
	}

	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	public void setCreatedateEnd(final Date value) {
		this.createdateEnd = value;
	}

	/**
	 * Each query gets its own Page, so paging settings are never shared between queries.
	 */
	private IPage<Rule> page = new Page<>();

	@Override
	public IPage<Rule> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection also prints the inherited Rule fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
