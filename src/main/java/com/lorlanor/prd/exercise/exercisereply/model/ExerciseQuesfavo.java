/*
 * Models one saved question for a creator, keyed by creatorId and questionId. The exercise, bank,
 * type, title and answer fields are data carried with that pair, and none of them affects equals,
 * hashCode or isNew. createdate can also be read and written as day-precision text.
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
* 对象功能:模拟应用题目收藏表
*/
public class ExerciseQuesfavo extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXERCISE_QUESFAVO";
	/**
	 * Day-only pattern for the createdate string accessors.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	private Long creatorId;
	private Long questionId;
	/**
	 * Outside the key: two entries for the same creator and question are equal even when
	 * exerciseId differs.
	 */
	private Long exerciseId;
	private String exercisetitle;
	private Long qbankId;
	private Long qtypeId;
	private Date createdate;
	/**
	 * Free text kept as given, with no length or format check here.
	 */
	private String useranswer;
	
	public ExerciseQuesfavo(){
	}
	
	/**
	 * Sets the two key fields; all descriptive fields stay null.
	 */
	public ExerciseQuesfavo(Long creatorId,Long questionId){
		this.creatorId =creatorId;
		this.questionId =questionId;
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
	public void setExerciseId(Long value) {
		this.exerciseId =value;
	}
	public Long getExerciseId() {
		return this.exerciseId;
	}
	public void setExercisetitle(String value) {
		this.exercisetitle =value;
	}
	public String getExercisetitle() {
		return this.exercisetitle;
	}
	public void setQbankId(Long value) {
		this.qbankId =value;
	}
	public Long getQbankId() {
		return this.qbankId;
	}
	public void setQtypeId(Long value) {
		this.qtypeId =value;
	}
	public Long getQtypeId() {
		return this.qtypeId;
	}
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Parses in FORMAT_CREATEDATE and stores through setCreatedate, so a value keeps only its
	 * date.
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
	public void setUseranswer(String value) {
		this.useranswer =value;
	}
	public String getUseranswer() {
		return this.useranswer;
	}

    @Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("CreatorId", getCreatorId())
		.append("QuestionId", getQuestionId())
		.append("ExerciseId", getExerciseId())
		.append("Exercisetitle", getExercisetitle())
		.append("QbankId", getQbankId())
		.append("QtypeId", getQtypeId())
		.append("Createdate", getCreatedate())
		.append("Useranswer", getUseranswer())
		.toString();
	}
	/**
	 * Hashes creatorId then questionId. Ids 1 and 2 give 23312, while the swapped pair gives
	 * 23348.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getCreatorId())
		.append(getQuestionId())
		.toHashCode();
	}
	/**
	 * Compares only the creator and question pair, so the exercise title, bank, type and answer
	 * may differ between equal instances.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ExerciseQuesfavo)) {
	      return false;
	    }
	    if (this == obj) {
	      return true;
	    }
	    final ExerciseQuesfavo other = (ExerciseQuesfavo) obj;
		return new EqualsBuilder()
			.append(getCreatorId(), other.getCreatorId())
			.append(getQuestionId(), other.getQuestionId())
			.isEquals();
	}
	
	/**
	 * Not yet stored when either creatorId or questionId fails the base class's isNullOrEmpty
	 * check.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getCreatorId())) { return true; }
		if (isNullOrEmpty(getQuestionId())) { return true; }
		return false;
	}
}
