/*
 * Holds one row that links an exercise to a student, keyed by the pair exerciseId and studentId,
 * with a creation date and an audience type and id. Only the key pair drives equals, hashCode and
 * isNew. Two instances with the same pair are therefore interchangeable in hash-based collections,
 * whatever their other fields hold. The creation date can be read and written either as a Date or
 * as a yyyy-MM-dd string through DateConvertUtils.
 */
package com.lorlanor.prd.exercise.exerciseuser.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExerciseUser extends PrdBaseEntity  implements Serializable {
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	
	public static final String TABLE_NAME = "EXERCISE_USER";
	
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	// Fields
	private Long exerciseId;
	private Long studentId;
	private Date createdate;
	private Integer audiencetype;
	private Long audienceId;
	
	// Constructors
	/** default constructor */
	public ExerciseUser() {
	}
	
	/** constructor with id */
	public ExerciseUser(Long exerciseId, Long studentId) {
		// Sets only the two key parts; the creation date and audience fields stay null until set.
		this.exerciseId = exerciseId;
		this.studentId = studentId;
	}
	
	// Property accessors
			
    public void setExerciseId(Long value) {
        this.exerciseId = value;
    }
    
    public Long getExerciseId() {
        return this.exerciseId;
    }
	      
    public void setStudentId(Long value) {
        this.studentId = value;
    }
    
    public Long getStudentId() {
        return this.studentId;
    }
	      
    /**
     * Formats with FORMAT_CREATEDATE, which has no time fields, so a round trip through
     * setCreatedateString keeps only the calendar day.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        setCreatedate( (Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class) );
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
	      
    public void setAudiencetype(Integer value) {
        this.audiencetype = value;
    }
    
    public Integer getAudiencetype() {
        return this.audiencetype;
    }
	      
    public void setAudienceId(Long value) {
        this.audienceId = value;
    }
    
    public Long getAudienceId() {
        return this.audienceId;
    }
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ExerciseId", this.getExerciseId())
				.append("StudentId", this.getStudentId())	 	
				.append("Createdate", this.getCreatedate())	 	
				.append("Audiencetype", this.getAudiencetype())	 	
				.append("AudienceId", this.getAudienceId())	
				.toString();
	}

	/**
	 * HashCodeBuilder starts at 17 and multiplies by 37 for each key part, adding the Long's own
	 * hash. For example, exerciseId 1 and studentId 2 give (17*37+1)*37+2 = 23312, and a null part
	 * adds only the multiply.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getExerciseId())	
				.append(this.getStudentId())	
				.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, before the identity shortcut is reached.
		if ( !(obj instanceof ExerciseUser) )
			return false;
		
		if ( this == obj )
			return true;
		ExerciseUser other = (ExerciseUser) obj;

		// EqualsBuilder treats two nulls as equal, so two instances whose key parts are both null
		// compare equal.
		return new EqualsBuilder()
				.append(this.getExerciseId(), other.getExerciseId())	
				.append(this.getStudentId(), other.getStudentId())	
				.isEquals();
	}
	
	/**
	 * Returns true when the inherited isNullOrEmpty check flags either key part, so a half-filled
	 * key still counts as new.
	 */
	public boolean isNew() {
		if ( isNullOrEmpty(this.getExerciseId()) ) return true;
		if ( isNullOrEmpty(this.getStudentId()) ) return true;
		return false;
	}

}
