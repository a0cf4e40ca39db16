/*
 * Models one row of the daily-question table, identified by four parts: exerciseId, creatorId, ymd
 * and questionId. The same four fields drive the constructor, equals, hashCode and isNew, so two
 * rows that differ only in createdate are the same entity. createdate is also exposed as
 * day-precision text in FORMAT_CREATEDATE.
 */
package com.lorlanor.prd.exercise.exercisereply.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 对象功能:每日一练学员每日各题目答案表
*/
public class ExerciseDailyques extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXERCISE_DAILYQUES";
	/**
	 * Day-only pattern for the createdate string accessors; the time of day is lost on a round
	 * trip through text.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	private Long exerciseId;
	private Long creatorId;
	/**
	 * Third key part, stored as a boxed Integer exactly as given; nothing here checks its range or
	 * form.
	 */
	private Integer ymd;
	private Long questionId;
	private Date createdate;
	
	public ExerciseDailyques(){
	}
	
	/**
	 * Fills the full four-part key in one call; createdate stays null.
	 */
	public ExerciseDailyques(Long exerciseId,Long creatorId,Integer ymd,Long questionId){
		this.exerciseId =exerciseId;
		this.creatorId =creatorId;
		this.ymd =ymd;
		this.questionId =questionId;
	}
	
	public void setExerciseId(Long value) {
		this.exerciseId =value;
	}
	public Long getExerciseId() {
		return this.exerciseId;
	}
	public void setCreatorId(Long value) {
		this.creatorId =value;
	}
	public Long getCreatorId() {
		return this.creatorId;
	}
	public void setYmd(Integer value) {
		this.ymd =value;
	}
	public Integer getYmd() {
		return this.ymd;
	}
	public void setQuestionId(Long value) {
		this.questionId =value;
	}
	public Long getQuestionId() {
		return this.questionId;
	}
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Parses in FORMAT_CREATEDATE and routes the result through setCreatedate, so the key fields
	 * are untouched.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}
	public void setCreatedate(Date value) {
		this.createdate =value;
	}
	public Date getCreatedate() {
		return this.createdate;
	}

    @Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("ExerciseId", getExerciseId())
		.append("CreatorId", getCreatorId())
		.append("Ymd", getYmd())
		.append("QuestionId", getQuestionId())
		.append("Createdate", getCreatedate())
		.toString();
	}
	/**
	 * Folds the four key parts in order with int arithmetic that wraps on overflow. Ids 1, 2, 3, 4
	 * give ((630*37+2)*37+3)*37+4 = 31914243.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getExerciseId())
		.append(getCreatorId())
		.append(getYmd())
		.append(getQuestionId())
		.toHashCode();
	}
	/**
	 * Equal only when all four key parts match pairwise; createdate is ignored.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ExerciseDailyques)) {
	      return false;
	    }
	    if (this == obj) {
	      return true;
	    }
	    final ExerciseDailyques other = (ExerciseDailyques) obj;
		return new EqualsBuilder()
			.append(getExerciseId(), other.getExerciseId())
			.append(getCreatorId(), other.getCreatorId())
			.append(getYmd(), other.getYmd())
			.append(getQuestionId(), other.getQuestionId())
			.isEquals();
	}
	
	/**
	 * New as soon as any of the four key parts fails the base class's isNullOrEmpty check, tested
	 * in field order.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getExerciseId())) { return true; }
		if (isNullOrEmpty(getCreatorId())) { return true; }
		if (isNullOrEmpty(getYmd())) { return true; }
		if (isNullOrEmpty(getQuestionId())) { return true; }
		return false;
	}
}
