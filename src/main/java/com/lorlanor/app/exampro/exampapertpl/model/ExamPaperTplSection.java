/*
 * Models a section of a paper template: an item with parent 0 and type SECTION that groups blocks
 * of questions sharing one question type and score. Must-include questions are wrapped in one
 * extra block, cached and refreshed on each request, and getBlocksIncludeMust puts that block in
 * front of the regular blocks. Every count and score total walks that combined list, so a subclass
 * that overrides getBlocks changes what gets summed.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExamPaperTplSection extends ExamPaperTplItem {
	private static final Logger log = LoggerFactory
			.getLogger(ExamPaperTplSection.class);

	/**
	 * Sections sit at the top level, marked by parent id 0 and item type SECTION.
	 */
	public ExamPaperTplSection() {
		setParentId(0l);
		setItemtype("SECTION");
	}

	private List<ExamPaperTplBlock> blocks;
	private Long qtypeId;
	protected Double score;
	// 指定试题
	protected List<ExamQuestion> mustQuestions;
	/**
	 * Cached synthetic block for the must questions, kept as one instance so repeated calls hand
	 * back the same object.
	 */
	private ExamPaperTplBlock mustBlock;

	public Long getQtypeId() {
		return qtypeId;
	}

	public void setQtypeId(Long qtypeId) {
		this.qtypeId = qtypeId;
	}

	/**
	 * Sums block score times getQuestionNumExcludeChildren, skipping blocks with no questionnum or
	 * score. A block scoring 2.0 whose count excluding children is 3 adds 6.0.
	 */
	public Double getTotalscore() {
		List<ExamPaperTplBlock> blocks = this.getBlocksIncludeMust();
		if (blocks == null || blocks.size() == 0) {
			return 0d;
		}
		double totalscore = 0;
		for (ExamPaperTplBlock b : blocks) {
			if (b.getQuestionnum() == null || b.getScore() == null) {
				continue;
			}
			totalscore += b.getScore() * b.getQuestionNumExcludeChildren();
		}
		return totalscore;
	}

	/**
	 * Like getTotalscore, but it also skips blocks that hold no fetched questions, so only filled
	 * blocks count.
	 */
	public Double getFetchedTotalscore() {
		List<ExamPaperTplBlock> blocks = this.getBlocksIncludeMust();
		if (blocks == null || blocks.size() == 0) {
			return 0d;
		}
		double totalscore = 0;
		for (ExamPaperTplBlock b : blocks) {
			if (b.getQuestionnum() == null || b.getScore() == null
					|| b.getQuestions() == null || b.getQuestions().isEmpty()) {
				continue;
			}
			totalscore += b.getScore() * b.getQuestionNumExcludeChildren();
		}
		return totalscore;
	}

	/**
	 * Adds getQuestionNumExcludeChildren over all blocks, the must block included, and returns 0
	 * when there are none.
	 */
	public Integer getQuestionnum() {
		List<ExamPaperTplBlock> blocks = this.getBlocksIncludeMust();
		if (blocks == null || blocks.size() == 0) {
			return 0;
		}

		int totalnum = 0;
		for (ExamPaperTplBlock b : blocks) {
			totalnum += b.getQuestionNumExcludeChildren();
		}
		if (log.isDebugEnabled()) 
		    log.debug("section.questionnum:{}", totalnum);
		return totalnum;
	}
	
	/**
	 * Sums the requested questionnum of each block, counting null as 0: 2 must questions plus
	 * blocks asking for 3 and null give 5.
	 */
	public Integer getWantQuestionum() {
		List<ExamPaperTplBlock> blocks = this.getBlocksIncludeMust();
		if (blocks == null || blocks.size() == 0) {
			return 0;
		}

		int totalnum = 0;
		for (ExamPaperTplBlock b : blocks) {
			totalnum += (b.getQuestionnum() == null ? 0 : b.getQuestionnum());
		}
		if (log.isDebugEnabled()) 
            log.debug("section.wantQuestionnum:{}", totalnum);
		
		return totalnum;
	}

	/**
	 * Uses the same per-block count as getQuestionnum, over the same combined list.
	 */
	public Integer getFetchedQuestionnum() {
		List<ExamPaperTplBlock> blocks = this.getBlocksIncludeMust();
		if (blocks == null || blocks.size() == 0) {
			return 0;
		}

		int totalnum = 0;
		for (ExamPaperTplBlock b : blocks) {
			totalnum += b.getQuestionNumExcludeChildren();
		}
		if (log.isDebugEnabled()) 
            log.debug("section.fetchedQuestionnum:{}", totalnum);
		
		return totalnum;
	}

	public List<ExamPaperTplBlock> getBlocks() {
		return blocks;
	}

	public void setBlocks(List<ExamPaperTplBlock> blocks) {
		this.blocks = blocks;
	}

	/**
	 * Returns null when there are no must questions. Otherwise every call resets the block's
	 * score, type, count and id list from the current section, so later edits to mustQuestions
	 * show up. The key is built by string concatenation, giving block_qtype12_must for type 12, or
	 * block_qtypenull_must when qtypeId is unset.
	 */
	public ExamPaperTplBlock getMustBlock() {
		if (this.mustQuestions == null || this.mustQuestions.isEmpty()) {
			return null;
		}
		if (mustBlock == null) {
			mustBlock = new ExamPaperTplBlock();
		}
		mustBlock.setScore(score);
		mustBlock.setQtypeId(qtypeId);
		mustBlock.setQuestionnum(mustQuestions.size());
		mustBlock.setKey("block_qtype" + qtypeId + "_must");
		List<Long> mustQuestionIds = new ArrayList<Long>();
		for (ExamQuestion q : mustQuestions) {
			mustQuestionIds.add(q.getQuestionId());
		}
		mustBlock.setMustQuestionIds(mustQuestionIds);
		return mustBlock;
	}

	/**
	 * Without must questions this returns getBlocks as is, which may be null. With them it returns
	 * a new list: the must block first, then any regular blocks.
	 */
	public List<ExamPaperTplBlock> getBlocksIncludeMust() {
		if (this.mustQuestions == null || this.mustQuestions.isEmpty()) {
			return this.getBlocks();
		}
		List<ExamPaperTplBlock> allBlocks = new ArrayList<ExamPaperTplBlock>();
		allBlocks.add(this.getMustBlock());

		List<ExamPaperTplBlock> blocks = this.getBlocks();
		if (blocks != null) {
			allBlocks.addAll(blocks);
		}

		return allBlocks;
	}


	public List<ExamQuestion> getMustQuestions() {
		return mustQuestions;
	}

	public void setMustQuestions(List<ExamQuestion> mustQuestions) {
		this.mustQuestions = mustQuestions;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	/**
	 * Never null: gives 0 when the must list is null or empty.
	 */
	public int getMustQuestionnum() {
		return mustQuestions == null ? 0 : mustQuestions.size();
	}

}
