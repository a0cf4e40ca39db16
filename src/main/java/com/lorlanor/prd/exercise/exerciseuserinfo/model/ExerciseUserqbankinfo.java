/*
 * Holds one user's progress and scores within one question bank of one exercise, keyed by the
 * triple userId, exerciseId and qbankId. It keeps a completion flag and date and where the user
 * stopped: the last question number, its date and the last mode. It also keeps attempt and
 * question tallies, a creation date, and total, highest and lowest reply scores as Double. Each of
 * the three dates has yyyy-MM-dd string accessors through DateConvertUtils. Only the three key
 * parts feed equals, hashCode and isNew, always in the order userId, exerciseId, qbankId, the same
 * order the id constructor takes.
 */
package com.lorlanor.prd.exercise.exerciseuserinfo.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExerciseUserqbankinfo extends PrdBaseEntity  implements Serializable {
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	
	public static final String TABLE_NAME = "EXERCISE_USERQBANKINFO";
	
	/**
	 * All three patterns hold only year, month and day, so the string accessors lose the time of
	 * day.
	 */
	public static final String FORMAT_COMPLETEDATE = "yyyy-MM-dd";
	public static final String FORMAT_LASTQUESDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	// Fields
	private Long userId;
	private Long exerciseId;
	private Long qbankId;
	/**
	 * This flag is an Integer, not a boolean, so it may be null or any number; nothing here keeps
	 * it in step with completedate.
	 */
	private Integer iscomplete;
	private Date completedate;
	/**
	 * The last question number, its date and lastmode are set independently of one another; the
	 * class does not update one when another changes.
	 */
	private Integer lastquesno;
	private Date lastquesdate;
	private String lastmode;
	/**
	 * Counters start as null, not zero. Unlike ExerciseUserinfo, no tally of unanswered questions
	 * is kept here.
	 */
	private Integer totalcount;
	private Integer totalquescount;
	private Integer totalcorrquescount;
	private Integer totalwrongquescount;
	private Date createdate;
	/**
	 * Scores are Double so fractional scores add up without truncation. The minimum and maximum
	 * start as null, so any comparison against them needs a null check first.
	 */
	private Double totalreplyscore;
	private Double maxreplyscore;
	private Double minreplyscore;
	
	// Constructors
	/** default constructor */
	public ExerciseUserqbankinfo() {
	}
	
	/** constructor with id */
	public ExerciseUserqbankinfo(Long userId, Long exerciseId, Long qbankId) {
		// The argument order is userId, exerciseId, qbankId, unlike the exercise-first
		// constructors of the other two entities. Swapping two Long arguments still compiles, so
		// check call sites.
		this.userId = userId;
		this.exerciseId = exerciseId;
		this.qbankId = qbankId;
	}
	
	// Property accessors
			
    public void setUserId(Long value) {
        this.userId = value;
    }
    
    public Long getUserId() {
        return this.userId;
    }
	      
    public void setExerciseId(Long value) {
        this.exerciseId = value;
    }
    
    public Long getExerciseId() {
        return this.exerciseId;
    }
	      
    public void setQbankId(Long value) {
        this.qbankId = value;
    }
    
    public Long getQbankId() {
        return this.qbankId;
    }
	      
    public void setIscomplete(Integer value) {
        this.iscomplete = value;
    }
    
    public Integer getIscomplete() {
        return this.iscomplete;
    }
	      
    public String getCompletedateString() {
        return DateConvertUtils.format(getCompletedate(), FORMAT_COMPLETEDATE);
    }
    
    public void setCompletedateString(String value) {
        // Parses with FORMAT_COMPLETEDATE and stores through setCompletedate, so string and Date
        // input end in the same field.
        setCompletedate( (Date) DateConvertUtils.parse(value, FORMAT_COMPLETEDATE, Date.class) );
    }
    
    public void setCompletedate(Date value) {
        this.completedate = value;
    }
    
    public Date getCompletedate() {
        return this.completedate;
    }
	      
    public void setLastquesno(Integer value) {
        this.lastquesno = value;
    }
    
    public Integer getLastquesno() {
        return this.lastquesno;
    }
	      
    public String getLastquesdateString() {
        return DateConvertUtils.format(getLastquesdate(), FORMAT_LASTQUESDATE);
    }
    
    public void setLastquesdateString(String value) {
        setLastquesdate( (Date) DateConvertUtils.parse(value, FORMAT_LASTQUESDATE, Date.class) );
    }
    
    public void setLastquesdate(Date value) {
        this.lastquesdate = value;
    }
    
    public Date getLastquesdate() {
        return this.lastquesdate;
    }
	      
    public void setLastmode(String value) {
        this.lastmode = value;
    }
    
    public String getLastmode() {
        return this.lastmode;
    }
	      
    public void setTotalcount(Integer value) {
        this.totalcount = value;
    }
    
    public Integer getTotalcount() {
        return this.totalcount;
    }
	      
    public void setTotalquescount(Integer value) {
        this.totalquescount = value;
    }
    
    public Integer getTotalquescount() {
        return this.totalquescount;
    }
	      
    public void setTotalcorrquescount(Integer value) {
        this.totalcorrquescount = value;
    }
    
    public Integer getTotalcorrquescount() {
        return this.totalcorrquescount;
    }
	      
    public void setTotalwrongquescount(Integer value) {
        this.totalwrongquescount = value;
    }
    
    public Integer getTotalwrongquescount() {
        return this.totalwrongquescount;
    }
	      
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE and stores through setCreatedate, so string and Date input
        // end in the same field.
        setCreatedate( (Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class) );
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
	      
    public void setTotalreplyscore(Double value) {
        this.totalreplyscore = value;
    }
    
    public Double getTotalreplyscore() {
        return this.totalreplyscore;
    }
	      
    public void setMaxreplyscore(Double value) {
        this.maxreplyscore = value;
    }
    
    public Double getMaxreplyscore() {
        return this.maxreplyscore;
    }
	      
    public void setMinreplyscore(Double value) {
        this.minreplyscore = value;
    }
    
    public Double getMinreplyscore() {
        return this.minreplyscore;
    }
	
	@Override
	public String toString() {
		// Lists every field in declaration order, one per line, which makes the output long but
		// complete for logging.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("UserId", this.getUserId())
				.append("ExerciseId", this.getExerciseId())	 	
				.append("QbankId", this.getQbankId())	 	
				.append("Iscomplete", this.getIscomplete())	 	
				.append("Completedate", this.getCompletedate())	 	
				.append("Lastquesno", this.getLastquesno())	 	
				.append("Lastquesdate", this.getLastquesdate())	 	
				.append("Lastmode", this.getLastmode())	 	
				.append("Totalcount", this.getTotalcount())	 	
				.append("Totalquescount", this.getTotalquescount())	 	
				.append("Totalcorrquescount", this.getTotalcorrquescount())	 	
				.append("Totalwrongquescount", this.getTotalwrongquescount())	 	
				.append("Createdate", this.getCreatedate())	 	
				.append("Totalreplyscore", this.getTotalreplyscore())	 	
				.append("Maxreplyscore", this.getMaxreplyscore())	 	
				.append("Minreplyscore", this.getMinreplyscore())	
				.toString();
	}

	@Override
	public int hashCode() {
		// With the builder's defaults of 17 and 37, keys 1, 2 and 3 give ((17*37+1)*37+2)*37+3 =
		// 862547. A null part only multiplies, so (1, 2, null) hashes to 23312*37 = 862544.
		return new HashCodeBuilder()
				.append(this.getUserId())	
				.append(this.getExerciseId())	
				.append(this.getQbankId())	
				.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		// Null fails the instanceof test before the identity shortcut.
		if ( !(obj instanceof ExerciseUserqbankinfo) )
			return false;
		
		if ( this == obj )
			return true;
		ExerciseUserqbankinfo other = (ExerciseUserqbankinfo) obj;

		// All three parts must match pairwise; a null matches only a null, so (1, 2, null) equals
		// (1, 2, null).
		return new EqualsBuilder()
				.append(this.getUserId(), other.getUserId())	
				.append(this.getExerciseId(), other.getExerciseId())	
				.append(this.getQbankId(), other.getQbankId())	
				.isEquals();
	}
	
	/**
	 * Any one of the three parts flagged by the inherited isNullOrEmpty check marks the instance
	 * as new.
	 */
	public boolean isNew() {
		if ( isNullOrEmpty(this.getUserId())) return true;
		if ( isNullOrEmpty(this.getExerciseId())) return true;
		if ( isNullOrEmpty(this.getQbankId())) return true;
		return false;
	}

}
