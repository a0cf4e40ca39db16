/*
 * Models the current row for one creator, exercise and question, keyed by exerciseId, creatorId
 * and questionId. loopno and createdate sit outside the key, so they can change without altering
 * equals, hashCode or isNew. The string accessors convert createdate to and from day-precision
 * text.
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
* 对象功能:每日一练学员当前回复表
*/
public class ExerciseDailyquesinfo extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXERCISE_DAILYQUESINFO";
	/**
	 * Pattern for the createdate text accessors; it keeps the date and drops the time.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	private Long exerciseId;
	private Long creatorId;
	private Long questionId;
	/**
	 * Outside the key: updating it keeps the instance equal to its earlier state and keeps it in
	 * the same hash bucket.
	 */
	private Integer loopno;
	private Date createdate;
	
	public ExerciseDailyquesinfo(){
	}
	
	/**
	 * Sets the three key parts only; loopno and createdate stay null until set.
	 */
	public ExerciseDailyquesinfo(Long exerciseId,Long creatorId,Long questionId){
		this.exerciseId =exerciseId;
		this.creatorId =creatorId;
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
	public void setQuestionId(Long value) {
		this.questionId =value;
	}
	public Long getQuestionId() {
		return this.questionId;
	}
	public void setLoopno(Integer value) {
		this.loopno =value;
	}
	public Integer getLoopno() {
		return this.loopno;
	}
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Parses in FORMAT_CREATEDATE and stores through setCreatedate.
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
		.append("QuestionId", getQuestionId())
		.append("Loopno", getLoopno())
		.append("Createdate", getCreatedate())
		.toString();
	}
	/**
	 * Hashes the three key parts in order. Ids 1, 2, 3 give (630*37+2)*37+3 = 862547.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getExerciseId())
		.append(getCreatorId())
		.append(getQuestionId())
		.toHashCode();
	}
	/**
	 * Equal when exerciseId, creatorId and questionId all match; loopno and createdate do not take
	 * part.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ExerciseDailyquesinfo)) {
	      return false;
	    }
	    if (this == obj) {
	      return true;
	    }
	    final ExerciseDailyquesinfo other = (ExerciseDailyquesinfo) obj;
		return new EqualsBuilder()
			.append(getExerciseId(), other.getExerciseId())
			.append(getCreatorId(), other.getCreatorId())
			.append(getQuestionId(), other.getQuestionId())
			.isEquals();
	}
	
	/**
	 * Reports not stored when any key part fails the base class's isNullOrEmpty check; loopno
	 * plays no role.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getExerciseId())) { return true; }
		if (isNullOrEmpty(getCreatorId())) { return true; }
		if (isNullOrEmpty(getQuestionId())) { return true; }
		return false;
	}
}
