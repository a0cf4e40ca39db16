package com.lorlanor.app.exam.common.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 保存考试资源同分类之间的关系。 可以维护多对多关系
 * 
 */
public class ExamResourceRelation extends BaseEntity implements Serializable, Cloneable {
	/**
	 * Keep this value unchanged so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table Name of this entity
	 ***/
	public static final String TABLE_NAME = "EXAM_RESOURCE_RELATION";
	/**
	 * Alias Name of this entity
	 ***/
	public static final String TABLE_ALIAS = "保存考试资源同分类之间的关系。可以维护多对多关系";
	/**
	 * Alias Name of Field: rtId
	 **/
	public static final String ALIAS_RT_ID = "主键ID";
	/**
	 * Alias Name of Field: ResourceType
	 **/
	public static final String ALIAS_RESOURCE_TYPE = "类型";
	/**
	 * Alias Name of Field: ResourceId
	 **/
	public static final String ALIAS_RESOURCE_ID = "类型资源ID（例如课程ID）";
	/**
	 * Alias Name of Field: ExamType
	 **/
	public static final String ALIAS_EXAM_TYPE = "题库资源类型";
	/**
	 * Alias Name of Field: ExamResourceId
	 **/
	public static final String ALIAS_EXAM_RESOURCE_ID = "题库资源ID（例如题库ID）";
	/**
	 * Alias Name of Field: CreatorId
	 **/
	public static final String ALIAS_CREATOR_ID = "创建人";
	/**
	 * Alias Name of Field: CreateDate
	 **/
	public static final String ALIAS_CREATE_DATE = "创建时间";
	/**
	 * The pattern has no time part, so a round trip through the string form drops the time. For
	 * example, 14:30 on a day becomes midnight of that day.
	 */
	public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";
	/**
	 * rtId field of ExamResourceRelations
	 **/
	private Long rtId;
	/**
	 * resourceType field of ExamResourceRelations
	 **/
	private Integer resourceType;
	/**
	 * resourceId field of ExamResourceRelations
	 **/
	private Long resourceId;
	/**
	 * examType field of ExamResourceRelations
	 **/
	private Integer examType;
	/**
	 * examResourceId field of ExamResourceRelations
	 **/
	private Long examResourceId;
	/**
	 * creatorId field of ExamResourceRelations
	 **/
	private Long creatorId;
	/**
	 * createDate field of ExamResourceRelations
	 **/
	private Date createDate;
	
	/**
	 * This field is left out of toString, equals and hashCode.
	 */
	private String resourceIds;

	/**
	 * Default Constructor
	 **/
	public ExamResourceRelation() {
	}

	/**
	 * PrimaryKey Constructor
	 **/
	public ExamResourceRelation(Long rtId) {
		this.rtId = rtId;
	}

	/**
	 * Setting Method for Field: rtId
	 **/
	public void setRtId(Long value) {
		this.rtId = value;
	}

	/**
	 * Getting Method for Field: rtId
	 **/
	public Long getRtId() {
		return this.rtId;
	}

	/**
	 * Setting Method for Field: resourceType
	 **/
	public void setResourceType(Integer value) {
		this.resourceType = value;
	}

	/**
	 * Getting Method for Field: resourceType
	 **/
	public Integer getResourceType() {
		return this.resourceType;
	}

	/**
	 * Setting Method for Field: resourceId
	 **/
	public void setResourceId(Long value) {
		this.resourceId = value;
	}

	/**
	 * Getting Method for Field: resourceId
	 **/
	public Long getResourceId() {
		return this.resourceId;
	}

	/**
	 * Setting Method for Field: examType
	 **/
	public void setExamType(Integer value) {
		this.examType = value;
	}

	/**
	 * Getting Method for Field: examType
	 **/
	public Integer getExamType() {
		return this.examType;
	}

	/**
	 * Setting Method for Field: examResourceId
	 **/
	public void setExamResourceId(Long value) {
		this.examResourceId = value;
	}

	/**
	 * Getting Method for Field: examResourceId
	 **/
	public Long getExamResourceId() {
		return this.examResourceId;
	}

	/**
	 * Setting Method for Field: creatorId
	 **/
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 * Getting Method for Field: creatorId
	 **/
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * Getting Method for Field: createDate as formatted string
	 **/
	public String getCreateDateString() {
		// Formats with FORMAT_CREATE_DATE, so only the day is shown.
		return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
	}

	/**
	 * Setting Method for Field: createDate from formatted string
	 **/
	public void setCreateDateString(String value) {
		// Parses with the same day-only pattern, so the stored time is midnight.
		setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
	}

	/**
	 * Setting Method for Field: createDate
	 **/
	public void setCreateDate(Date value) {
		this.createDate = value;
	}

	/**
	 * Getting Method for Field: createDate
	 **/
	public Date getCreateDate() {
		return this.createDate;
	}

	/**
	 * String representation of ExamResourceRelations
	 **/
	@Override
	public String toString() {
		// Multi-line output of every field except resourceIds.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("RtId", getRtId())
				.append("ResourceType", getResourceType()).append("ResourceId", getResourceId())
				.append("ExamType", getExamType()).append("ExamResourceId", getExamResourceId())
				.append("CreatorId", getCreatorId()).append("CreateDate", getCreateDate()).toString();
	}

	/**
	 * hashCode of ExamResourceRelations
	 **/
	@Override
	public int hashCode() {
		// Hashes on rtId alone, which keeps it consistent with equals. All instances without a key
		// share one hash.
		return new HashCodeBuilder().append(getRtId()).toHashCode();
	}

	/**
	 * equals of ExamResourceRelations
	 **/
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before any field is read.
		if (!(obj instanceof ExamResourceRelation))
			return false;
		if (this == obj)
			return true;
		ExamResourceRelation other = (ExamResourceRelation) obj;
		// Identity is the primary key only. Two instances with a null rtId are equal, so a Set
		// keeps just one unsaved relation.
		return new EqualsBuilder().append(getRtId(), other.getRtId()).isEquals();
	}

	/**
	 * Get if Object is New or not boolean
	 **/
	public boolean isNew() {
		// An object counts as new until it has a key. newRelation always assigns one from the
		// sequence, so its results are never new.
		if (isNullOrEmpty(getRtId())) {
			return true;
		} else {
			return false;
		}
	}

	public String getResourceIds() {
		return resourceIds;
	}

	public void setResourceIds(String resourceIds) {
		this.resourceIds = resourceIds;
	}

}
