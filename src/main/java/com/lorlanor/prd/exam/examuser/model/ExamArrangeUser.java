/*
 * Entity for one EXAM_ARRANGE_USER row, linking an exam arrangement to an audience entity given by
 * entityId and entitytype. It also carries approval details, whether and when the row was copied
 * into the user table, and creation details. Identity rests on auId alone, since equals, hashCode
 * and isNew all read only that field. Each date field has string accessors that format or parse
 * with yyyy-MM-dd through DateConvertUtils. The yes/no fields are Integer rather than boolean, so
 * null is a third state distinct from any number.
 */
package com.lorlanor.prd.exam.examuser.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 按排考试人员 问题：按部门、岗位选人后，人员调动怎么处理。 基本实体
 * EXAM_ARRANGE_USER
 * 
 */
public class ExamArrangeUser extends PrdBaseEntity implements Serializable {

	/**
	 * The version stamp for Java serialization of this class.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_ARRANGE_USER";
	/**
	 * Display labels for the table and its columns; nothing in this class reads them.
	 */
	public static final String TABLE_ALIAS = "按排考试人员 问题：按部门、岗位选人后，人员调动怎么处理。";
	/** 主键ID */
	public static final String ALIAS_AU_ID = "主键ID";
	/** 考试安排ID */
	public static final String ALIAS_ARRANGE_ID = "考试安排ID";
	/** 机构ID、用户ID、课程ID、培训班ID等 */
	public static final String ALIAS_ENTITY_ID = "机构ID、用户ID、课程ID、培训班ID等";
	/** 类别 */
	public static final String ALIAS_ENTITYTYPE = "类别";
	/** 是否包含子 */
	public static final String ALIAS_ISINCLUDECHILD = "是否包含子";
	/** 是否包含纵向下级部门 */
	public static final String ALIAS_ISINCLUDELOWER = "是否包含纵向下级部门";
	/** 审批人（报名考试的需要该字段） */
	public static final String ALIAS_AUDIT_ID = "审批人（报名考试的需要该字段）";
	/** 审批时间（报名考试的需要该字段） */
	public static final String ALIAS_AUDITDATE = "审批时间（报名考试的需要该字段）";
	/** 是否更新到考生表 */
	public static final String ALIAS_HASINSERTUSER = "是否更新到考生表";
	/** 更新到考生表时间 */
	public static final String ALIAS_INSERTUSERDATE = "更新到考生表时间";
	/** 创建人 */
	public static final String ALIAS_CREATOR_ID = "创建人";
	/** 创建日期 */
	public static final String ALIAS_CREATEDATE = "创建日期";
	/** 状态，手工指定的状态为1。 */
	public static final String ALIAS_STATUS = "状态，手工指定的状态为1。";
	/** 是否为报名的 */
	public static final String ALIAS_ISENTERFOR = "是否为报名的";

	/** 属性变量 */
	private Long auId;
	/**
	 * All columns use wrapper types, so any of them may be null, and toString and the equality
	 * methods accept nulls.
	 */
	private Long arrangeId;
	private Long entityId;
	private Integer entitytype;
	private Integer isincludechild;
	private Integer isincludelower;
	private Long auditId;
	private java.util.Date auditdate;
	private Integer hasinsertuser;
	private java.util.Date insertuserdate;
	private Long creatorId;
	private java.util.Date createdate;
	private Integer status;
	private Integer isenterfor;

	/** 日期格式定义 */
	public static final String FORMAT_AUDITDATE = "yyyy-MM-dd";
	/**
	 * These patterns are used only by the string getters; the string setters repeat the same
	 * literal, so changing a constant alters output but not parsing.
	 */
	public static final String FORMAT_INSERTUSERDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** 空构造函数 */
	public ExamArrangeUser() {
	}

	/**
	 * 主键构造函数
	 * */
	public ExamArrangeUser(Long auId) {
		// Sets only the key; every other field stays null, which also makes isNew return false.
		this.auId = auId;
	}

	/**
	 * 主键ID设置方法
	 */
	public void setAuId(Long value) {
		this.auId = value;
	}

	/**
	 * 主键ID获取方法
	 */
	public Long getAuId() {
		return auId;
	}

	/**
	 * 考试安排ID设置方法
	 */
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	/**
	 * 考试安排ID获取方法
	 */
	public Long getArrangeId() {
		return arrangeId;
	}

	/**
	 * 机构ID、用户ID、课程ID、培训班ID等设置方法
	 */
	public void setEntityId(Long value) {
		this.entityId = value;
	}

	/**
	 * 机构ID、用户ID、课程ID、培训班ID等获取方法
	 */
	public Long getEntityId() {
		return entityId;
	}

	/**
	 * 类别设置方法
	 */
	public void setEntitytype(Integer value) {
		this.entitytype = value;
	}

	/**
	 * 类别获取方法
	 */
	public Integer getEntitytype() {
		return entitytype;
	}

	/**
	 * 是否包含子设置方法
	 */
	public void setIsincludechild(Integer value) {
		this.isincludechild = value;
	}

	/**
	 * 是否包含子获取方法
	 */
	public Integer getIsincludechild() {
		return isincludechild;
	}

	/**
	 * 是否包含纵向下级部门设置方法
	 */
	public void setIsincludelower(Integer value) {
		this.isincludelower = value;
	}

	/**
	 * 是否包含纵向下级部门获取方法
	 */
	public Integer getIsincludelower() {
		return isincludelower;
	}

	/**
	 * 审批人（报名考试的需要该字段）设置方法
	 */
	public void setAuditId(Long value) {
		this.auditId = value;
	}

	/**
	 * 审批人（报名考试的需要该字段）获取方法
	 */
	public Long getAuditId() {
		return auditId;
	}

	/**
	 * 审批时间（报名考试的需要该字段）获取字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public String getAuditdateString() {
		// Formats with FORMAT_AUDITDATE, dropping the time of day; what a null date yields is
		// decided by DateConvertUtils.
		return DateConvertUtils.format(getAuditdate(), FORMAT_AUDITDATE);
	}

	/**
	 * 审批时间（报名考试的需要该字段）设置字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public void setAuditdateString(String value) {
		// Parses with a hard-coded literal rather than FORMAT_AUDITDATE, so the time of day is
		// lost and a round trip through the string accessors keeps only the calendar date.
		this.setAuditdate(DateConvertUtils.parse(value, "yyyy-MM-dd",
				java.util.Date.class));
	}

	/**
	 * 审批时间（报名考试的需要该字段）设置方法
	 */
	public void setAuditdate(java.util.Date value) {
		this.auditdate = value;
	}

	/**
	 * 审批时间（报名考试的需要该字段）获取方法
	 */
	public java.util.Date getAuditdate() {
		return auditdate;
	}

	/**
	 * 是否更新到考生表设置方法
	 */
	public void setHasinsertuser(Integer value) {
		this.hasinsertuser = value;
	}

	/**
	 * 是否更新到考生表获取方法
	 */
	public Integer getHasinsertuser() {
		return hasinsertuser;
	}

	/**
	 * 更新到考生表时间获取字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public String getInsertuserdateString() {
		return DateConvertUtils.format(getInsertuserdate(), FORMAT_INSERTUSERDATE);
	}

	/**
	 * 更新到考生表时间设置字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public void setInsertuserdateString(String value) {
		// Uses the same literal pattern as the other string setters, independent of
		// FORMAT_INSERTUSERDATE.
		this.setInsertuserdate(DateConvertUtils.parse(value, "yyyy-MM-dd",
				java.util.Date.class));
	}

	/**
	 * 更新到考生表时间设置方法
	 */
	public void setInsertuserdate(java.util.Date value) {
		this.insertuserdate = value;
	}

	/**
	 * 更新到考生表时间获取方法
	 */
	public java.util.Date getInsertuserdate() {
		return insertuserdate;
	}

	/**
	 * 创建人设置方法
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 * 创建人获取方法
	 */
	public Long getCreatorId() {
		return creatorId;
	}

	/**
	 * 创建日期获取字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 创建日期设置字段串方法 例如日期：2016-08-05 类型：DATE
	 */
	public void setCreatedateString(String value) {
		// Also parses with the literal pattern, so FORMAT_CREATEDATE does not govern input.
		this.setCreatedate(DateConvertUtils.parse(value, "yyyy-MM-dd",
				java.util.Date.class));
	}

	/**
	 * 创建日期设置方法
	 */
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}

	/**
	 * 创建日期获取方法
	 */
	public java.util.Date getCreatedate() {
		return createdate;
	}

	/**
	 * 状态，手工指定的状态为1。设置方法
	 */
	public void setStatus(Integer value) {
		this.status = value;
	}

	/**
	 * 状态，手工指定的状态为1。获取方法
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * 是否为报名的设置方法
	 */
	public void setIsenterfor(Integer value) {
		this.isenterfor = value;
	}

	/**
	 * 是否为报名的获取方法
	 */
	public Integer getIsenterfor() {
		return isenterfor;
	}

	@Override
	public String toString() {
		// Appends only the fields listed here, so inherited PrdBaseEntity state is left out of the
		// text.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("AuId", getAuId())
				.append("ArrangeId", getArrangeId())
				.append("EntityId", getEntityId())
				.append("Entitytype", getEntitytype())
				.append("Isincludechild", getIsincludechild())
				.append("Isincludelower", getIsincludelower())
				.append("AuditId", getAuditId())
				.append("Auditdate", getAuditdate())
				.append("Hasinsertuser", getHasinsertuser())
				.append("Insertuserdate", getInsertuserdate())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("Status", getStatus())
				.append("Isenterfor", getIsenterfor()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes auId alone to match equals, so changing auId while the object is held in a
		// hash-based set or map leaves it filed under the old hash.
		return new HashCodeBuilder().append(getAuId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null and accepts subclasses, so equality is checked before the
		// identity shortcut.
		if (!(obj instanceof ExamArrangeUser)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamArrangeUser other = (ExamArrangeUser) obj;
		// Compares ids only, so two unsaved instances whose auId is null are equal, and so are two
		// instances with different data but the same id.
		return new EqualsBuilder().append(getAuId(), other.getAuId())
				.isEquals();
	}

	public boolean isNew() {
		// isNullOrEmpty is inherited from PrdBaseEntity; a null id makes the object count as new.
		if (isNullOrEmpty(getAuId())) {
			return true;
		}
		return false;
	}
}
