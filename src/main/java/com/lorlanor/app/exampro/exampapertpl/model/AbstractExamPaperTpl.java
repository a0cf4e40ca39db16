package com.lorlanor.app.exampro.exampapertpl.model;

import java.util.List;

/**
 * 例如 一般考试：该试卷相关的设置块model
 */
public abstract class AbstractExamPaperTpl extends ExamPaperTpl {
	protected List<ExamPaperTplQBank> qbanks;
	protected List<ExamPaperTplQType> qtypes;

	/**
	 * @return the qbanks
	 */
	public List<ExamPaperTplQBank> getQbanks() {
		return qbanks;
	}

	/**
	 * @param qbanks
	 *            the qbanks to set
	 */
	public void setQbanks(List<ExamPaperTplQBank> qbanks) {
		this.qbanks = qbanks;
	}

	/**
	 * @return the qtypes
	 */
	public List<ExamPaperTplQType> getQtypes() {
		return qtypes;
	}

	/**
	 * @param qtypes
	 *            the qtypes to set
	 */
	public void setQtypes(List<ExamPaperTplQType> qtypes) {
		this.qtypes = qtypes;
	}

	/**
	 * Sections here are the qtypes list, so the inherited sections field set through setSections
	 * is never read through this getter.
	 */
	@Override
	public List<? extends ExamPaperTplSection> getSections() {
		return getQtypes();
	}

	/**
	 * 创建符合设置的块
	 */
	public abstract void buildBlocks();

	/**
	 * True when no bank after index k has a positive percent, so bank k takes what is left.
	 */
	protected boolean noPercentAfter(int k) {
		for (int m = k + 1; m < qbanks.size(); m++) {
			Integer p = qbanks.get(m).getPercent();
			if (p != null && p.intValue() > 0)
				return false;
		}
		return true;
	}
}
