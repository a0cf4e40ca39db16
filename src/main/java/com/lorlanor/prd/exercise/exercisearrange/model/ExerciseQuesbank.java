/*
 * Models one link between an exercise and a question bank, keyed by the pair exerciseId and
 * quesbankId. equals, hashCode and isNew all use that composite key, while creatorId and
 * createdate are plain data outside it. createdate can also be read and written as day-precision
 * text through the string accessors.
 */
package com.lorlanor.prd.exercise.exercisearrange.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 对象功能:模拟应用安排-题库关联表
*/
public class ExerciseQuesbank extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXERCISE_QUESBANK";
	/**
	 * Day-only pattern shared by both string accessors, so formatting drops the time of day and a
	 * parsed value starts at midnight.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	private Long exerciseId;
	private Long quesbankId;
	private Long creatorId;
	private Date createdate;
	
	public ExerciseQuesbank(){
	}
	
	/**
	 * Sets just the composite key; creatorId and createdate stay null.
	 */
	public ExerciseQuesbank(Long exerciseId,Long quesbankId){
		this.exerciseId =exerciseId;
		this.quesbankId =quesbankId;
	}
	
	public void setExerciseId(Long value) {
		this.exerciseId =value;
	}
	public Long getExerciseId() {
		return this.exerciseId;
	}
	public void setQuesbankId(Long value) {
		this.quesbankId =value;
	}
	public Long getQuesbankId() {
		return this.quesbankId;
	}
	public void setCreatorId(Long value) {
		this.creatorId =value;
	}
	public Long getCreatorId() {
		return this.creatorId;
	}
	/**
	 * Formats createdate with FORMAT_CREATEDATE through DateConvertUtils; the stored Date itself
	 * is not changed.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Parses text in FORMAT_CREATEDATE and stores the result through setCreatedate, replacing any
	 * earlier time of day.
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
		.append("QuesbankId", getQuesbankId())
		.append("CreatorId", getCreatorId())
		.append("Createdate", getCreatedate())
		.toString();
	}
	/**
	 * Hashes both key parts in order. exerciseId 1 and quesbankId 2 give (17*37+1)*37+2 = 23312,
	 * while the swapped pair gives 23348, so order matters.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getExerciseId())
		.append(getQuesbankId())
		.toHashCode();
	}
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ExerciseQuesbank)) {
	      return false;
	    }
	    if (this == obj) {
	      return true;
	    }
	    final ExerciseQuesbank other = (ExerciseQuesbank) obj;
		return new EqualsBuilder()
			.append(getExerciseId(), other.getExerciseId())
			.append(getQuesbankId(), other.getQuesbankId())
			.isEquals();
	}
	
	/**
	 * New if either key part fails the base class's isNullOrEmpty check; both parts must be
	 * present for the link to count as stored.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getExerciseId())) { return true; }
		if (isNullOrEmpty(getQuesbankId())) { return true; }
		return false;
	}
}
