/*
 * Query object for ExamQuestionQb lookups with the same shape as the knowledge query: entity
 * fields as criteria, a creation-date begin/end pair, and an eagerly built page for paging.
 */
package com.lorlanor.app.exam.examquestion.vo;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 提供对表[EXAM_QUESTION_QB]的Java实体封装

 *
 * @see ExamQuestionQb 
 */
public class ExamQuestionQbQuery extends ExamQuestionQb implements IQuery<ExamQuestionQb>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	private Date createDateBegin;
	private Date createDateEnd;

    public Date getCreateDateBegin() {
        return createDateBegin;
    }

    public void setCreateDateBegin(Date value) {
        this.createDateBegin = value;
    }

    public Date getCreateDateEnd() {
        return createDateEnd;
    }

    public void setCreateDateEnd(Date value) {
        this.createDateEnd = value;
    }

	/**
	 * Never null and has no setter; callers configure paging on the one instance getPage returns,
	 * which stays the same across calls.
	 */
	private IPage<ExamQuestionQb> page = new Page<ExamQuestionQb>();

	public IPage<ExamQuestionQb> getPage() {
		return page;
	}
	
	/**
	 * Reflection output includes inherited entity fields and the page, but not static fields such
	 * as serialVersionUID.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
