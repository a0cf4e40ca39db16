/*
 * Holds one row of the arrangement table named by TABLE_NAME as a mutable bean that callers fill
 * through setters and read through getters, with no validation or defaults. Identity rests on
 * arrangeId alone: equals, hashCode and isNew all read only that field. toString prints every
 * field. So title, times, flags and counts can change without affecting how the object behaves in
 * sets or maps, but arrangeId must not change while an instance sits in a hashed collection.
 */
package com.lorlanor.prd.exercise.exercisearrange.model;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 对象功能:模拟应用安排表
*/
public class ExerciseArrange extends PrdBaseEntity implements Serializable {
	/**
	 * Pinned serialization version; changing it makes instances serialized under the old value
	 * fail with InvalidClassException when read back.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table name kept as a constant for callers; nothing in this class reads it.
	 */
	public static final String TABLE_NAME = "EXAM_ARRANGE";
	
	/**
	 * Sole key field, so it alone decides equality, hash and newness.
	 */
	private Long arrangeId;
	private String title;
	/**
	 * Stored as given: nothing here checks that begintime precedes endtime or that either is set.
	 */
	private Date begintime;
	private Date endtime;
	/**
	 * Counts, marks and flags are boxed Integers, so an unset value stays null rather than zero,
	 * and callers that unbox them must handle null.
	 */
	private Integer paperanswertime;
	private Integer attendtimes;
	private Integer passmark;
	private Integer isopen;
	private String note;
	private Long creatorId;
	private Date createdate;
	private String gkey;
	private Long domainId;
	private Integer status;
	private Integer deleted;
	private Date deletedate;
	private Long deletorId;
	private Long paperId;
	private Integer ismobile;
	private Integer ispaperreply;
	private Integer isorderreply;
	private Integer israndomreply;
	private Integer exercisetype;
	private Integer dailyquesnum;
	private Long sponsorId;
	private Integer ordernum;
	private Integer showway;
	private Integer businesstype;
	private Long businessId;
	
	/**
	 * No-arg constructor for filling through setters; every field starts null.
	 */
	public ExerciseArrange(){
	}
	
	/**
	 * Builds a key-only instance, enough for equals, hashCode and lookups by id; all other fields
	 * stay null.
	 */
	public ExerciseArrange(Long arrangeId){
		this.arrangeId =arrangeId;
	}
	
	public void setArrangeId(Long value) {
		this.arrangeId =value;
	}
	public Long getArrangeId() {
		return this.arrangeId;
	}
	public void setTitle(String value) {
		this.title =value;
	}
	public String getTitle() {
		return this.title;
	}
	public void setBegintime(Date value) {
		this.begintime =value;
	}
	public Date getBegintime() {
		return this.begintime;
	}
	public void setEndtime(Date value) {
		this.endtime =value;
	}
	public Date getEndtime() {
		return this.endtime;
	}
	public void setPaperanswertime(Integer value) {
		this.paperanswertime =value;
	}
	public Integer getPaperanswertime() {
		return this.paperanswertime;
	}
	public void setAttendtimes(Integer value) {
		this.attendtimes =value;
	}
	public Integer getAttendtimes() {
		return this.attendtimes;
	}
	public void setPassmark(Integer value) {
		this.passmark =value;
	}
	public Integer getPassmark() {
		return this.passmark;
	}
	public void setIsopen(Integer value) {
		this.isopen =value;
	}
	public Integer getIsopen() {
		return this.isopen;
	}
	public void setNote(String value) {
		this.note =value;
	}
	public String getNote() {
		return this.note;
	}
	public void setCreatorId(Long value) {
		this.creatorId =value;
	}
	public Long getCreatorId() {
		return this.creatorId;
	}
	public void setCreatedate(Date value) {
		this.createdate =value;
	}
	public Date getCreatedate() {
		return this.createdate;
	}
	public void setGkey(String value) {
		this.gkey =value;
	}
	public String getGkey() {
		return this.gkey;
	}
	public void setDomainId(Long value) {
		this.domainId =value;
	}
	public Long getDomainId() {
		return this.domainId;
	}
	public void setStatus(Integer value) {
		this.status =value;
	}
	public Integer getStatus() {
		return this.status;
	}
	public void setDeleted(Integer value) {
		this.deleted =value;
	}
	public Integer getDeleted() {
		return this.deleted;
	}
	public void setDeletedate(Date value) {
		this.deletedate =value;
	}
	public Date getDeletedate() {
		return this.deletedate;
	}
	public void setDeletorId(Long value) {
		this.deletorId =value;
	}
	public Long getDeletorId() {
		return this.deletorId;
	}
	public void setPaperId(Long value) {
		this.paperId =value;
	}
	public Long getPaperId() {
		return this.paperId;
	}
	public void setIsmobile(Integer value) {
		this.ismobile =value;
	}
	public Integer getIsmobile() {
		return this.ismobile;
	}
	public void setIspaperreply(Integer value) {
		this.ispaperreply =value;
	}
	public Integer getIspaperreply() {
		return this.ispaperreply;
	}
	public void setIsorderreply(Integer value) {
		this.isorderreply =value;
	}
	public Integer getIsorderreply() {
		return this.isorderreply;
	}
	public void setIsrandomreply(Integer value) {
		this.israndomreply =value;
	}
	public Integer getIsrandomreply() {
		return this.israndomreply;
	}
	public void setExercisetype(Integer value) {
		this.exercisetype =value;
	}
	public Integer getExercisetype() {
		return this.exercisetype;
	}
	public void setDailyquesnum(Integer value) {
		this.dailyquesnum =value;
	}
	public Integer getDailyquesnum() {
		return this.dailyquesnum;
	}
	public void setSponsorId(Long value) {
		this.sponsorId =value;
	}
	public Long getSponsorId() {
		return this.sponsorId;
	}
	public void setOrdernum(Integer value) {
		this.ordernum =value;
	}
	public Integer getOrdernum() {
		return this.ordernum;
	}
	public void setShowway(Integer value) {
		this.showway =value;
	}
	public Integer getShowway() {
		return this.showway;
	}
	public void setBusinesstype(Integer value) {
		this.businesstype =value;
	}
	public Integer getBusinesstype() {
		return this.businesstype;
	}
	public void setBusinessId(Long value) {
		this.businessId =value;
	}
	public Long getBusinessId() {
		return this.businessId;
	}

    /**
     * Multi-line dump of every field in declaration order, each on its own line under the class
     * name and identity hash; null fields print as <null>.
     */
    @Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("ArrangeId", getArrangeId())
		.append("Title", getTitle())
		.append("Begintime", getBegintime())
		.append("Endtime", getEndtime())
		.append("Paperanswertime", getPaperanswertime())
		.append("Attendtimes", getAttendtimes())
		.append("Passmark", getPassmark())
		.append("Isopen", getIsopen())
		.append("Note", getNote())
		.append("CreatorId", getCreatorId())
		.append("Createdate", getCreatedate())
		.append("Gkey", getGkey())
		.append("DomainId", getDomainId())
		.append("Status", getStatus())
		.append("Deleted", getDeleted())
		.append("Deletedate", getDeletedate())
		.append("DeletorId", getDeletorId())
		.append("PaperId", getPaperId())
		.append("Ismobile", getIsmobile())
		.append("Ispaperreply", getIspaperreply())
		.append("Isorderreply", getIsorderreply())
		.append("Israndomreply", getIsrandomreply())
		.append("Exercisetype", getExercisetype())
		.append("Dailyquesnum", getDailyquesnum())
		.append("SponsorId", getSponsorId())
		.append("Ordernum", getOrdernum())
		.append("Showway", getShowway())
		.append("Businesstype", getBusinesstype())
		.append("BusinessId", getBusinessId())
		.toString();
	}
	/**
	 * Hashes only arrangeId, matching equals. With HashCodeBuilder's defaults (start 17,
	 * multiplier 37), an id of 5 gives 17*37+5 = 634. A null id gives 17*37 = 629, so every
	 * instance with a null id shares that value.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getArrangeId())
		.toHashCode();
	}
	/**
	 * Equal when the arrangeId values are equal, whatever the other fields hold; two instances
	 * whose ids are both null also compare equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Type test comes first, so null and other types return false; subclasses also pass it.
		if (!(obj instanceof ExerciseArrange)) {
	      return false;
	    }
	    if (this == obj) {
	      return true;
	    }
	    final ExerciseArrange other = (ExerciseArrange) obj;
		return new EqualsBuilder()
			.append(getArrangeId(), other.getArrangeId())
			.isEquals();
	}
	
	/**
	 * Counts the arrangement as not yet stored when the base class's isNullOrEmpty check holds for
	 * arrangeId; no other field is consulted.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getArrangeId())) { return true; }
		return false;
	}
}
