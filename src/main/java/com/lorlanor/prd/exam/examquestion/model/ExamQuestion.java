/*
 * Carries one exam question row for the EXAM_QUESTION table: its code, type, difficulty and
 * scoring values, validity window, media link, text, options and answers, parent link, ownership
 * and audit data, and usage statistics. The class is a flat property holder with no checks, so
 * fields are set one by one and nothing keeps pairs such as effectivedate and expirydate in order.
 * Each of the six Date fields gets a string getter and setter that convert through
 * DateConvertUtils with a yyyy-MM-dd pattern. Identity rests only on questionId, which equals,
 * hashCode and isNew read and nothing else.
 */
package com.lorlanor.prd.exam.examquestion.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Description:  数据业务模型
 */
public class ExamQuestion extends PrdBaseEntity implements Serializable{

	/**
	 * Same literal as in the other two model classes here; Java checks it per class, so the shared
	 * value links nothing.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table name kept as a constant for callers; nothing in this class reads it.
	 */
	public static final String TABLE_NAME = "EXAM_QUESTION";

	/**
	 * All six patterns are the same yyyy-MM-dd text, and the string accessors below write that
	 * pattern inline rather than reading these constants.
	 */
	public static final String FORMAT_EFFECTIVEDATE = "yyyy-MM-dd"; //数据库格式
	public static final String FORMAT_EXPIRYDATE = "yyyy-MM-dd"; //数据库格式
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; //数据库格式
	public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd"; //数据库格式
	public static final String FORMAT_LATESTUSEDATE = "yyyy-MM-dd"; //数据库格式
	public static final String FORMAT_STATISTICDATE = "yyyy-MM-dd"; //数据库格式
	
	// primary key
	private Long questionId; //试题id
	
	// fields
	private String code; //试题编号
	private Long typeId; //类型
	private Integer difficulty; //难度
	/**
	 * Double, unlike the Integer measures around it, so answer time and score can hold fractions
	 * such as 2.5.
	 */
	private Double answertime; //答题时间
	private Double score; //本题分数
	private Integer coginze; //认知力度
	private Integer difference; //区分度
	private String authorname; //作者
	private Integer isvalId; //是否有效
	private java.util.Date effectivedate; //有效开始日期
	private java.util.Date expirydate; //有效结束日期
	private Integer ismedia; //是否关联资源
	private String mediafilepath; //素材文件地址
	private String mediafiletype; //素材类型
	private Integer playcount; //播放总次数
	private String briefcontent; //关键内容
	private String content; //试题内容
	private String options; //选项
	private Integer isdisorder; //是否选项乱序
	private String answer; //答案
	private String detailanswer; //答案解析
	/**
	 * Only stored: this class never reads it, and content, options, answer and detailanswer stay
	 * ordinary String fields whatever value it holds.
	 */
	private Integer useclob; //是否使用CLOB大文本存储数据
	private Long parentId; //父试题ID
	private Integer questiontype; //题目类型
	private Integer isbigquestion; //是否是大题
	/**
	 * Passed through unchanged; no method here reads it or derives it from other fields.
	 */
	private String gkey; //gkey
	private Long corpId; //企业ID
	private String corpname; //企业名称
	private Long deptId; //部门ID
	private Long creatorId; //创建人ID
	private String creatorname; //创建人姓名
	private java.util.Date createdate; //创建日期
	private Long modifierId; //修改人ID
	private java.util.Date modifydate; //修改日期
	private Long simquestionId; //相似题目ID
	/**
	 * Boxed Integer, as are the statistics after it, so each can be null; adding to a null count
	 * after unboxing throws NullPointerException.
	 */
	private Integer usecount; //试题使用次数
	private java.util.Date latestusedate; //最近一次使用的时间
	private Integer rightpercent; //答对率
	private Integer realdifficulty; //实际难度
	private Integer realdifference; //实际区分度
	private java.util.Date statisticdate; //统计日期
	/**
	 * Integer while corpId, deptId and the other ids are Long, so values above Integer.MAX_VALUE
	 * do not fit here.
	 */
	private Integer enterpriseId; //试题所属公司
	private Long domainId; //试题法定体系
	private Integer answercharlimit; //答案字数限制
	private Integer approvalstatus; //审批流程状态
	private Integer validlocklevel; //用于控制其显示

	
	
	// constructors
	public ExamQuestion () {
		
	}

	/**
	 * Sets only the key and leaves every other field null, which is enough for equals and hashCode
	 * to match a loaded row with the same questionId.
	 */
	public ExamQuestion ( Long questionId ) {
		this.questionId = questionId;
	}
	
	public void setQuestionId(Long value) {
		this.questionId = value;
	}
	
	public Long getQuestionId() {
		return this.questionId;
	}
	
	public void setCode(String value) {
		this.code = value;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public void setTypeId(Long value) {
		this.typeId = value;
	}
	
	public Long getTypeId() {
		return this.typeId;
	}
	
	public void setDifficulty(Integer value) {
		this.difficulty = value;
	}
	
	public Integer getDifficulty() {
		return this.difficulty;
	}
	
	public void setAnswertime(Double value) {
		this.answertime = value;
	}
	
	public Double getAnswertime() {
		return this.answertime;
	}
	
	public void setScore(Double value) {
		this.score = value;
	}
	
	public Double getScore() {
		return this.score;
	}
	
	public void setCoginze(Integer value) {
		this.coginze = value;
	}
	
	public Integer getCoginze() {
		return this.coginze;
	}
	
	public void setDifference(Integer value) {
		this.difference = value;
	}
	
	public Integer getDifference() {
		return this.difference;
	}
	
	public void setAuthorname(String value) {
		this.authorname = value;
	}
	
	public String getAuthorname() {
		return this.authorname;
	}
	
	public void setIsvalId(Integer value) {
		this.isvalId = value;
	}
	
	public Integer getIsvalId() {
		return this.isvalId;
	}
	
	/**
	 * Formats effectivedate as yyyy-MM-dd, so any time of day in the Date is not shown; the other
	 * five date string getters work the same way on their own fields.
	 */
	public String getEffectivedateString() {
		return DateConvertUtils.format(getEffectivedate(), "yyyy-MM-dd");
	}
	
	/**
	 * Parses with the same pattern and goes through setEffectivedate, so the string and Date forms
	 * share one field; the other string setters follow this route for their dates.
	 */
	public void setEffectivedateString(String value) {
		setEffectivedate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setEffectivedate(java.util.Date value) {
		this.effectivedate = value;
	}
	
	public java.util.Date getEffectivedate() {
		return this.effectivedate;
	}
	
	public String getExpirydateString() {
		return DateConvertUtils.format(getExpirydate(), "yyyy-MM-dd");
	}
	
	public void setExpirydateString(String value) {
		setExpirydate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setExpirydate(java.util.Date value) {
		this.expirydate = value;
	}
	
	public java.util.Date getExpirydate() {
		return this.expirydate;
	}
	
	public void setIsmedia(Integer value) {
		this.ismedia = value;
	}
	
	public Integer getIsmedia() {
		return this.ismedia;
	}
	
	public void setMediafilepath(String value) {
		this.mediafilepath = value;
	}
	
	public String getMediafilepath() {
		return this.mediafilepath;
	}
	
	public void setMediafiletype(String value) {
		this.mediafiletype = value;
	}
	
	public String getMediafiletype() {
		return this.mediafiletype;
	}
	
	public void setPlaycount(Integer value) {
		this.playcount = value;
	}
	
	public Integer getPlaycount() {
		return this.playcount;
	}
	
	public void setBriefcontent(String value) {
		this.briefcontent = value;
	}
	
	public String getBriefcontent() {
		return this.briefcontent;
	}
	
	public void setContent(String value) {
		this.content = value;
	}
	
	public String getContent() {
		return this.content;
	}
	
	public void setOptions(String value) {
		this.options = value;
	}
	
	public String getOptions() {
		return this.options;
	}
	
	public void setIsdisorder(Integer value) {
		this.isdisorder = value;
	}
	
	public Integer getIsdisorder() {
		return this.isdisorder;
	}
	
	public void setAnswer(String value) {
		this.answer = value;
	}
	
	public String getAnswer() {
		return this.answer;
	}
	
	public void setDetailanswer(String value) {
		this.detailanswer = value;
	}
	
	public String getDetailanswer() {
		return this.detailanswer;
	}
	
	public void setUseclob(Integer value) {
		this.useclob = value;
	}
	
	public Integer getUseclob() {
		return this.useclob;
	}
	
	public void setParentId(Long value) {
		this.parentId = value;
	}
	
	public Long getParentId() {
		return this.parentId;
	}
	
	public void setQuestiontype(Integer value) {
		this.questiontype = value;
	}
	
	public Integer getQuestiontype() {
		return this.questiontype;
	}
	
	public void setIsbigquestion(Integer value) {
		this.isbigquestion = value;
	}
	
	public Integer getIsbigquestion() {
		return this.isbigquestion;
	}
	
	public void setGkey(String value) {
		this.gkey = value;
	}
	
	public String getGkey() {
		return this.gkey;
	}
	
	public void setCorpId(Long value) {
		this.corpId = value;
	}
	
	public Long getCorpId() {
		return this.corpId;
	}
	
	public void setCorpname(String value) {
		this.corpname = value;
	}
	
	public String getCorpname() {
		return this.corpname;
	}
	
	public void setDeptId(Long value) {
		this.deptId = value;
	}
	
	public Long getDeptId() {
		return this.deptId;
	}
	
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	public Long getCreatorId() {
		return this.creatorId;
	}
	
	public void setCreatorname(String value) {
		this.creatorname = value;
	}
	
	public String getCreatorname() {
		return this.creatorname;
	}
	
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), "yyyy-MM-dd");
	}
	
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}
	
	public java.util.Date getCreatedate() {
		return this.createdate;
	}
	
	public void setModifierId(Long value) {
		this.modifierId = value;
	}
	
	public Long getModifierId() {
		return this.modifierId;
	}
	
	/**
	 * Only the day survives formatting, so two edits on the same day give the same string even
	 * though modifydate holds different times.
	 */
	public String getModifydateString() {
		return DateConvertUtils.format(getModifydate(), "yyyy-MM-dd");
	}
	
	public void setModifydateString(String value) {
		setModifydate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setModifydate(java.util.Date value) {
		this.modifydate = value;
	}
	
	public java.util.Date getModifydate() {
		return this.modifydate;
	}
	
	public void setSimquestionId(Long value) {
		this.simquestionId = value;
	}
	
	public Long getSimquestionId() {
		return this.simquestionId;
	}
	
	public void setUsecount(Integer value) {
		this.usecount = value;
	}
	
	public Integer getUsecount() {
		return this.usecount;
	}
	
	public String getLatestusedateString() {
		return DateConvertUtils.format(getLatestusedate(), "yyyy-MM-dd");
	}
	
	public void setLatestusedateString(String value) {
		setLatestusedate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setLatestusedate(java.util.Date value) {
		this.latestusedate = value;
	}
	
	public java.util.Date getLatestusedate() {
		return this.latestusedate;
	}
	
	public void setRightpercent(Integer value) {
		this.rightpercent = value;
	}
	
	public Integer getRightpercent() {
		return this.rightpercent;
	}
	
	public void setRealdifficulty(Integer value) {
		this.realdifficulty = value;
	}
	
	public Integer getRealdifficulty() {
		return this.realdifficulty;
	}
	
	public void setRealdifference(Integer value) {
		this.realdifference = value;
	}
	
	public Integer getRealdifference() {
		return this.realdifference;
	}
	
	/**
	 * Shows the statistics date in the same yyyy-MM-dd form; this class does not tie it to
	 * rightpercent, realdifficulty or realdifference.
	 */
	public String getStatisticdateString() {
		return DateConvertUtils.format(getStatisticdate(), "yyyy-MM-dd");
	}
	
	public void setStatisticdateString(String value) {
		setStatisticdate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setStatisticdate(java.util.Date value) {
		this.statisticdate = value;
	}
	
	public java.util.Date getStatisticdate() {
		return this.statisticdate;
	}
	
	public void setEnterpriseId(Integer value) {
		this.enterpriseId = value;
	}
	
	public Integer getEnterpriseId() {
		return this.enterpriseId;
	}
	
	public void setDomainId(Long value) {
		this.domainId = value;
	}
	
	public Long getDomainId() {
		return this.domainId;
	}
	
	public void setAnswercharlimit(Integer value) {
		this.answercharlimit = value;
	}
	
	public Integer getAnswercharlimit() {
		return this.answercharlimit;
	}
	
	public void setApprovalstatus(Integer value) {
		this.approvalstatus = value;
	}
	
	public Integer getApprovalstatus() {
		return this.approvalstatus;
	}
	
	public void setValidlocklevel(Integer value) {
		this.validlocklevel = value;
	}
	
	public Integer getValidlocklevel() {
		return this.validlocklevel;
	}
		
	/**
	 * Lists every field through its getter in MULTI_LINE_STYLE, content, options, answer and
	 * detailanswer included in full, so the output grows with the question text; dates print
	 * through Date.toString, not yyyy-MM-dd.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("QuestionId", getQuestionId())
			.append("Code", getCode())
			.append("TypeId", getTypeId())
			.append("Difficulty", getDifficulty())
			.append("Answertime", getAnswertime())
			.append("Score", getScore())
			.append("Coginze", getCoginze())
			.append("Difference", getDifference())
			.append("Authorname", getAuthorname())
			.append("IsvalId", getIsvalId())
			.append("Effectivedate", getEffectivedate())
			.append("Expirydate", getExpirydate())
			.append("Ismedia", getIsmedia())
			.append("Mediafilepath", getMediafilepath())
			.append("Mediafiletype", getMediafiletype())
			.append("Playcount", getPlaycount())
			.append("Briefcontent", getBriefcontent())
			.append("Content", getContent())
			.append("Options", getOptions())
			.append("Isdisorder", getIsdisorder())
			.append("Answer", getAnswer())
			.append("Detailanswer", getDetailanswer())
			.append("Useclob", getUseclob())
			.append("ParentId", getParentId())
			.append("Questiontype", getQuestiontype())
			.append("Isbigquestion", getIsbigquestion())
			.append("Gkey", getGkey())
			.append("CorpId", getCorpId())
			.append("Corpname", getCorpname())
			.append("DeptId", getDeptId())
			.append("CreatorId", getCreatorId())
			.append("Creatorname", getCreatorname())
			.append("Createdate", getCreatedate())
			.append("ModifierId", getModifierId())
			.append("Modifydate", getModifydate())
			.append("SimquestionId", getSimquestionId())
			.append("Usecount", getUsecount())
			.append("Latestusedate", getLatestusedate())
			.append("Rightpercent", getRightpercent())
			.append("Realdifficulty", getRealdifficulty())
			.append("Realdifference", getRealdifference())
			.append("Statisticdate", getStatisticdate())
			.append("EnterpriseId", getEnterpriseId())
			.append("DomainId", getDomainId())
			.append("Answercharlimit", getAnswercharlimit())
			.append("Approvalstatus", getApprovalstatus())
			.append("Validlocklevel", getValidlocklevel())
			.toString();
	}
	
	/**
	 * Hashes questionId alone so that it agrees with equals; the hash changes when the id is first
	 * set.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getQuestionId())
			.toHashCode();
	}
	
	/**
	 * The instanceof test runs first, so null gives false; rows with equal questionId are equal
	 * even when their content differs, and two with null questionId also match, since
	 * EqualsBuilder counts two nulls as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamQuestion)) {
			return false;
		}
		if (this == obj)
			return true;			
		ExamQuestion other = (ExamQuestion) obj;
		return new EqualsBuilder()
			.append(getQuestionId(), other.getQuestionId())
			.isEquals();
	}
	
	/**
	 * Returns the inherited isNullOrEmpty result for questionId, so whether a question counts as
	 * new depends on its key alone.
	 */
	public  boolean  isNew() {
		if (isNullOrEmpty(getQuestionId()))
			return true;
		else
			return false;
	}
}
