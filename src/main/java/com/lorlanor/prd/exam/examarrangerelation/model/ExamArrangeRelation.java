/*
 * Maps one row of EXAM_ARRANGE_RELATION, linking an exam arrangement to a resource whose kind is
 * coded by resourcetype, along with its creator and creation date. Identity rests on earId alone:
 * equals, hashCode and isNew each read only that field, while the ALIAS_ constants hold readable
 * labels for the columns. The creation date can be read and written either as a Date or as a
 * string in FORMAT_CREATEDATE, and both paths go through the same createdate field.
 */
package com.lorlanor.prd.exam.examarrangerelation.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangeRelation extends PrdBaseEntity implements Serializable{

	/**
	 * 串行版本ID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * 实体表名
	 */
	public static final String TABLE_NAME = "EXAM_ARRANGE_RELATION";
	/**
	 * 表别名
	 */
	public static final String TABLE_ALIAS = "ExamArrangeRelation";
	 /**
     * 主键ID
     */
	public static final String ALIAS_EAR_ID="主键ID";

    /**
     * ARRANGE_ID
     */
	public static final String ALIAS_ARRANGE_ID="考试公告ID";

    /**
     * 关联资源类型：1：培训班课程，包含考试/评估，2：培训班讲师评估，3：培训班 考试/评估，4：课前考试，5：课后考试，6：课程评估，7：行为层评估，8：讲师晋级考试，9：学习路径
     */
	public static final String ALIAS_RESOURCETYPE="关联资源类型：1：培训班课程，包含考试/评估，2：培训班讲师评估，3：培训班 考试/评估，4：课前考试，5：课后考试，6：课程评估，7：行为层评估，8：讲师晋级考试，9：学习路径";

    /**
     * 对应关联资源类型的资源ID，RESOURCETYPE：9：学习路径阶段ID
     */
	public static final String ALIAS_RESOURCE_ID="对应关联资源类型的资源ID，RESOURCETYPE：9：学习路径阶段ID";

    /**
     * 创建者ID
     */
	public static final String ALIAS_CREATOR_ID="创建者ID";

    /**
     * 创建日期
     */
	public static final String ALIAS_CREATEDATE="创建日期";
	//date formats
	/**
	 * 创建日期 格式
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	
	//columns START
    /**
     * 主键ID       db_column: EAR_ID 
     */	
	private Long earId;
    /**
     * ARRANGE_ID       db_column: ARRANGE_ID 
     */	
	private Long arrangeId;
    /**
     * 关联资源类型：1：培训班课程，包含考试/评估，2：培训班讲师评估，3：培训班 考试/评估，4：课前考试，5：课后考试，6：课程评估，7：行为层评估，8：讲师晋级考试，9：学习路径       db_column: RESOURCETYPE 
     */	
	private Integer resourcetype;
    /**
     * 对应关联资源类型的资源ID，RESOURCETYPE：9：学习路径阶段ID       db_column: RESOURCE_ID 
     */	
	private Long resourceId;
    /**
     * 创建者ID       db_column: CREATOR_ID 
     */	
	private Long creatorId;
    /**
     * 创建日期       db_column: CREATEDATE 
     */	
	private Date createdate;
	//columns END

	public ExamArrangeRelation(){
	}

	/**
	 * Builds an instance holding only its key, with every other column left null.
	 */
	public ExamArrangeRelation(
		Long earId
	){
		this.earId = earId;
	}

	public void setEarId(Long value) {
		this.earId = value;
	}
	
	public Long getEarId() {
		return this.earId;
	}
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}
	
	public Long getArrangeId() {
		return this.arrangeId;
	}
	public void setResourcetype(Integer value) {
		this.resourcetype = value;
	}
	
	public Integer getResourcetype() {
		return this.resourcetype;
	}
	public void setResourceId(Long value) {
		this.resourceId = value;
	}
	
	public Long getResourceId() {
		return this.resourceId;
	}
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	public Long getCreatorId() {
		return this.creatorId;
	}
	/**
	 * Formats with the day-only pattern, so the hour and minute of the stored Date do not appear
	 * in the returned string.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Parses the string with the same day-only pattern and stores the result through
	 * setCreatedate, keeping both setters on one field.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,java.util.Date.class));
	}


	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return this.createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("EarId",getEarId())
			.append("ArrangeId",getArrangeId())
			.append("Resourcetype",getResourcetype())
			.append("ResourceId",getResourceId())
			.append("CreatorId",getCreatorId())
			.append("Createdate",getCreatedate())
			.toString();
	}

	/**
	 * Hashes only earId, matching equals, so hash-based collections see instances with the same
	 * key as one entry whatever their other fields hold.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getEarId())
			.toHashCode();
	}

	/**
	 * Compares only earId through EqualsBuilder; two instances whose earId are both null also
	 * compare equal, since EqualsBuilder treats two nulls as equal.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof ExamArrangeRelation)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		ExamArrangeRelation other = (ExamArrangeRelation)obj;
		return new EqualsBuilder()
			.append(getEarId(),other.getEarId())
			.isEquals();
	}

	/**
	 * Reports the entity as new when the inherited isNullOrEmpty check finds no earId, and as
	 * already stored otherwise.
	 */
	@Override
	public boolean isNew() {	
		if(isNullOrEmpty(getEarId())){
			return true;
		}
		return false;
	}
	
	
}
