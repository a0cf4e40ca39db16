/*
 * Query object for ExamQuestion searches. It inherits the entity's fields as criteria and adds
 * begin/end pairs for six date columns, knowledge point and question bank filters, a multi-bank id
 * list and a list of question ids to leave out. Paging state lives in an eagerly created page
 * object, so a single instance carries everything a paged lookup reads. The only setter with logic
 * is setKnowledgeIds, which trims one trailing comma.
 */
package com.lorlanor.app.exam.examquestion.vo;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 提供对表[EXAM_QUESTION]的Java实体封装

 *
 * @see ExamQuestion 
 */
public class ExamQuestionQuery extends ExamQuestion implements IQuery<ExamQuestion>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * Each Begin/End pair bounds one date of the entity; both members are set independently and
	 * may be null, with no check that Begin precedes End.
	 */
	private Date effectiveDateBegin;
	private Date effectiveDateEnd;
	private Date expiryDateBegin;
	private Date expiryDateEnd;
	private Date createDateBegin;
	private Date createDateEnd;
	private Date modifyDateBegin;
	private Date modifyDateEnd;
	private Date latestUseDateBegin;
	private Date latestUseDateEnd;
	private Date statisticDateBegin;
    private Date statisticDateEnd;
    //知识点
    private String knowledgeIds;
    /**
     * Held apart from knowledgeIds; nothing in this class fills or reads it.
     */
    private String knowledgeIds_show;
    //题库Id
    private Long quesBankId;
    private String quesBankId_show;
    

    public Date getEffectiveDateBegin() {
        return effectiveDateBegin;
    }

    public void setEffectiveDateBegin(Date value) {
        this.effectiveDateBegin = value;
    }

    public Date getEffectiveDateEnd() {
        return effectiveDateEnd;
    }

    public void setEffectiveDateEnd(Date value) {
        this.effectiveDateEnd = value;
    }

    public Date getExpiryDateBegin() {
        return expiryDateBegin;
    }

    public void setExpiryDateBegin(Date value) {
        this.expiryDateBegin = value;
    }

    public Date getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public void setExpiryDateEnd(Date value) {
        this.expiryDateEnd = value;
    }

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

    public Date getModifyDateBegin() {
        return modifyDateBegin;
    }

    public void setModifyDateBegin(Date value) {
        this.modifyDateBegin = value;
    }

    public Date getModifyDateEnd() {
        return modifyDateEnd;
    }

    public void setModifyDateEnd(Date value) {
        this.modifyDateEnd = value;
    }
    
	public Date getLatestUseDateBegin() {
		return latestUseDateBegin;
	}

	public void setLatestUseDateBegin(Date latestUseDateBegin) {
		this.latestUseDateBegin = latestUseDateBegin;
	}

	public Date getLatestUseDateEnd() {
		return latestUseDateEnd;
	}

	public void setLatestUseDateEnd(Date latestUseDateEnd) {
		this.latestUseDateEnd = latestUseDateEnd;
	}

	public Date getStatisticDateBegin() {
        return statisticDateBegin;
    }

    public void setStatisticDateBegin(Date value) {
        this.statisticDateBegin = value;
    }

    public Date getStatisticDateEnd() {
        return statisticDateEnd;
    }

    public void setStatisticDateEnd(Date value) {
        this.statisticDateEnd = value;
    }
    

    /**
	 * @return the knowledgeIds
	 */
	public String getKnowledgeIds() {
		return knowledgeIds;
	}

	/**
	 * @param knowledgeIds the knowledgeIds to set
	 */
	public void setKnowledgeIds(String knowledgeIds) {
		// Only one trailing comma is dropped: "3,7," becomes "3,7", "3,7,," becomes "3,7,", and
		// "," becomes an empty string; null passes through unchanged.
		if(knowledgeIds != null && knowledgeIds.endsWith(",")){
			knowledgeIds = knowledgeIds.substring(0,knowledgeIds.length()-1);
		}
		// Assigns the trimmed value, so getKnowledgeIds never returns the single trailing comma a
		// caller passed in.
		this.knowledgeIds = knowledgeIds;
	}

	public String getKnowledgeIds_show() {
		return knowledgeIds_show;
	}

	public void setKnowledgeIds_show(String knowledgeIds_show) {
		this.knowledgeIds_show = knowledgeIds_show;
	}

	/**
	 * @return the quesBankId
	 */
	public Long getQuesBankId() {
		return quesBankId;
	}

	/**
	 * @param quesBankId the quesBankId to set
	 */
	public void setQuesBankId(Long quesBankId) {
		this.quesBankId = quesBankId;
	}

	public String getQuesBankId_show() {
		return quesBankId_show;
	}

	public void setQuesBankId_show(String quesBankId_show) {
		this.quesBankId_show = quesBankId_show;
	}

	/**
	 * Built once per query and never replaced, so getPage always returns this same non-null
	 * instance for setting and reading paging.
	 */
	private IPage<ExamQuestion> page = new Page<ExamQuestion>();

	public IPage<ExamQuestion> getPage() {
		return page;
	}
	
	public String toString() {
		// Reflection output walks up into the inherited ExamQuestion fields as well as the date
		// ranges, lists and page.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	/**
	 * 题库ID（多）
	 */
	private List<Long> quesbankIdList;
	/**
	 * 排除试题ID
	 */
	private List<Long> exceptQuesIds;

	/**
	 * quesbankIdList is separate from the single quesBankId; both can be set at once and nothing
	 * here reconciles them.
	 */
	public List<Long> getQuesbankIdList() {
		return quesbankIdList;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through this query.
	 */
	public void setQuesbankIdList(List<Long> quesbankIdList) {
		this.quesbankIdList = quesbankIdList;
	}

	public List<Long> getExceptQuesIds() {
		return exceptQuesIds;
	}

	/**
	 * Same for exceptQuesIds: the list is stored as given, and null or empty lists are accepted
	 * without checks.
	 */
	public void setExceptQuesIds(List<Long> exceptQuesIds) {
		this.exceptQuesIds = exceptQuesIds;
	}
}
