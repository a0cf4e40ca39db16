/*
 * Carries query criteria for exam_arrange_manager rows. It inherits the model's fields as filters,
 * adds a creation-date range and holds its own paging object. getIdMap packs arrangeId and userId
 * under fixed key names.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Table: exam_arrange_manager
 */
public class ExamArrangeManagerQuery extends ExamArrangeManager implements IQuery<ExamArrangeManager>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	private Date createdateBegin;

	private Date createdateEnd;

	public ExamArrangeManagerQuery() {
	}

	/**
	 * @param pageNumber
	 *            当前页
	 * @param pageSize
	 *            页面大小
	 */
	public ExamArrangeManagerQuery(int pageNumber, int pageSize) {
		// The page field initializer runs before this constructor body, so getPage() is already
		// non-null here.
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

	/**
	 * Builds a new map on each call. A null id is stored as a null value under its key, not left
	 * out.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("arrangeId", this.getArrangeId());
		idMap.put("userId", this.getUserId());
		return idMap;
	}

	/*
	 * 页码对象。
	 */
	private IPage<ExamArrangeManager> page = new Page();

	/**
	 * 页码对象。
	 */
	public IPage<ExamArrangeManager> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Builds the string by reflection in multi-line form, so it includes the date range and
		// page object without hand-written code.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
