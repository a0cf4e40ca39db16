/*
 * Holds one enroll-to-user record, linking an enroll id and a user id with creation data and with
 * audit status, auditor, date and note. Plain getters and setters carry the values, and string
 * accessors convert the two dates through DateConvertUtils using year-month-day patterns. Identity
 * rests only on the primary key: equals, hashCode and isNew all read enrolluserId, so a record
 * counts as new until that key is set.
 */
package com.lorlanor.prd.enroll.user.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollUser extends PrdBaseEntity implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "ENROLL_USER";
    /**
     * Both date patterns hold only year, month and day, so the string accessors carry no time of
     * day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    public static final String FORMAT_AUDITDATE = "yyyy-MM-dd";

    /**
     * ENROLLUSER_ID 主键
     */
    private Long enrolluserId;

    /**
     * ENROLL_ID
     */
    private Long enrollId;

    /**
     * USER_ID
     */
    private Long userId;

    /**
     * CREATOR_ID
     */
    private Long creatorId;

    /**
     * CREATEDATE
     */
    private Date createdate;

    /**
     * STATUS
     */
    private Integer status;

    /**
     * AUDITOR_ID
     */
    private Long auditorId;

    /**
     * AUDITDATE
     */
    private Date auditdate;

    /**
     * AUDITNOTE
     */
    private String auditnote;

    /**
     * Constructor
     */
    public EnrollUser() {
    }

    /**
     * Creates a record that carries only its key, which is enough for equals, hashCode and isNew
     * to treat it as an existing row.
     */
    public EnrollUser(Long enrolluserId) {
        this.enrolluserId = enrolluserId;
    }

    /**
     * 设置ENROLLUSER_ID 主键
     */
    public void setEnrolluserId(Long value) {
        this.enrolluserId = value;
    }

    /**
     * 取得ENROLLUSER_ID 主键
     */
    public Long getEnrolluserId() {
        return this.enrolluserId;
    }

    /**
     * 设置ENROLL_ID
     */
    public void setEnrollId(Long value) {
        this.enrollId = value;
    }

    /**
     * 取得ENROLL_ID
     */
    public Long getEnrollId() {
        return this.enrollId;
    }

    /**
     * 设置USER_ID
     */
    public void setUserId(Long value) {
        this.userId = value;
    }

    /**
     * 取得USER_ID
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置CREATOR_ID
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 取得CREATOR_ID
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * Formats createdate with FORMAT_CREATEDATE, so changing that pattern changes the text that
     * every caller receives.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses the text with the same pattern the getter uses and stores the result through
     * setCreatedate, which keeps the getter and setter symmetric.
     */
    public void setCreatedateString(String value) {
        this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * 设置CREATEDATE
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * 取得CREATEDATE
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 设置STATUS
     */
    public void setStatus(Integer value) {
        this.status = value;
    }

    /**
     * 取得STATUS
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * 设置AUDITOR_ID
     */
    public void setAuditorId(Long value) {
        this.auditorId = value;
    }

    /**
     * 取得AUDITOR_ID
     */
    public Long getAuditorId() {
        return this.auditorId;
    }

    /**
     * Audit-date counterpart of getCreatedateString; it formats with FORMAT_AUDITDATE.
     */
    public String getAuditdateString() {
        return DateConvertUtils.format(this.getAuditdate(), FORMAT_AUDITDATE);
    }

    /**
     * Parses the text with FORMAT_AUDITDATE and stores the result through setAuditdate, mirroring
     * setCreatedateString.
     */
    public void setAuditdateString(String value) {
        this.setAuditdate(DateConvertUtils.parse(value, FORMAT_AUDITDATE, Date.class));
    }

    /**
     * 设置AUDITDATE
     */
    public void setAuditdate(Date value) {
        this.auditdate = value;
    }

    /**
     * 取得AUDITDATE
     */
    public Date getAuditdate() {
        return this.auditdate;
    }

    /**
     * 设置AUDITNOTE
     */
    public void setAuditnote(String value) {
        this.auditnote = value;
    }

    /**
     * 取得AUDITNOTE
     */
    public String getAuditnote() {
        return this.auditnote;
    }

    @Override
    public String toString() {
        // Lists each field on its own line in the multi-line style; add any new field here as
        // well, or it will not appear in the output.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("EnrolluserId", getEnrolluserId())
                .append("EnrollId", getEnrollId())
                .append("UserId", getUserId())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("Status", getStatus())
                .append("AuditorId", getAuditorId())
                .append("Auditdate", getAuditdate())
                .append("Auditnote", getAuditnote())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the key alone, which matches equals: two objects with the same enrolluserId get
        // the same hash whatever their other fields hold.
        return new HashCodeBuilder().append(getEnrolluserId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The type test runs first, so a null argument or an object of another class returns false
        // before any cast.
        if (obj instanceof EnrollUser == false) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        EnrollUser other = (EnrollUser) obj;
        // Compares only the keys; status, dates and note play no part in equality.
        return new EqualsBuilder().append(getEnrolluserId(), other.getEnrolluserId())
                .isEquals();
    }

    public boolean isNew() {
        // isNullOrEmpty is inherited from PrdBaseEntity; a key that it reports as absent marks the
        // record as new.
        if (isNullOrEmpty(this.getEnrolluserId())) {
            return true;
        }
        return false;
    }

}
