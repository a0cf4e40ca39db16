/*
 * Filter and paging parameters for listing question types. The class extends the question-type
 * model, so any of that model's fields can also be set as a filter. On top of those it adds
 * creation and modification date ranges, a keyword and an exact type-name value. Paging state
 * lives in a Page created with each instance and reached through getPage().
 */
package com.lorlanor.prd.exam.examquestiontype.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ExamQuestiontype 条件参数
 */
public class ExamQuestiontypeQuery extends ExamQuestiontype implements IQuery<ExamQuestiontype>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;
	private Date createdateEnd;
	private Date modifydateBegin;
	private Date modifydateEnd;

	public ExamQuestiontypeQuery() {
	}

	public ExamQuestiontypeQuery(int pageNumber, int pageSize) {
		// The page field initializer runs before this constructor body, so getPage() already
		// returns a Page here and never null.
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

	public Date getModifydateBegin() {
		return modifydateBegin;
	}

	public void setModifydateBegin(Date value) {
		this.modifydateBegin = value;
	}

	public Date getModifydateEnd() {
		return modifydateEnd;
	}

	public void setModifydateEnd(Date value) {
		this.modifydateEnd = value;
	}

	/**
	 * Page is cast to the raw IPage type, so this assignment compiles only with an unchecked
	 * warning.
	 */
	private IPage<ExamQuestiontype> page = (IPage) new Page();

	@Override
	public IPage<ExamQuestiontype> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Reflection also walks the superclass, so the output lists the inherited model fields
		// alongside the range, keyword, name and page fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * 模糊查询
	 */
	private String kw;

	/** 等于 ： E_ + 字段名 */
	private String equalTypename;

	public String getKw() {
		return kw;
	}

	public void setKw(String kw) {
		this.kw = kw;
	}

	public String getEqualTypename() {
		return equalTypename;
	}

	public void setEqualTypename(String equalTypename) {
		this.equalTypename = equalTypename;
	}

}
