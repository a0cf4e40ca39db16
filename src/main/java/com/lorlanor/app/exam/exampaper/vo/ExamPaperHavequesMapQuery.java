/*
 * Holds search criteria for question rows attached to a paper. It adds question content,
 * difficulty, type, knowledge point, question bank and corporation filters to the inherited
 * ExamPaperHaveques fields. Unlike the sibling query classes, it pages results as raw Map rows
 * rather than model objects, so callers read columns by key. The setter cleans up the
 * comma-separated knowledge-id string when it is stored. The two _show strings sit beside their id
 * fields and are set independently of them.
 */
package com.lorlanor.app.exam.exampaper.vo;

import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Title:试题表vo对象<br>
 */
public class ExamPaperHavequesMapQuery extends ExamPaperHaveques implements IQuery<Map>,
		Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	private String content;
	private Integer difficulty;
	private Long typeId;
	/**
	 * A single knowledge id, kept apart from the comma-separated knowledgeIds string below; the
	 * two are set separately and neither updates the other.
	 */
	private Long knowledgeId;
	
	private String knowledgeIds;		//paperHaveques知识点
	
	private String knowledgeIds_show; // 辅助显示知识点名称    多个值逗号分隔
	
	private Long quesBankId;
	
	private String quesBankId_show; // 辅助显示题库名称 
	
	private Long corpId;
	
	/**
	 * Stored as one string exactly as given; nothing in this class splits or checks it.
	 */
	private String parentCorpIDs;
	

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Integer difficulty) {
		this.difficulty = difficulty;
	}

	public Long getTypeId() {
		return typeId;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public Long getKnowledgeId() {
		return knowledgeId;
	}

	public void setKnowledgeId(Long knowledgeId) {
		this.knowledgeId = knowledgeId;
	}

	public Long getQuesBankId() {
		return quesBankId;
	}

	public void setQuesBankId(Long quesBankId) {
		this.quesBankId = quesBankId;
	}
	

	public Long getCorpId() {
		return corpId;
	}

	public void setCorpId(Long corpId) {
		this.corpId = corpId;
	}

	public String getParentCorpIDs() {
		return parentCorpIDs;
	}

	public void setParentCorpIDs(String parentCorpIDs) {
		this.parentCorpIDs = parentCorpIDs;
	}

	public String getKnowledgeIds() {
		return knowledgeIds;
	}

	/**
	 * Drops one trailing comma before storing. For example, "3,7," becomes "3,7", but "3,7,,"
	 * keeps one comma as "3,7,". A lone "," becomes an empty string, and null is stored as null.
	 */
	public void setKnowledgeIds(String knowledgeIds) {
		if (knowledgeIds != null && knowledgeIds.endsWith(",")) {
			knowledgeIds = knowledgeIds.substring(0,knowledgeIds.length() - 1);
		}
		this.knowledgeIds = knowledgeIds;
	}

	public String getKnowledgeIds_show() {
		return knowledgeIds_show;
	}

	public void setKnowledgeIds_show(String knowledgeIds_show) {
		this.knowledgeIds_show = knowledgeIds_show;
	}

	public String getQuesBankId_show() {
		return quesBankId_show;
	}

	public void setQuesBankId_show(String quesBankId_show) {
		this.quesBankId_show = quesBankId_show;
	}

	/** 分页对象 */
	@SuppressWarnings("unchecked")
	private IPage<Map> page = new Page();

	/**
	 * The page is typed with raw Map, so each row it holds is an untyped map rather than an
	 * ExamPaperHaveques. The same instance is returned on every call.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IPage<Map> getPage() {
		return page;
	}

	/**
	 * Reflection output covers the filters, the _show strings and the inherited model fields, one
	 * field per line.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
