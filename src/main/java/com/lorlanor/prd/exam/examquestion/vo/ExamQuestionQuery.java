/*
 * Query for questions. It inherits the question model so that its fields act as filters. It adds
 * conditions on banks, text, keyword, knowledge point, tag, one excluded question and the bank's
 * domain. It also owns a Page whose number and size the two-argument constructor sets. The
 * conditions are plain properties with no checks or defaults, so any left null is simply unset.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Query of the question table [EXAM_QUESTION]: the question's own fields as filters, plus the bank,
 * knowledge, tag and text conditions of the question list.
 */
public class ExamQuestionQuery extends ExamQuestion implements IQuery<ExamQuestion>, Serializable {

	/**
	 * This number matches ExamQuestionQbQuery, but serialVersionUID is checked per class, so the
	 * two classes' serialized forms stay independent.
	 */
	private static final long serialVersionUID = 3148176768559230877L;

	/** 题库ids */
	private List<Long> qbankIds;
	/** 题干或关键内容模糊匹配 */
	private String likeContentOrBriefContent;
	/** 关键字（题干或编号） */
	private String kw;
	/** 知识点id */
	private Long knowledgeId;
	/** 标签id */
	private Long tagId;
	/** 排除的试题id */
	private Long exceptQuesId;
	/** 题库所属域 */
	private Long domainIdByQbank;

	public ExamQuestionQuery() {
	}

	public ExamQuestionQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		// The page field's initializer has already run here, so getPage returns a live Page rather
		// than null.
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * Returns the held list itself, so a caller that changes it also changes this query's bank
	 * filter.
	 */
	public List<Long> getQbankIds() {
		return qbankIds;
	}

	public void setQbankIds(List<Long> qbankIds) {
		this.qbankIds = qbankIds;
	}

	public String getLikeContentOrBriefContent() {
		return likeContentOrBriefContent;
	}

	public void setLikeContentOrBriefContent(String likeContentOrBriefContent) {
		this.likeContentOrBriefContent = likeContentOrBriefContent;
	}

	public String getKw() {
		return kw;
	}

	public void setKw(String kw) {
		this.kw = kw;
	}

	public Long getKnowledgeId() {
		return knowledgeId;
	}

	public void setKnowledgeId(Long knowledgeId) {
		this.knowledgeId = knowledgeId;
	}

	public Long getTagId() {
		return tagId;
	}

	public void setTagId(Long tagId) {
		this.tagId = tagId;
	}

	public Long getExceptQuesId() {
		return exceptQuesId;
	}

	public void setExceptQuesId(Long exceptQuesId) {
		this.exceptQuesId = exceptQuesId;
	}

	public Long getDomainIdByQbank() {
		return domainIdByQbank;
	}

	public void setDomainIdByQbank(Long domainIdByQbank) {
		this.domainIdByQbank = domainIdByQbank;
	}

	/** 翻页对象 */
	private IPage<ExamQuestion> page = new Page<ExamQuestion>();

	/**
	 * No setter exists; paging changes go through the returned Page's own setters.
	 */
	public IPage<ExamQuestion> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Prints the nested page through its own toString, along with all filter fields, inherited
		// ones included.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
