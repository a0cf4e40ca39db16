package com.lorlanor.prd.exam.exammonitor.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考务监控的人脸摄像头信息和屏幕信息, 表 EXAM_MONITOR_FACE
 */
public class ExamMonitorFace extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_MONITOR_FACE";
	/** 
	 * Notes：
	 * 收集时间
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	/** 
	 * Notes：
	 * 主键
	 */
	private Long emfId;
	/** 
	 * Notes：
	 * 当前场次
	 */
	private Long examId;
	/** 
	 * Notes：
	 * 当前考生id
	 */
	private Long userId;
	/** 
	 * Notes：
	 * 当前成绩id
	 */
	private Long resultId;
	/** 
	 * Notes：
	 * 考生摄像头抓拍数据
	 */
	private Integer faceshot;
	/** 
	 * Notes：
	 * 考生屏幕抓拍数据
	 */
	private Integer screenshot;
	/** 
	 * Notes：
	 * 是否已处理0未处理1已处理
	 */
	private Integer status;
	/** 
	 * Notes：
	 * 收集时间
	 */
	private Date createdate;
	

	//default constructor
	public ExamMonitorFace() {
	}

	/**
	 * Sets only emfId. The exam, user and result links stay null.
	 */
	public ExamMonitorFace(
		Long emfId
	) {
		this.emfId = emfId;
	}

	//getEmfId
	/** 
	 * Notes: Set 主键
	 */
	public void setEmfId(Long value) {
		 this.emfId = value;
	}
	
	/** 
	 * Notes: Get 主键
	 */
	public Long getEmfId() {
		return this.emfId;
	}
	//getExamId
	/** 
	 * Notes: Set 当前场次
	 */
	public void setExamId(Long value) {
		 this.examId = value;
	}
	
	/** 
	 * Notes: Get 当前场次
	 */
	public Long getExamId() {
		return this.examId;
	}
	//getUserId
	/** 
	 * Notes: Set 当前考生id
	 */
	public void setUserId(Long value) {
		 this.userId = value;
	}
	
	/** 
	 * Notes: Get 当前考生id
	 */
	public Long getUserId() {
		return this.userId;
	}
	//getResultId
	/** 
	 * Notes: Set 当前成绩id
	 */
	public void setResultId(Long value) {
		 this.resultId = value;
	}
	
	/** 
	 * Notes: Get 当前成绩id
	 */
	public Long getResultId() {
		return this.resultId;
	}
	//getFaceshot
	/** 
	 * Notes: Set 考生摄像头抓拍数据
	 */
	public void setFaceshot(Integer value) {
		 // This field is an Integer, so it holds a number and never image bytes.
		 this.faceshot = value;
	}
	
	/** 
	 * Notes: Get 考生摄像头抓拍数据
	 */
	public Integer getFaceshot() {
		return this.faceshot;
	}
	//getScreenshot
	/** 
	 * Notes: Set 考生屏幕抓拍数据
	 */
	public void setScreenshot(Integer value) {
		 this.screenshot = value;
	}
	
	/** 
	 * Notes: Get 考生屏幕抓拍数据
	 */
	public Integer getScreenshot() {
		return this.screenshot;
	}
	//getStatus
	/** 
	 * Notes: Set 是否已处理0未处理1已处理
	 */
	public void setStatus(Integer value) {
		 // 0 and 1 carry the meanings in the field note. Nothing here rejects other values.
		 this.status = value;
	}
	
	/** 
	 * Notes: Get 是否已处理0未处理1已处理
	 */
	public Integer getStatus() {
		return this.status;
	}
	//getCreatedate
	/**
	 * Notes：
	 * 收集时间 的类型字符串 
	 * @return String 类型Date 字段createdate 的类型字符串
	 */
	public String getCreatedateString() {
		// The pattern has no time fields, so repeated captures on one day give the same string.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Notes：
	 * 设置收集时间 值根据相应的格式字符串来填充
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 收集时间
	 */
	public void setCreatedate(Date value) {
		 this.createdate = value;
	}
	
	/** 
	 * Notes: Get 收集时间
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/** 
	 * Notes:是否为空.
	 */
	public boolean isNew() {
		// Only emfId decides newness. A capture row with examId, userId and resultId set is still
		// new without it.
		if(isNullOrEmpty(getEmfId())){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("EmfId", getEmfId()) 			
			.append("ExamId", getExamId()) 			
			.append("UserId", getUserId()) 			
			.append("ResultId", getResultId()) 			
			.append("Faceshot", getFaceshot()) 			
			.append("Screenshot", getScreenshot()) 			
			.append("Status", getStatus()) 			
			.append("Createdate", getCreatedate()) 			
		.toString();
	}
	
	@Override
	public int hashCode() {
		// The hash uses emfId alone, matching equals. Instances lacking emfId are all equal and
		// collapse in hash-based collections.
		return new HashCodeBuilder()
			.append(getEmfId()) 	
		.toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// This also returns false for null, because instanceof is false for null.
		if(!(obj instanceof ExamMonitorFace)){
			return false;
		}
		if (this == obj){
			return true;
		}
		ExamMonitorFace other = (ExamMonitorFace)obj;
		return new EqualsBuilder()
			.append(getEmfId(), other.getEmfId()) 	
		.isEquals();
	}
}
