/*
 * Models a paper template as an ExamPaper whose paper id is the template id, carrying header
 * fields, a section list and the blocks and questions gathered from them. The block and question
 * totals start from getSections(), which a subclass may replace; the abstract template returns its
 * question-type list. They then walk each section's getBlocksIncludeMust() and each block's
 * questions. Equality, hashing and isNew depend on templateId alone, so two unsaved templates with
 * null ids are equal. A question id list preset through setTotalQuestionIds takes the place of
 * that walk.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * class ExamPaperTpl.java
 */
public class ExamPaperTpl extends ExamPaper implements Serializable {
	private Integer byQBPercent;

	private Integer paperMethod;

	private static final long serialVersionUID = 5454155825314635342L;

	// columns START
	/**
	 * 试卷模板 : EXAM_PAPER
	 */
	public static final String TABLE_NAME = "EXAM_PAPER";

	/**
	 * 试卷模板 : 试卷模板
	 */
	public static final String TABLE_ALIAS = "试卷模板";

	/**
	 * 试卷模板Id
	 */
	public static final String ALIAS_TEMPLATE_ID = "试卷模板Id";

	/**
	 * 试卷模板标题
	 */
	public static final String ALIAS_TITLE = "试卷模板标题";

	/**
	 * 试卷总分
	 */
	public static final String ALIAS_TOTALSCORE = "试卷总分";

	/**
	 * 参考作答时间（分钟）
	 */
	public static final String ALIAS_REPLYMINUTES = "参考作答时间（分钟）";

	/**
	 * 作者
	 */
	public static final String ALIAS_AUTHOR = "作者";

	/**
	 * 所属域
	 */
	public static final String ALIAS_DOMAIN_ID = "所属域";

	/**
	 * 备注
	 */
	public static final String ALIAS_NOTE = "备注";

	/**
	 * 发布状态
	 */
	public static final String ALIAS_STATUS = "发布状态";

	/**
	 * 创建人
	 */
	public static final String ALIAS_CREATOR_ID = "创建人";

	/**
	 * 创建时间
	 */
	public static final String ALIAS_CREATEDATE = "创建时间";

	/**
	 * 逻辑删除标记
	 */
	public static final String ALIAS_DELETED = "逻辑删除标记";

	/**
	 * 删除时间
	 */
	public static final String ALIAS_DELETEDATE = "删除时间";

	// columns END

	/**
	 * "yyyy-MM-dd"
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/**
	 * "yyyy-MM-dd"
	 */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

	public ExamPaperTpl() {
		super();
	}

	/**
	 * Sets only the id; every other field stays null, which is enough for equals and hashCode
	 * since both use the id alone.
	 */
	public ExamPaperTpl(Long templateId) {
		this.templateId = templateId;
	}

	/**
	 * Primary key of the template, also exposed through the paper id accessors.
	 */
	private Long templateId;

	private String title;

	private Double totalscore;

	private Integer replyminutes;

	private String author;

	private Long domainId;

	private String note;

	private Integer status;

	private Long creatorId;

	private Date createdate;

	private Integer deleted;

	private Date deletedate;

	public void setTemplateId(Long value) {
		templateId = value;
	}

	public Long getTemplateId() {
		return this.templateId;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getPaperId()
	 */
	@Override
	public Long getPaperId() {
		// Paper id and template id are the same field, so code written against ExamPaper reads the
		// template id.
		return templateId;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setPaperId(java.lang.Long)
	 */
	@Override
	public void setPaperId(Long paperId) {
		// Writing the paper id replaces the template id, and with it the value that equals,
		// hashCode and isNew use.
		this.templateId = paperId;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setTitle(java.lang.String)
	 */
	@Override
	public void setTitle(String value) {
		title = value;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getTitle()
	 */
	@Override
	public String getTitle() {
		return this.title;
	}

	public void setTotalscore(Double value) {
		totalscore = value;
	}

	public Double getTotalscore() {
		return this.totalscore;
	}

	public void setReplyminutes(Integer value) {
		replyminutes = value;
	}

	public Integer getReplyminutes() {
		return this.replyminutes;
	}

	public void setAuthor(String value) {
		author = value;
	}

	public String getAuthor() {
		return this.author;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setDomainId(java.lang.Long)
	 */
	@Override
	public void setDomainId(Long value) {
		domainId = value;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getDomainId()
	 */
	@Override
	public Long getDomainId() {
		return this.domainId;
	}

	public void setNote(String value) {
		note = value;
	}

	public String getNote() {
		return this.note;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setStatus(java.lang.Integer)
	 */
	@Override
	public void setStatus(Integer value) {
		status = value;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getStatus()
	 */
	@Override
	public Integer getStatus() {
		return this.status;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setCreatorId(java.lang.Long)
	 */
	@Override
	public void setCreatorId(Long value) {
		creatorId = value;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getCreatorId()
	 */
	@Override
	public Long getCreatorId() {
		return this.creatorId;
	}

	public String getCreatedateString() {
		// Formats with the day-only yyyy-MM-dd pattern, so no time of day appears in the text; the
		// conversion itself is left to DateConvertUtils.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	public void setCreatedateString(String value) {
		// Parses with the same day-only pattern as the getter, so a round trip through the string
		// form keeps the date but not the time.
		setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				Date.class));
	}

	public void setCreatedate(Date value) {
		createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public void setDeleted(Integer value) {
		deleted = value;
	}

	public Integer getDeleted() {
		return this.deleted;
	}

	public String getDeletedateString() {
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}

	public void setDeletedateString(String value) {
		setDeletedate((Date) DateConvertUtils.parse(value, FORMAT_DELETEDATE,
				Date.class));
	}

	public void setDeletedate(Date value) {
		deletedate = value;
	}

	public Date getDeletedate() {
		return this.deletedate;
	}

	public String toString() {
		// Lists the template's header fields only; sections, blocks, question ids, byQBPercent and
		// paperMethod are left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("TemplateId", getTemplateId())
				.append("Title", getTitle())
				.append("Totalscore", getTotalscore())
				.append("Replyminutes", getReplyminutes())
				.append("Author", getAuthor())
				.append("DomainId", getDomainId()).append("Note", getNote())
				.append("Status", getStatus())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("Deleted", getDeleted())
				.append("Deletedate", getDeletedate()).toString();
	}

	public int hashCode() {
		// Hashes only templateId to stay consistent with equals; changing the id of a template
		// already held in a hash set or map leaves it under the old hash.
		return new HashCodeBuilder().append(getTemplateId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// The type test comes first, so null and other types return false; any subclass instance
		// passes, so a subclass and a plain template with the same id are equal.
		if (obj instanceof ExamPaperTpl == false)
			return false;
		if (this == obj)
			return true;
		ExamPaperTpl other = (ExamPaperTpl) obj;
		// EqualsBuilder treats two null ids as equal, so any two new templates compare equal to
		// each other.
		return new EqualsBuilder().append(getTemplateId(), other.getTemplateId())
				.isEquals();
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#isNew()
	 */
	@Override
	public boolean isNew() {
		// A template counts as new when isNullOrEmpty reports its id as absent, so setting the id
		// directly or via setPaperId makes it existing.
		if (isNullOrEmpty(getTemplateId())) {
			return true;
		}
		return false;
	}

	/**
	 * Default section list; a subclass that overrides getSections bypasses this field, and
	 * setSections then has no effect on the totals below.
	 */
	private List<? extends ExamPaperTplSection> sections;

	/**
	 * @return the sections
	 */
	public List<? extends ExamPaperTplSection> getSections() {
		return sections;
	}

	/**
	 * @param sections
	 *            the sections to set
	 */
	public void setSections(List<? extends ExamPaperTplSection> sections) {
		this.sections = sections;
	}

	/**
	 * 获取这张试卷中所有block的数量
	 */
	public int getTotalBlocksNum() {
		// Goes through getSections() rather than the field, so an override decides which sections
		// count. Example: sections with 2 blocks, a null list and 3 blocks give 5.
		List<? extends ExamPaperTplSection> sections = getSections();
		if (sections == null || sections.isEmpty())
			return 0;
		int num = 0;
		for (ExamPaperTplSection t : sections) {
			// Blocks come from getBlocksIncludeMust(), so whatever that method adds is counted
			// too; a null list adds nothing.
			List<ExamPaperTplBlock> blocks = t.getBlocksIncludeMust();
			num += (blocks == null ? 0 : blocks.size());
		}
		return num;
	}

	/**
	 * 获取所有的block
	 * 
	 * @return 所有block，没有时为null
	 */
	public List<ExamPaperTplBlock> getTotalBlocks() {
		List<ExamPaperTplBlock> totalBlocks = new ArrayList<ExamPaperTplBlock>();
		List<? extends ExamPaperTplSection> sections = getSections();
		// Returns null, not an empty list, when there are no sections, and again at the end when
		// no section had blocks; callers must check for null.
		if (sections == null || sections.isEmpty())
			return null;
		for (ExamPaperTplSection t : sections) {
			List<ExamPaperTplBlock> blocks = t.getBlocksIncludeMust();
			if (blocks == null || blocks.isEmpty()) {
				continue;
			}
			// Blocks are appended in section order, and the same block object is added again if
			// two sections return it.
			totalBlocks.addAll(blocks);
		}
		return totalBlocks.isEmpty() ? null : totalBlocks;
	}

	private List<Long> totalQuestionIds;

	/**
	 * 获取这张试卷中所有的question（id）
	 */
	public List<Long> getTotalQuestionIds() {
		// A list set through setTotalQuestionIds wins even if it no longer matches the sections.
		// The computed list is not stored back, so each call without a preset list walks the
		// sections again.
		if (totalQuestionIds != null) {
			return totalQuestionIds;
		}

		List<? extends ExamPaperTplSection> sections = getSections();
		if (sections == null || sections.isEmpty())
			return null;

		// Ids are collected section by section and block by block in list order; a question drawn
		// into two blocks appears twice.
		List<Long> totalQuestions = new ArrayList<Long>();
		for (ExamPaperTplSection t : sections) {
			List<ExamPaperTplBlock> blocks = t.getBlocksIncludeMust();
			if (blocks == null)
				continue;
			for (ExamPaperTplBlock b : blocks) {
				List<ExamQuestion> tmplist = b.getQuestions();
				if (tmplist == null)
					continue;
				for (ExamQuestion q : tmplist) {
					totalQuestions.add(q.getQuestionId());
				}
			}
		}
		// As with getTotalBlocks, an empty result is reported as null.
		return totalQuestions.isEmpty() ? null : totalQuestions;
	}

	/**
	 * @param list
	 *            the totalQuestionIds to set
	 */
	public void setTotalQuestionIds(List<Long> list) {
		// A non-null list fixes what getTotalQuestionIds returns until null is set again.
		this.totalQuestionIds = list;
	}

	/**
	 * @return the byQBPercent
	 */
	public Integer getByQBPercent() {
		return byQBPercent;
	}

	/**
	 * @param byQBPercent
	 *            the byQBPercent to set
	 */
	public void setByQBPercent(Integer byQBPercent) {
		this.byQBPercent = byQBPercent;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#getPaperMethod()
	 */
	@Override
	public Integer getPaperMethod() {
		return paperMethod;
	}

	/* (non-Javadoc)
	 * @see com.lorlanor.app.exam.exampaper.model.ExamPaper#setPaperMethod(java.lang.Integer)
	 */
	@Override
	public void setPaperMethod(Integer paperMethod) {
		this.paperMethod = paperMethod;
	}

	/**
	 * 试卷中所有的必做题
	 */
	private List<ExamQuestion> mustQuestions;

	/**
	 * @return the mustQuestions
	 */
	public List<ExamQuestion> getMustQuestions() {
		return mustQuestions;
	}

	/**
	 * @param mustQuestions
	 *            the mustQuestions to set
	 */
	public void setMustQuestions(List<ExamQuestion> mustQuestions) {
		this.mustQuestions = mustQuestions;
	}

}
