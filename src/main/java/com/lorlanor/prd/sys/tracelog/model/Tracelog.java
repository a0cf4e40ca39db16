/*
 * Entity for one trace log row in SYS_TRACELOG, holding an id, title, content, service name,
 * numeric level and creation time, plus a yyyy-MM-dd string view of the creation time. Identity
 * rests on the id alone: equals and hashCode compare only tracelogId, and isNew treats a row as
 * unsaved while that id is empty.
 */
package com.lorlanor.prd.sys.tracelog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 系统追踪日志
 */
public class Tracelog extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Also used by the service as the key passed to IdUtil.getSequence when it generates ids.
     */
    public static final String TABLE_NAME = "SYS_TRACELOG";
    /**
     * Pattern for the string accessors. It has no time fields, so a creation time of 14:30 on some
     * day formats to that day only.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    public Tracelog() {
    }

    /**
     * Builds a key-only entity, and every other field stays null.
     */
    public Tracelog(Long tracelogId) {
        this.tracelogId = tracelogId;
    }

    /**
     * 主键Id
     */
    private Long tracelogId;
    /**
     * 主题
     */
    private String logtitle;
    /**
     * 内容
     */
    private String logcontent;
    /**
     * 服务名称
     */
    private String servicename;
    /**
     * 级别, 4:ERROR~3:WARN~2:INFO~1:DEBUG
     */
    private Integer loglevel;
    /**
     * 创建时间
     */
    private Date createdate;

    public void setTracelogId(Long value) {
        this.tracelogId = value;
    }

    public Long getTracelogId() {
        return this.tracelogId;
    }

    public void setLogtitle(String value) {
        this.logtitle = value;
    }

    public String getLogtitle() {
        return this.logtitle;
    }

    public void setLogcontent(String value) {
        this.logcontent = value;
    }

    public String getLogcontent() {
        return this.logcontent;
    }

    public void setServicename(String value) {
        this.servicename = value;
    }

    public String getServicename() {
        return this.servicename;
    }

    public void setLoglevel(Integer value) {
        this.loglevel = value;
    }

    public Integer getLoglevel() {
        return this.loglevel;
    }

    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses with the same day-only pattern, so no time of day is taken from the string.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("TracelogId", getTracelogId()).append("Logtitle", getLogtitle()).append("Logcontent", getLogcontent()).append("Servicename", getServicename()).append("Loglevel", getLoglevel()).append("Createdate", getCreatedate()).toString();
    }

    /**
     * Hashes only the id to stay consistent with equals, so an entity whose id changes after it is
     * put into a hash set can no longer be found there.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getTracelogId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // instanceof lets a TracelogQuery with the same id compare equal to a Tracelog, and a null
        // obj fails this check and returns false.
        if (!(obj instanceof Tracelog)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Tracelog other = (Tracelog) obj;
        // EqualsBuilder treats two null ids as equal, so two unsaved logs compare equal whatever
        // their other fields hold.
        return new EqualsBuilder().append(getTracelogId(), other.getTracelogId()).isEquals();
    }

    /**
     * Relies on the inherited isNullOrEmpty check on the id, and the service sets the id just
     * before inserting, so a freshly built entity counts as new until then.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getTracelogId())) {
            return true;
        }
        return false;
    }

}
