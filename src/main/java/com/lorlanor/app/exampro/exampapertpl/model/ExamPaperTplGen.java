/*
 * Entity for a generated exam paper, identified by a template id and a generate id; equals,
 * hashCode and isNew all depend on those two. The static fromTemplate method turns a template's
 * sections into a JSON array string, one object per section with its questions' ids and scores.
 * The entity also carries a template reference, an all-in-one flag and a list of conflicting
 * questions. That list is kept unique by question id on add and can be sorted by content.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.base.BaseEntityBean;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@SuppressWarnings("serial")
public class ExamPaperTplGen extends BaseEntityBean implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_PAPER_TPL_GEN";
	public static final String TABLE_ALIAS = "试卷模板生成卷子";

	public static final String ALIAS_TEMPLATE_ID = "试卷模板Id";
	public static final String ALIAS_GENERATEID = "生成id";
	public static final String ALIAS_DATA = "数据";
	public static final String ALIAS_CREATOR_ID = "创建人";
	public static final String ALIAS_CREATEDATE = "创建时间";

	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	//columns START
	private Long templateId;
	/**
	 * Second part of the identity, alongside templateId.
	 */
	private String generateid;
	private String data;
	private Long creatorId;
    private Date createdate;
    private String title;

	/**
	 * 试卷模板Id UI层
	 */
	public void setTemplateId(Long value) {
		this.templateId = value;
	}

	/**
	 *试卷模板Id UI层
	 */
	public Long getTemplateId() {
		return this.templateId;
	}

	/**
	 * 生成id UI层
	 */
	public void setGenerateid(String value) {
		this.generateid = value;
	}

	/**
	 *生成id UI层
	 */
	public String getGenerateid() {
		return this.generateid;
	}

	/**
	 * 数据 UI层
	 */
	public void setData(String value) {
		this.data = value;
	}

	/**
	 *数据 UI层
	 */
	public String getData() {
		return this.data;
	}

	/**
	 * 创建人 UI层
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 *创建人 UI层
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 创建时间 UI层
	 */
	public String getCreatedateString() {
		// Formats as yyyy-MM-dd, so the time of day is not included in the text.
		return DateConvertUtils.format(getCreatedate(), ExamPaperTplGen.FORMAT_CREATEDATE);
	}

	/**
	 *创建时间 UI层
	 */
	public void setCreatedateString(String value) {
		// Parses with the same day-only pattern, so the stored Date has no time of day from the
		// input.
		setCreatedate((Date)DateConvertUtils.parse(value, ExamPaperTplGen.FORMAT_CREATEDATE,Date.class));
	}


	/**
	 * 创建时间 DB层
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 *创建时间 DB层
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	//columns END

	public ExamPaperTplGen(Long templateId, String generateid) {
		// Sets only the two identity fields, leaving data, creator, date and title null.
		this.templateId = templateId;
		this.generateid = generateid;
	}

	public ExamPaperTplGen () {
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("TemplateId", getTemplateId())
				.append("Generateid", getGenerateid())
				.append("Data", getData())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.toString();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal objects share a hash code.
		return new HashCodeBuilder()
				.append(getTemplateId())
				.append(getGenerateid())
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for null, before any field is read.
		if (!(obj instanceof ExamPaperTplGen)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamPaperTplGen other = (ExamPaperTplGen) obj;
		return new EqualsBuilder()
				.append(getTemplateId(), other.getTemplateId())
				.append(getGenerateid(), other.getGenerateid())
				.isEquals();
	}

	public boolean isNew() {

		// Counts as new when either part of the identity is null or empty, as judged by the
		// inherited isNullOrEmpty.
		if (isNullOrEmpty(getTemplateId())) {
			return true;
		}
		if (isNullOrEmpty(getGenerateid())) {
			return true;
		}

		return false;
	}

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

	/**
	 * Produces a JSON array with one object per section, in section order. Each object has the
	 * keys title, totalscore, qtypeId and questions, where questions is an array of {id, score}.
	 * The score comes from each question, not from its block. A null section list gives "[]", and
	 * null block or question lists give empty question arrays.
	 */
	public static String fromTemplate(ExamPaperTpl template) {
		JSONArray jAry = new JSONArray();

		List<? extends ExamPaperTplSection> questiontypes = template.getSections();
		for(int i=0;questiontypes != null && i<questiontypes.size();i++){
			ExamPaperTplSection questiontype = questiontypes.get(i);
			JSONArray jQuestions = new JSONArray();

			// getBlocksIncludeMust is used here rather than the plain block list.
			List<ExamPaperTplBlock> questionblocks = questiontype.getBlocksIncludeMust();
			for(int j=0;questionblocks != null && j<questionblocks.size();j++){
				ExamPaperTplBlock block = questionblocks.get(j);
				List<ExamQuestion> qs = block.getQuestions();
				for(int k=0;qs != null && k<qs.size();k++){
					JSONObject jQ = new JSONObject();
					jQ.put("id", qs.get(k).getQuestionId());
					jQ.put("score", qs.get(k).getScore());
					jQuestions.add(jQ);
				}
			}
			JSONObject jType = new JSONObject();
			jType.put("title", questiontype.getTitle());
			jType.put("totalscore", questiontype.getTotalscore());
			jType.put("qtypeId", questiontype.getQtypeId());
			jType.put("questions", jQuestions);
			jAry.add(jType);
		}
		return jAry.toString();
	}

	private ExamPaperTpl template;

	/**
	 * @return the template
	 */
	@SuppressWarnings("unchecked")
	public ExamPaperTpl getTemplate() {
		return template;
	}

	/**
	 * @param template the template to set
	 */
	public void setTemplate(ExamPaperTpl template) {
		this.template = template;
	}

	//冲突的考题
	private List<ExamQuestion> conflictQuestions = new ArrayList<ExamQuestion>();
	/**
	 * Returns the live list itself, so changes made by callers show up here.
	 */
	public List<ExamQuestion> getConflictQuestions() {
		return conflictQuestions;
	}
	public void setConflictQuestions(List<ExamQuestion> conflictQuestions) {
		this.conflictQuestions = conflictQuestions;
	}

	public List<ExamQuestion> getSortedConflictQuestions() {
		// Sorts the stored list in place by content and returns that same list. Every question
		// needs non-null content, or compareTo throws.
		Collections.sort(conflictQuestions, new Comparator() {
			@Override
			public int compare(Object q1, Object q2) {
				ExamQuestion qq1 = (ExamQuestion)q1;
				ExamQuestion qq2 = (ExamQuestion)q2;
				return qq1.getContent().compareTo(qq2.getContent());
			}

		});

		return conflictQuestions;
	}

	public void addConflictQuestion(ExamQuestion ques) {

		// Null is ignored. A question whose id equals one already listed is also ignored, found by
		// a linear scan. Questions already in the list need non-null ids for this check.
		if(ques == null ) return;

		for(int i=0;i < conflictQuestions.size();i++) {
			if(conflictQuestions.get(i).getQuestionId().equals(ques.getQuestionId())) {
				return;
			}
		}
		conflictQuestions.add(ques);
	}

	private boolean allinone;

	/**
	 * @return the allinone
	 */
	public boolean isAllinone() {
		return allinone;
	}

	/**
	 * @param allinone the allinone to set
	 */
	public void setAllinone(boolean allinone) {
		this.allinone = allinone;
	}
}
