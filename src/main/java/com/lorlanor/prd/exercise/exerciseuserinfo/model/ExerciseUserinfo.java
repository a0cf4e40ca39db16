/*
 * Holds one user's running statistics for one exercise, keyed by exerciseId and userId. The
 * statistics are how often the user took part, tallies of questions answered, right, left empty
 * and wrong, the highest and most recent all-correct streaks, and two dates. The ALIAS constants
 * give a Chinese display label for the table and for each of the eleven fields. Both dates also
 * have yyyy-MM-dd string accessors backed by DateConvertUtils. Only the key pair enters equals,
 * hashCode and isNew, so updating a tally never changes an instance's identity in a set or map.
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

public class ExerciseUserinfo extends PrdBaseEntity  implements Serializable {
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	
	public static final String TABLE_NAME = "EXERCISE_USERINFO";
	/**
	 * There is one label per field, in field order; nothing in this class reads them, so renaming
	 * a field means updating its alias by hand.
	 */
	public static final String TABLE_ALIAS = "练习用户统计信息";
	public static final String ALIAS_EXERCISE_ID = "所属练习id";
	public static final String ALIAS_USER_ID = "用户id";
	public static final String ALIAS_TOTALCOUNT = "累计参与练习次数";
	public static final String ALIAS_TOTALQUESCOUNT = "累计答题个数";
	public static final String ALIAS_TOTALCORRQUESCOUNT = "累计答对题数";
	public static final String ALIAS_TOTALEMPTYQUESCOUNT = "累计未答题数";
	public static final String ALIAS_TOTALWRONGQUESCOUNT = "累计答错题数";
	public static final String ALIAS_LASTREPLYDATE = "最近1次参加时间";
	public static final String ALIAS_UPDATEDATE = "更新时间";
	public static final String ALIAS_MAXCONTINUEDWINCOUNT = "最高连续全对记录";
	public static final String ALIAS_LATESTCONTINUEDWINCOUNT = "最近连续全对记录";
	
	/**
	 * Both date patterns carry only year, month and day, so the string accessors drop the time of
	 * day.
	 */
	public static final String FORMAT_LASTREPLYDATE = "yyyy-MM-dd";
	public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";
	
	// Fields
	private Long exerciseId;
	private Long userId;
	/**
	 * The counters are Integer, not int, so each starts as null rather than zero, and code that
	 * adds to them must handle null first.
	 */
	private Integer totalcount;
	/**
	 * Nothing here ties the correct, empty and wrong tallies to totalquescount; any sum rule
	 * between them is kept by whoever sets them.
	 */
	private Integer totalquescount;
	private Integer totalcorrquescount;
	private Integer totalemptyquescount;
	private Integer totalwrongquescount;
	private Date lastreplydate;
	private Date updatedate;
	/**
	 * Per their aliases, these are the highest and the most recent run of fully correct attempts.
	 * The class does not keep the maximum at or above the latest.
	 */
	private Integer maxcontinuedwincount;
	private Integer latestcontinuedwincount;
	
	// Constructors
	/** default constructor */
	public ExerciseUserinfo() {
	}
	
	/** constructor with id */
	public ExerciseUserinfo(Long exerciseId, Long userId) {
		// Sets only the key pair; every counter and date stays null.
		this.exerciseId = exerciseId;
		this.userId = userId;
	}
	
	// Property accessors
			
    public void setExerciseId(Long value) {
        this.exerciseId = value;
    }
    
    public Long getExerciseId() {
        return this.exerciseId;
    }
	      
    public void setUserId(Long value) {
        this.userId = value;
    }
    
    public Long getUserId() {
        return this.userId;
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
	      
    public void setTotalemptyquescount(Integer value) {
        this.totalemptyquescount = value;
    }
    
    public Integer getTotalemptyquescount() {
        return this.totalemptyquescount;
    }
	      
    public void setTotalwrongquescount(Integer value) {
        this.totalwrongquescount = value;
    }
    
    public Integer getTotalwrongquescount() {
        return this.totalwrongquescount;
    }
	      
    public String getLastreplydateString() {
        return DateConvertUtils.format(getLastreplydate(), FORMAT_LASTREPLYDATE);
    }
    
    public void setLastreplydateString(String value) {
        // Stores through setLastreplydate, so any logic added to that setter also covers string
        // input.
        setLastreplydate( (Date) DateConvertUtils.parse(value, FORMAT_LASTREPLYDATE, Date.class) );
    }
    
    public void setLastreplydate(Date value) {
        this.lastreplydate = value;
    }
    
    public Date getLastreplydate() {
        return this.lastreplydate;
    }
	      
    public String getUpdatedateString() {
        return DateConvertUtils.format(getUpdatedate(), FORMAT_UPDATEDATE);
    }
    
    public void setUpdatedateString(String value) {
        // Parses with the same day-only pattern as getUpdatedateString formats, so the two stay
        // symmetric.
        setUpdatedate( (Date) DateConvertUtils.parse(value, FORMAT_UPDATEDATE, Date.class) );
    }
    
    public void setUpdatedate(Date value) {
        this.updatedate = value;
    }
    
    public Date getUpdatedate() {
        return this.updatedate;
    }
	      
    public void setMaxcontinuedwincount(Integer value) {
        this.maxcontinuedwincount = value;
    }
    
    public Integer getMaxcontinuedwincount() {
        return this.maxcontinuedwincount;
    }
	      
    public void setLatestcontinuedwincount(Integer value) {
        this.latestcontinuedwincount = value;
    }
    
    public Integer getLatestcontinuedwincount() {
        return this.latestcontinuedwincount;
    }
	
	@Override
	public String toString() {
		// Lists every field in declaration order, one per line in multi-line style.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ExerciseId", this.getExerciseId())
				.append("UserId", this.getUserId())	 	
				.append("Totalcount", this.getTotalcount())	 	
				.append("Totalquescount", this.getTotalquescount())	 	
				.append("Totalcorrquescount", this.getTotalcorrquescount())	 	
				.append("Totalemptyquescount", this.getTotalemptyquescount())	 	
				.append("Totalwrongquescount", this.getTotalwrongquescount())	 	
				.append("Lastreplydate", this.getLastreplydate())	 	
				.append("Updatedate", this.getUpdatedate())	 	
				.append("Maxcontinuedwincount", this.getMaxcontinuedwincount())	 	
				.append("Latestcontinuedwincount", this.getLatestcontinuedwincount())	
				.toString();
	}

	@Override
	public int hashCode() {
		// Uses only the key pair, matching equals. Changing counters after insertion into a
		// HashSet or HashMap leaves the entry findable, while changing a key part leaves it under
		// its old hash.
		return new HashCodeBuilder()
				.append(this.getExerciseId())	
				.append(this.getUserId())	
				.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		// Null fails the instanceof test, and an instance of a subclass with the same key pair
		// counts as equal.
		if ( !(obj instanceof ExerciseUserinfo) )
			return false;
		
		if ( this == obj )
			return true;
		ExerciseUserinfo other = (ExerciseUserinfo) obj;

		// Both key parts must match; a null part matches only another null.
		return new EqualsBuilder()
				.append(this.getExerciseId(), other.getExerciseId())	
				.append(this.getUserId(), other.getUserId())	
				.isEquals();
	}
	
	/**
	 * Returns true when the inherited isNullOrEmpty check flags either key part.
	 */
	public boolean isNew() {
		if ( isNullOrEmpty(this.getExerciseId()) ) return true;
		if ( isNullOrEmpty(this.getUserId()) ) return true;
		return false;
	}

}
