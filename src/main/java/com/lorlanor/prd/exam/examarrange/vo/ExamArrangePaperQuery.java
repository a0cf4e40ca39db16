/*
 * Carries query criteria for exam_arrange_paper rows. It inherits the model's fields, adds a
 * creation-date range, and a paging object set up by the paged constructor. It also carries a
 * generated flag and a paper title.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Table: exam_arrange_paper
 */
public class ExamArrangePaperQuery extends ExamArrangePaper implements IQuery<ExamArrangePaper>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;

	private Date createdateEnd;

	public ExamArrangePaperQuery() {
	}

	/**
	 * @param pageNumber
	 *            当前页
	 * @param pageSize
	 *            页面大小
	 */
	public ExamArrangePaperQuery(int pageNumber, int pageSize) {
		// The page field initializer has already run, so the page object exists before these
		// setters are called.
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}

	/**
	 * 获取创建时间Beg
	 * 
	 * @return 创建时间
	 */
	public Date getCreatedateBegin() {
		return createdateBegin;
	}

	/**
	 * 设置创建时间Beg
	 * 
	 * @param value
	 *            创建时间
	 */
	public void setCreatedateBegin(Date value) {
		createdateBegin = value;
	}

	/**
	 * 获取创建时间end
	 * 
	 * @return 创建时间
	 */
	public Date getCreatedateEnd() {
		return createdateEnd;
	}

	/**
	 * 设置创建时间end
	 * 
	 * @param value
	 *            创建时间
	 */
	public void setCreatedateEnd(Date value) {
		createdateEnd = value;
	}

	/*
	 * 页码对象。
	 */
	private IPage<ExamArrangePaper> page = new Page();

	/**
	 * 页码对象。
	 */
	public IPage<ExamArrangePaper> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Uses reflection, so the generated flag and paper title declared below are printed along
		// with the date range and page object.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * 是否已生成试卷
	 */
	private Boolean generated;
	/**
	 * 试卷名称
	 */
	private String paperTitle;

	public Boolean getGenerated() {
		return generated;
	}

	public void setGenerated(Boolean generated) {
		this.generated = generated;
	}

	public String getPaperTitle() {
		return paperTitle;
	}

	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}
}
