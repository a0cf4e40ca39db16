/*
 * Carries one exam paper's stored attributes as a mutable bean, with one private field per column,
 * a plain getter and setter for each, and a parts list assigned from outside. Dates are kept as
 * Date and also exposed as yyyy-MM-dd strings through DateConvertUtils, so the string setters
 * overwrite the Date fields. Equality and hashing rest only on paperId, and isNew reports whether
 * that id is still unset. The usage and apply-scope constants are single-bit masks meant to be
 * combined with bitwise OR.
 */
package com.lorlanor.app.exam.exampaper.model;

import com.lorlanor.app.base.BaseDataSecurityEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 试卷基本信息
 */
public class ExamPaper extends BaseDataSecurityEntity implements Serializable {

	// 试卷用途，按位取值
	public static final int USAGE_NORMAL = 0x01<<0;
	/**
	 * The three usage masks are 1, 2 and 4, so they never overlap; a paper for normal use and
	 * voting would carry 1 | 4 = 5, and (5 & USAGE_EVAL) is 0.
	 */
	public static final int USAGE_EVAL = 0x01<<1;
	public static final int USAGE_VOTE = 0x01<<2;

	
	//对象关联的业务类型，该业务类型ID存在 refObjIds
	public static final int APPLYSCOPE_LESSON = 0x01<<0;
	/**
	 * Apply-scope masks take the next bit each: 1, 2, 4 and 8; a combined value such as 2 | 8 = 10
	 * marks teacher and behavior, and (10 & APPLYSCOPE_TEACHER) != 0 tests one of them.
	 */
	public static final int APPLYSCOPE_TEACHER = 0x01<<1;
	public static final int APPLYSCOPE_TRAINCLASS = 0x01<<2;
	public static final int APPLYSCOPE_BEHAVIOR = 0x01<<3;
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_PAPER";
	public static final String TABLE_ALIAS = "试卷管理（试卷基本信息） 试卷列表显示paperType=1的试卷";
	public static final String ALIAS_PAPER_ID = "试卷ID";
	public static final String ALIAS_TITLE = "试卷名称";
	public static final String ALIAS_FULL_MARK = "试卷满分";
	public static final String ALIAS_EXAM_TIME = "答卷时间";
	public static final String ALIAS_PAPER_METHOD = "试卷类型";
	public static final String ALIAS_AUTHOR_NAME = "出卷人";
	public static final String ALIAS_DIFFICULTY = "平均难度";
	public static final String ALIAS_DIFFERENCE = "平均区分度";
	public static final String ALIAS_IS_MUST_HAVE = "是否有必考题";
	public static final String ALIAS_IS_AUTO_PAPER = "是否为组卷";
	public static final String ALIAS_BY_QBPERCENT = "按题库比例抽题";
	public static final String ALIAS_NOTES = "备注";
	public static final String ALIAS_HAS_SUBJECTIVE = "是否含有主观题";
	public static final String ALIAS_SHARE_TO_SUB_CORP = "共享给下级机构";
	public static final String ALIAS_STATUS = "状态";
	public static final String ALIAS_PAPER_TYPE = "试卷类型";
	public static final String ALIAS_CONTENT = "内容";
	public static final String ALIAS_CREATOR_NAME = "创建人";
	public static final String ALIAS_CREATOR_ID = "创建人";
	public static final String ALIAS_CREATE_DATE = "创建日期";
	public static final String ALIAS_MODIFIER_ID = "修改人";
	public static final String ALIAS_MODIFY_DATE = "修改日期";
	public static final String ALIAS_GKEY = "gkey";
	public static final String ALIAS_CORP_NAME = "所属机构";
	public static final String ALIAS_CORP_ID = "创建公司";
	public static final String ALIAS_DEPT_ID = "创建部门";
	public static final String ALIAS_ENTERPRISE_ID = "企业用户ID";
	public static final String ALIAS_CATEGORY_ID = "分类";
	public static final String ALIAS_SUBJECT_ID="所属科目";

	/**
	 * Patterns used by the date-string accessors; they keep only year, month and day, so a round
	 * trip through getCreateDateString and setCreateDateString drops the time of day.
	 */
	public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";
	public static final String FORMAT_MODIFY_DATE = "yyyy-MM-dd";

	/**
	 * Primary key; equals, hashCode, isNew and getSecurityEntityId all read this field alone.
	 */
	private Long paperId;

	private String title;

	private Integer fullMark;

	private Integer examTime;

	private Integer paperMethod;

	private String authorName;

	private Integer difficulty;

	private Integer difference;

	private Integer isMustHave;

	private Integer isAutoPaper;

	private Integer byQbpercent;

	private String notes;

	private Integer hasSubjective;

	private Integer shareToSubCorp;

	private Integer status;

	private Integer paperType;

	private String content;

	private String creatorName;

	private Long creatorId;

	private Date createDate;

	private Long modifierId;

	private Date modifyDate;

	private String gkey;

	private String corpName;

	private Long corpId;

	private Long deptId;

	private Long enterpriseId;
	
	//根分组的ID
	private Long groupRootID;
	
	//创建者的公司ID
	private Long creatorCorpID;
	
	/**
	 * 分类
	 */
	private Long categoryId;
	
	private Long subjectId;
	
	private Long lessonId;

	
	//所属试卷部分列表，由外部赋值
	private List<ExamPaperItem> paperParts;

	// 领域
	private Long domainId;
  
	/**
	 * Holds the OR of one or more USAGE_ masks; both constructors leave it null.
	 */
	private Integer usage ;
	
	/**
	 *  试卷对象关联的业务对象，在试卷应用范围中使用
	 */ 
	private String refObjIds;
	private Integer refObjType;
	private Long applyScope;
	  
	/**
	 * Leaves every field, including paperId and paperParts, at null.
	 */
	public ExamPaper() {
	}

	/**
	 * Sets only the key, enough for equals and hashCode to match another instance carrying the
	 * same id.
	 */
	public ExamPaper(Long paperId) {
		this.paperId = paperId;
	}

	public void setPaperId(Long value) {
		this.paperId = value;
	}

	public Long getPaperId() {
		return paperId;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getTitle() {
		return title;
	}

	public void setFullMark(Integer value) {
		this.fullMark = value;
	}

	public Integer getFullMark() {
		return fullMark;
	}

	public void setExamTime(Integer value) {
		this.examTime = value;
	}

	public Integer getExamTime() {
		return examTime;
	}

	public void setPaperMethod(Integer value) {
		this.paperMethod = value;
	}

	public Integer getPaperMethod() {
		return paperMethod;
	}

	public void setAuthorName(String value) {
		this.authorName = value;
	}

	public String getAuthorName() {
		return authorName;
	}

	/**
	 * 平均难度
	 */
	public void setDifficulty(Integer value) {
		this.difficulty = value;
	}

	public Integer getDifficulty() {
		return difficulty;
	}

	/**
	 * 平均区分度
	 */
	public void setDifference(Integer value) {
		this.difference = value;
	}

	public Integer getDifference() {
		return difference;
	}

	/**
	 * 是否有必考题
	 */
	public void setIsMustHave(Integer value) {
		this.isMustHave = value;
	}

	public Integer getIsMustHave() {
		return isMustHave;
	}

	/**
	 * 手工组卷、自动组卷
	 */
	public void setIsAutoPaper(Integer value) {
		this.isAutoPaper = value;
	}

	public Integer getIsAutoPaper() {
		return isAutoPaper;
	}

	/**
	 * 按试题比例自动组卷、按试题所属的 题目数量自动组卷
	 */
	public void setByQbpercent(Integer value) {
		this.byQbpercent = value;
	}

	public Integer getByQbpercent() {
		return byQbpercent;
	}

	public void setNotes(String value) {
		this.notes = value;
	}

	public String getNotes() {
		return notes;
	}

	/**
	 * 是否含有主观题
	 */
	public void setHasSubjective(Integer value) {
		this.hasSubjective = value;
	}

	public Integer getHasSubjective() {
		return hasSubjective;
	}

	/**
	 * 是否共享给下级机构
	 */
	public void setShareToSubCorp(Integer value) {
		this.shareToSubCorp = value;
	}

	public Integer getShareToSubCorp() {
		return shareToSubCorp;
	}

	/**
	 * 试卷状态
	 */
	public void setStatus(Integer value) {
		this.status = value;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * 试卷类型
	 */
	public void setPaperType(Integer value) {
		this.paperType = value;
	}

	public Integer getPaperType() {
		return paperType;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public String getContent() {
		return content;
	}

	public void setCreatorName(String value) {
		this.creatorName = value;
	}

	public String getCreatorName() {
		return creatorName;
	}

	/**
	 * 创建人
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public String getCreateDateString() {
		// Formats createDate with FORMAT_CREATE_DATE; what a null date yields is decided by
		// DateConvertUtils.
		return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
	}

	public void setCreateDateString(String value) {
		// Parses with the same pattern and replaces createDate, so only the date part survives.
		setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
	}

	/**
	 * 创建日期
	 */
	public void setCreateDate(Date value) {
		this.createDate = value;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * 修改人
	 */
	public void setModifierId(Long value) {
		this.modifierId = value;
	}

	public Long getModifierId() {
		return modifierId;
	}

	public String getModifyDateString() {
		// Same pattern-based round trip as the create date, applied to modifyDate.
		return DateConvertUtils.format(getModifyDate(), FORMAT_MODIFY_DATE);
	}

	public void setModifyDateString(String value) {
		setModifyDate(DateConvertUtils.parse(value, FORMAT_MODIFY_DATE, Date.class));
	}

	/**
	 * 修改日期
	 */
	public void setModifyDate(Date value) {
		this.modifyDate = value;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setGkey(String value) {
		this.gkey = value;
	}

	public String getGkey() {
		return gkey;
	}

	public void setCorpName(String value) {
		this.corpName = value;
	}

	public String getCorpName() {
		return corpName;
	}

	public void setCorpId(Long value) {
		this.corpId = value;
	}

	@Override
	public Long getCorpId() {
		// Overrides an inherited getter so callers working through the base type receive this
		// paper's corpId field.
		return corpId;
	}

	public void setDeptId(Long value) {
		this.deptId = value;
	}

	public Long getDeptId() {
		return deptId;
	}

	public void setEnterpriseId(Long value) {
		this.enterpriseId = value;
	}

	public Long getEnterpriseId() {
		return enterpriseId;
	}
	/**
	 * 分类
	 * @return
	 */
	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public Long getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}

	public Long getLessonId() {
		return lessonId;
	}

	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}

	public Long getGroupRootID() {
		return groupRootID;
	}

	public void setGroupRootID(Long groupRootID) {
		this.groupRootID = groupRootID;
	}

	public Long getCreatorCorpID() {
		return creatorCorpID;
	}

	public void setCreatorCorpID(Long creatorCorpID) {
		this.creatorCorpID = creatorCorpID;
	}

	@Override
	public String toString() {
		// Appends the columns from paperId to enterpriseId in a multi-line layout; groupRootID,
		// creatorCorpID, categoryId, subjectId, lessonId, paperParts, domainId, usage, refObjIds,
		// refObjType and applyScope are not printed.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("PaperId", getPaperId())
				.append("Title", getTitle()).append("FullMark", getFullMark())
				.append("ExamTime", getExamTime()).append("PaperMethod", getPaperMethod())
				.append("AuthorName", getAuthorName()).append("Difficulty", getDifficulty())
				.append("Difference", getDifference()).append("IsMustHave", getIsMustHave())
				.append("IsAutoPaper", getIsAutoPaper()).append("ByQbpercent", getByQbpercent())
				.append("Notes", getNotes()).append("HasSubjective", getHasSubjective())
				.append("ShareToSubCorp", getShareToSubCorp()).append("Status", getStatus())
				.append("PaperType", getPaperType()).append("Content", getContent())
				.append("CreatorName", getCreatorName()).append("CreatorId", getCreatorId())
				.append("CreateDate", getCreateDate()).append("ModifierId", getModifierId())
				.append("ModifyDate", getModifyDate()).append("Gkey", getGkey())
				.append("CorpName", getCorpName()).append("CorpId", getCorpId())
				.append("DeptId", getDeptId()).append("EnterpriseId", getEnterpriseId()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes paperId alone to stay consistent with equals; a null id contributes a fixed
		// value, so all papers without an id share one hash code.
		return new HashCodeBuilder().append(getPaperId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails instanceof and returns false before the cast; instances of
		// subclasses pass the check.
		if (!(obj instanceof ExamPaper)) {
			return false;
		} else if (this == obj) {
			return true;
		}
		ExamPaper other = (ExamPaper) obj;
		// EqualsBuilder treats two null ids as equal, so two papers without ids compare equal
		// whatever their other fields hold.
		return new EqualsBuilder().append(getPaperId(), other.getPaperId()).isEquals();
	}

	/**
	 * is new entity.
	 */
	public boolean isNew() {
		// Delegates to the inherited isNullOrEmpty check on paperId; any id that check accepts
		// makes the paper count as already stored.
		if (isNullOrEmpty(getPaperId())) {
			return true;
		}
		return false;
	}

	public List<ExamPaperItem> getPaperParts() {
		return paperParts;
	}

	public void setPaperParts(List<ExamPaperItem> paperParts) {
		// Stores the caller's list reference as given, so later changes to that list show up in
		// partsToString.
		this.paperParts = paperParts;
	}
	
	public String partsToString(){
		// A null or empty parts list yields a single dash instead of an empty string.
		if(paperParts == null || paperParts.size() == 0)
			return "-";
		
		StringBuilder sb = new StringBuilder();
		// Builds one value per part, in list order; the index check stops a trailing slash, so
		// three parts give a/b/c with two separators.
		for(int i=0;i<paperParts.size();i++){
			// Each value is the part's getSeconds() result divided by 60, so a part whose
			// getSeconds() is 1800 contributes the value 30.
			sb.append(paperParts.get(i).getSeconds()/60);
			if(i != paperParts.size()-1)
				sb.append("/");
		}
		
		return sb.toString();
	}

	/**
	 * 返回试卷的ID
	 */
	@Override
	public Long getSecurityEntityId() {
		// Exposes paperId as the id the data-security base class works with; it is null for a
		// paper without an id.
		return this.paperId;
	}

	public Long getDomainId() {
		return domainId;
	}

	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	public Integer getUsage() {
		return usage;
	}

	public void setUsage(Integer usage) {
		// Stored as given, with no masking against the USAGE_ bits.
		this.usage = usage;
	}

	public String getRefObjIds() {
		return refObjIds;
	}

	public void setRefObjIds(String refObjIds) {
		// Holds the ids of the linked business objects as one string; its format is not parsed
		// anywhere in this class.
		this.refObjIds = refObjIds;
	}

	public Integer getRefObjType() {
		return refObjType;
	}

	public void setRefObjType(Integer refObjType) {
		this.refObjType = refObjType;
	}

	public Long getApplyScope() {
		return applyScope;
	}

	public void setApplyScope(Long applyScope) {
		this.applyScope = applyScope;
	}
 
}
