/*
 * Describes one question-type section of a paper template: how many questions it wants, their
 * score, and how they split across five difficulty levels or across knowledge-point difficulties.
 * It replaces the section's block-based count and total with the stored questionnum, raised to at
 * least the must-question count, times the section score. getBlocks takes its blocks from the
 * difficulties array first, then the knowledge-point list, then the section's own blocks, and the
 * inherited block totals sum whatever it returns.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * 描写试卷模板设置项（试题类型）
 * 
 */
public class ExamPaperTplQType extends ExamPaperTplSection {
	public static final String TABLE_NAME = "EXAM_PAPER_TYPE";

	// fields
	/** id of ExamPaperTplQType */
	private Long ptId;
	/** id of ExamPaperTplDifficulty */
	private Long pdId;
	/** id of ExamPaperTpl */
	private Long paperId;
	/** quick fields */
	private Integer questionnum;
	/**
	 * These hide the private ordernum and createdate of ExamPaperTplItem. Because the accessors
	 * below override the item's, its toString and createdate string methods read these copies.
	 */
	private Integer ordernum;
	private Date createdate;
	/**
	 * Question counts for difficulty levels 1 to 5, read through getQuestionnumByDiff.
	 */
	private Integer diff1;
	private Integer diff2;
	private Integer diff3;
	private Integer diff4;
	private Integer diff5;

	private ExamPaperTplDifficulty[] difficulties;
	private List<ExamPaperTplKnowDifficulty> knowDifficulties;

	public Long getPtId() {
		return ptId;
	}

	public void setPtId(Long ptId) {
		this.ptId = ptId;
	}

	public Long getPdId() {
		return pdId;
	}

	public void setPdId(Long pdId) {
		this.pdId = pdId;
	}

	public Long getPaperId() {
		return paperId;
	}

	public void setPaperId(Long paperId) {
		this.paperId = paperId;
	}

	/**
	 * Raises the stored count to the must-question count when it is lower or null, and writes that
	 * back, so this getter changes state: stored 2 with 3 must questions returns and keeps 3. With
	 * no must questions it returns the stored value as is, which may be null.
	 */
	public Integer getQuestionnum() {

		if (getMustQuestionnum() > 0) {
			if (questionnum == null || questionnum < getMustQuestionnum()) {
				questionnum = getMustQuestionnum();
			}
		}
		return questionnum;
	}
	
	/**
	 * Counts only the freely drawn questions: stored 5 with 3 must gives 2, and stored 2 with 3
	 * must is first raised to 3 and gives 0. Without must questions it returns the raw field,
	 * which may be null.
	 */
	public Integer getQuestionnumExceptMust() {
		if (this.getMustQuestionnum() <= 0) {
			return questionnum;
		}
		return this.getQuestionnum() - this.getMustQuestionnum();
	}

	/**
	 * Returns count times section score, so 4 questions at 2.5 give 10.0, or 0 when either is
	 * null. This replaces the block-summing total of ExamPaperTplSection.
	 */
	public Double getTotalscore() {
		Integer questionnum = getQuestionnum();
		if (questionnum == null || getScore() == null) {
			return 0d;
		}
		return ((double) questionnum) * getScore();
	}
	
	public void setQuestionnum(Integer questionnum) {
		this.questionnum = questionnum;
	}

	public Integer getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public ExamPaperTplDifficulty[] getDifficulties() {
		return difficulties;
	}

	public void setDifficulties(ExamPaperTplDifficulty[] difficulties) {
		this.difficulties = difficulties;
	}

	public Integer getDiff1() {
		return diff1;
	}

	public void setDiff1(Integer diff1) {
		this.diff1 = diff1;
	}

	public Integer getDiff2() {
		return diff2;
	}

	public void setDiff2(Integer diff2) {
		this.diff2 = diff2;
	}

	public Integer getDiff3() {
		return diff3;
	}

	public void setDiff3(Integer diff3) {
		this.diff3 = diff3;
	}

	public Integer getDiff4() {
		return diff4;
	}

	public void setDiff4(Integer diff4) {
		this.diff4 = diff4;
	}

	public Integer getDiff5() {
		return diff5;
	}

	public void setDiff5(Integer diff5) {
		this.diff5 = diff5;
	}

	public List<ExamPaperTplKnowDifficulty> getKnowDifficulties() {
		return knowDifficulties;
	}

	public void setKnowDifficulties(
			List<ExamPaperTplKnowDifficulty> knowDifficulties) {
		this.knowDifficulties = knowDifficulties;
	}

	/**
	 * Levels outside 1 to 5 give null, as does a level that was never set.
	 */
	public Integer getQuestionnumByDiff(int diff) {
		switch (diff) {
		case 1:
			return diff1;
		case 2:
			return diff2;
		case 3:
			return diff3;
		case 4:
			return diff4;
		case 5:
			return diff5;
		default:
			return null;
		}
	}

	/**
	 * A non-empty difficulties array wins even if none of its entries has blocks, giving an empty
	 * list instead of falling through. The first two branches build a new list on each call, so
	 * adding to it changes nothing stored; the last branch returns the section's own list itself.
	 */
	public List<ExamPaperTplBlock> getBlocks() {
		if (this.difficulties != null && this.difficulties.length > 0) {
			List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
			for (int i = 0; i < this.difficulties.length; i++) {
				List<ExamPaperTplBlock> tmp = this.difficulties[i].getBlocks();
				if (tmp == null) {
					continue;
				} else {
					blocks.addAll(tmp);
				}
			}
			return blocks;
		} else if (this.knowDifficulties != null
				&& !this.knowDifficulties.isEmpty()) {
			List<ExamPaperTplBlock> blocks = new ArrayList<ExamPaperTplBlock>();
			for (int i = 0; i < this.knowDifficulties.size(); i++) {
				List<ExamPaperTplBlock> tmp = this.knowDifficulties.get(i)
						.getBlocks();
				if (tmp == null) {
					continue;
				} else {
					blocks.addAll(tmp);
				}
			}
			return blocks;
		} else {
			return super.getBlocks();
		}
	}
}
