/*
 * Holds one awarded-score record as a mutable bean: the user, the business type and id it was
 * earned in, a second score-business type and id, the granting event, the gain date, the amount
 * and a note. Identity rests only on the primary key, which drives equals, hashCode and isNew. The
 * gain date can also be read or written as text in the fixed pattern.
 */
package com.lorlanor.prd.point.bususerscore.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Entity.
 */
public class Businessuserscore extends PrdBaseEntity implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value
     * unreadable by Java deserialization.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Table name, which the service also uses as the key for drawing the next primary key from the
     * sequence.
     */
    public static final String TABLE_NAME = "POINT_BUSINESSUSERSCORE";
    /**
     * Pattern for the string gain-date accessors: four-digit year, month and day joined by
     * hyphens, with no time part.
     */
    public static final String FORMAT_GAINDATE = "yyyy-MM-dd";

    /**
     * Entity Attribute
     */
    private Long bususerscoreId;
    /**
     * Business type and id where the score was earned; the service's lifetime and cycle limits and
     * the user total update key on this pair.
     */
    private Integer businesstype;
    private Long businessId;
    /**
     * Event that granted the score; the service's once-only, lifetime and cycle checks all filter
     * on it.
     */
    private Long buseventId;
    private Long userId;
    private Date gaindate;
    /**
     * Stored amount, set by the service from an explicit score or else from the event's score, and
     * added to the user's running total.
     */
    private Double score;
    private String comments;
    /**
     * Score-business type and id; the once-only check includes this pair, and the service fills
     * the id from the business id argument when none is given.
     */
    private Integer pointbusinesstype;
    private Long pointbusinessId;

    /**
     * Default Constructor
     */
    public Businessuserscore(){
        // Do nothing
    }

    /**
     * Constructor with primary key
     */
    public Businessuserscore(Long bususerscoreId){
        this.bususerscoreId = bususerscoreId;

    }

    public void setBususerscoreId(Long bususerscoreId) {
        this.bususerscoreId = bususerscoreId;
    }

    public Long getBususerscoreId() {
        return this.bususerscoreId;
    }

    public void setBusinesstype(Integer businesstype) {
        this.businesstype = businesstype;
    }

    public Integer getBusinesstype() {
        return this.businesstype;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public Long getBusinessId() {
        return this.businessId;
    }

    public void setBuseventId(Long buseventId) {
        this.buseventId = buseventId;
    }

    public Long getBuseventId() {
        return this.buseventId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Gets gaindate as String.
     * <p>
     * Format { "yyyy-MM-dd" }
     * <p>
     *
     * @return String
     */
    public String getGaindateString() {
        // Formats through DateConvertUtils with the fixed pattern, so any time of day is dropped
        // from the text.
        return DateConvertUtils.format(getGaindate(), FORMAT_GAINDATE);
    }

    /**
     * Sets gaindate as String.
     * <p>
     * Format { "yyyy-MM-dd" }
     * <p>
     *
     * @param gaindate
     */
    public void setGaindateString(String gaindate) {
        // Parses with the same pattern, so it round-trips with getGaindateString and keeps only
        // the day.
        this.setGaindate(DateConvertUtils.parse(gaindate, FORMAT_GAINDATE, java.util.Date.class));
    }

    public void setGaindate(Date gaindate) {
        this.gaindate = gaindate;
    }

    public Date getGaindate() {
        return this.gaindate;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getScore() {
        return this.score;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return this.comments;
    }

    public void setPointbusinesstype(Integer pointbusinesstype) {
        this.pointbusinesstype = pointbusinesstype;
    }

    public Integer getPointbusinesstype() {
        return this.pointbusinesstype;
    }

    public void setPointbusinessId(Long pointbusinessId) {
        this.pointbusinessId = pointbusinessId;
    }

    public Long getPointbusinessId() {
        return this.pointbusinessId;
    }

    @Override
    public String toString() {
        // Lists all ten fields, one per line, for logging.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("BususerscoreId", getBususerscoreId())
            .append("Businesstype", getBusinesstype())
            .append("BusinessId", getBusinessId())
            .append("BuseventId", getBuseventId())
            .append("UserId", getUserId())
            .append("Gaindate", getGaindate())
            .append("Score", getScore())
            .append("Comments", getComments())
            .append("Pointbusinesstype", getPointbusinesstype())
            .append("PointbusinessId", getPointbusinessId())
            .toString();
    }

    /**
     * Gets hash code.
     *<p>
     * Creates a hash code using the primary key.
     *<p>
     *
     * @return Primary Key Hash Code
     */
    @Override
    public int hashCode() {
        // Hashes only the primary key to match equals, so a record placed in a hash-based set
        // before its id is set will not be found there after the id is assigned.
        return new HashCodeBuilder().append(getBususerscoreId())
        .toHashCode();
    }

    /**
     * Equals method using the primary key.
     *
     *<p>
     * Compares using the primary key.
     *<p>
     *
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so no separate null check is needed; instances of
        // subclasses can compare equal as well.
        if (!(obj instanceof Businessuserscore)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Businessuserscore other = (Businessuserscore) obj;
        // Only the ids are compared, so two records whose ids are both null count as equal
        // whatever their other fields hold.
        return new EqualsBuilder().append(getBususerscoreId(), other.getBususerscoreId())
        .isEquals();
    }

    /**
     * The object is new or not.
     * @return boolean
     */
    public boolean isNew() {
        // Relies on the inherited isNullOrEmpty to judge the id; the service assigns an id before
        // insert, so the records it builds are never new.
        if (isNullOrEmpty(this.getBususerscoreId())) {
            return true;
    	}
        return false;
    }
}
