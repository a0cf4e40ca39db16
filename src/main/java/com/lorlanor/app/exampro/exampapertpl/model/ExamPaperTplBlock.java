/*
 * Describes one block of a paper template: question type, difficulty and per-question score. It
 * also holds the requested count and the bank, knowledge-point and tag id filters, plus the drawn,
 * excluded and required questions. maxQuestionnum is compared against questionnum by getIsEmpty
 * and getIsSatisfied, and toJSONObject packs those flags. The static toMaxQuestionnumMap collects
 * them by block key. Other helpers join id lists into comma text and count questions.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 试卷模板中的block（块，除了题库设置），多个block组成试卷中的分组。<br>
 * 按照类型（随机题型）筛选题库
 * 
 * @see ExamPaperTplItem
 */
public class ExamPaperTplBlock extends ExamPaperTplItem {

	/** 题型id */
	private Long qtypeId;
	/** 难度 */
	private Integer difficulty;

	/** 每题分数 */
	private Double score;

	/** 题目数量 */
	private Integer questionnum;

	/** 题库id */
	private String qbankIds;
	/** 知识点id */
	private String knowledgeIds;

	/** 题库id */
	private List<Long> qbankIdList;
	/** 知识点id */
	private List<Long> knowledgeIdList;

	/** 标签列表 */
	private List<Long> tagIdList;

	/** 随机抽取题目 */
	private List<ExamQuestion> questions;

	/** 排除的题目id */
	private List<Long> exceptQuestionIds;

	private Integer maxQuestionnum;

	private String key;

	/** 必选题目id */
	private List<Long> mustQuestionIds;

	/** 是否互斥 */
	private Boolean isMutex;

	/**
	 * Every block is created with item type BLOCK set on the inherited item.
	 */
	public ExamPaperTplBlock() {
		setItemtype("BLOCK");
	}

	/**
	 * 该题型的基本类型是否含有子题
	 */
	public boolean hasChildrenQuestions() {
		// A block with no question type reports no children and does not consult the enum.
		if (qtypeId == null)
			return false;
		// The type id is first reduced to its basic type, and only that basic type decides whether
		// children exist.
		return ExamQuestiontypeEnum.hasChildren(ExamQuestiontypeEnum
				.getBasicType(qtypeId));
	}

	@Deprecated
	public boolean getIsComplex() {
		return hasChildrenQuestions();
	}

	/**
	 * 题目数量
	 * 
	 * @return the questionnum
	 */
	public Integer getQuestionnum() {
		return questionnum;
	}

	/**
	 * @param questionnum
	 *            the questionnum to set
	 */
	public void setQuestionnum(Integer questionnum) {
		this.questionnum = questionnum;
	}

	/**
	 * @return the difficulty
	 */
	public Integer getDifficulty() {
		return difficulty;
	}

	/**
	 * @param difficulty
	 *            the difficulty to set
	 */
	public void setDifficulty(Integer difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * @return the score
	 */
	public Double getScore() {
		return score;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(Double score) {
		this.score = score;
	}

	/**
	 * @return the qbankIds
	 */
	public String getQbankIds() {
		return qbankIds;
	}

	/**
	 * @param qbankIds
	 *            the qbankIds to set
	 */
	public void setQbankIds(String qbankIds) {
		this.qbankIds = qbankIds;
	}

	public List<Long> getQbankIdList() {
		return qbankIdList;
	}

	public void setQbankIdList(List<Long> qbankIdList) {
		this.qbankIdList = qbankIdList;
	}

	/**
	 * @return the knowledgeIds
	 */
	public String getKnowledgeIds() {
		return knowledgeIds;
	}

	/**
	 * @param knowledgeIds
	 *            the knowledgeIds to set
	 */
	public void setKnowledgeIds(String knowledgeIds) {
		this.knowledgeIds = knowledgeIds;
	}

	public List<Long> getKnowledgeIdList() {
		return knowledgeIdList;
	}

	public void setKnowledgeIdList(List<Long> knowledgeIdList) {
		this.knowledgeIdList = knowledgeIdList;
	}

	/**
	 * @return the qtypeId
	 */
	public Long getQtypeId() {
		return qtypeId;
	}

	/**
	 * @param qtypeId
	 *            the qtypeId to set
	 */
	public void setQtypeId(Long qtypeId) {
		this.qtypeId = qtypeId;
	}

	public String getQbankIdListString() {
		List<Long> ids = getQbankIdList();
		return _getIdString(ids);
	}

	public String getKnowledgeIdListString() {
		List<Long> ids = getKnowledgeIdList();
		return _getIdString(ids);
	}

	/** 以逗号连接非空的id */
	private String _getIdString(List<Long> ids) {
		// Null or empty lists give an empty string, never null.
		if (ids == null || ids.isEmpty())
			return "";
		StringBuilder sb = new StringBuilder();
		for (Long id : ids) {
			if (id == null)
				continue;
			sb.append(id.toString());
			sb.append(",");
		}
		// Every kept id is followed by a comma, so the last character is cut. Example: [3, null,
		// 7] builds "3,7," and returns "3,7"; a list of only nulls gives "".
		String str = sb.toString().trim();
		return str.isEmpty() ? "" : str.substring(0, str.length() - 1);
	}

	/**
	 * @return the questions
	 */
	public List<ExamQuestion> getQuestions() {
		return questions;
	}

	public int getQuestionNumExcludeChildren() {
		if (questions == null || questions.isEmpty())
			return 0;
		int num = 0;
		for (int i = 0; i < questions.size(); i++) {
			Long pid = questions.get(i).getParentId();
			// Only top-level questions count, those with a null or zero parent id; the null test
			// must come first, since comparing a null Long with 0 would unbox and throw. Example:
			// a parent followed by two of its children counts as 1.
			if (pid == null || pid == 0) {
				num++;
			}
		}
		return num;
	}

	/**
	 * @param questions
	 *            the questions to set
	 */
	public void setQuestions(List<ExamQuestion> questions) {
		this.questions = questions;
	}

	public List<Long> getExceptQuestionIds() {
		return exceptQuestionIds;
	}

	public void setExceptQuestionIds(List<Long> exceptQuestionIds) {
		this.exceptQuestionIds = exceptQuestionIds;
	}

	public Integer getMaxQuestionnum() {
		return maxQuestionnum;
	}

	public void setMaxQuestionnum(Integer maxQuestionnum) {
		this.maxQuestionnum = maxQuestionnum;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * 按block的key汇总各block的JSON信息
	 * 
	 * @see #toJSONObject()
	 */
	public static Map<String, JSONObject> toMaxQuestionnumMap(
			List<ExamPaperTplBlock> blocks) {
		Map<String, JSONObject> map = new HashMap<String, JSONObject>();
		// A null list yields an empty map; blocks sharing a key overwrite earlier ones, so the
		// last one wins.
		for (int k = 0; blocks != null && k < blocks.size(); k++) {
			ExamPaperTplBlock block = blocks.get(k);
			map.put(block.getKey(), block.toJSONObject());
		}
		return map;
	}

	public static int getQuestionnum(List<ExamPaperTplBlock> blocks) {
		if (blocks == null || blocks.isEmpty()) {
			return 0;
		}
		int cnt = 0;
		for (ExamPaperTplBlock b : blocks) {
			if (b == null) {
				continue;
			}
			// Null blocks and null counts add nothing. Example: counts 5, null and 3 sum to 8.
			cnt += b.getQuestionnum() == null ? 0 : b.getQuestionnum();
		}
		return cnt;
	}

	public JSONObject toJSONObject() {
		JSONObject jObj = new JSONObject();
		// A missing maximum is written as 0.
		jObj.put("maxQuestionnum",
				this.getMaxQuestionnum() == null ? 0 : getMaxQuestionnum());
		jObj.put("isEmpty", this.getIsEmpty());
		jObj.put("isSatisfied", this.getIsSatisfied());
		return jObj;
	}

	public boolean getIsEmpty() {
		// A null, zero or negative count makes the block empty.
		return questionnum == null || questionnum <= 0;
	}

	public boolean getIsSatisfied() {
		if (maxQuestionnum == null || maxQuestionnum <= 0)
			return false;
		if (questionnum == null || questionnum <= 0)
			return false;
		// Satisfied only when both values are positive and the maximum covers the count. Example:
		// max 5 and count 3 give true; max 2 and count 3, or max 5 and count 0, give false.
		return maxQuestionnum >= questionnum;
	}

	/**
	 * @return the mustQuestionIds
	 */
	public List<Long> getMustQuestionIds() {
		return mustQuestionIds;
	}

	/**
	 * @param mustQuestionIds
	 *            the mustQuestionIds to set
	 */
	public void setMustQuestionIds(List<Long> mustQuestionIds) {
		this.mustQuestionIds = mustQuestionIds;
	}

	/**
	 * @return the isMutex
	 */
	public Boolean getIsMutex() {
		return isMutex;
	}

	/**
	 * @param isMutex
	 *            the isMutex to set
	 */
	public void setIsMutex(Boolean isMutex) {
		this.isMutex = isMutex;
	}

	public Date getNow() {
		// Returns a fresh timestamp on every call; nothing is stored.
		return new Date();
	}

	/**
	 * @return the tagIdList
	 */
	public List<Long> getTagIdList() {
		return tagIdList;
	}

	/**
	 * @param tagIdList
	 *            the tagIdList to set
	 */
	public void setTagIdList(List<Long> tagIdList) {
		this.tagIdList = tagIdList;
	}

}
