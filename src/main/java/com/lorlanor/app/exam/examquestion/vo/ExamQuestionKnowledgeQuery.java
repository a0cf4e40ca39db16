/*
 * Query object for ExamQuestionKnowledge lookups. It inherits the entity's fields as filter values
 * and adds a creation-date begin/end pair. It also carries its own page object, so one instance
 * holds both the criteria and the paging state for a paged DAO call. toString dumps every field by
 * reflection.
 */
package com.lorlanor.app.exam.examquestion.vo;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestionKnowledgeQuery extends ExamQuestionKnowledge implements IQuery<ExamQuestionKnowledge>, Serializable {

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
	 * Created eagerly and with no setter, so getPage never returns null and paging is set on the
	 * returned object itself.
	 */
	private IPage<ExamQuestionKnowledge> page = new Page<ExamQuestionKnowledge>();

	public IPage<ExamQuestionKnowledge> getPage() {
		return page;
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
