/*
 * Holds one row of the MQ_FAILLOG table as a plain bean: a failed message-consumption record with
 * its key, topic, body, failure reason, handler, retry counters and scheduling dates. Plain
 * getters and setters carry the column values. String-form accessors convert the four dates to and
 * from a day-precision pattern through DateConvertUtils. Identity rests on faillogId alone:
 * equals, hashCode and isNew read only that field, so an instance built from just an id matches a
 * fully loaded one.
 */
package com.lorlanor.prd.mq.faillog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Faillog extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Physical table name, kept as a constant; the DAO itself addresses its statements by mapper
     * namespace, not by this name.
     */
    public static final String TABLE_NAME = "MQ_FAILLOG";

    /**
     * All four patterns have day precision, so the String accessors drop the time of day. A next
     * delivery time due in the afternoon formats to its day only, and a value parsed back carries
     * no time from the string.
     */
    public static final String FORMAT_BEGINDATE = "yyyy-MM-dd"; //$NON-NLS-1$
    public static final String FORMAT_ENDDATE = "yyyy-MM-dd"; //$NON-NLS-1$
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; //$NON-NLS-1$
    public static final String FORMAT_NEXTDELIVERYTIME = "yyyy-MM-dd"; //$NON-NLS-1$

    // The following properties are mapped directly to the table columns.

    // Table Column: FAILLOG_ID -- 主键
    private Long faillogId;

    // Table Column: GKEY -- 系统全局唯一标识
    private String gkey;

    // Table Column: TOPIC -- topic
    private String topic;

    // Table Column: ACTION -- action
    private String action;

    // Table Column: BODY -- 消息体内容
    private String body;

    // Table Column: FAILMSG -- 失败原因
    private String failmsg;

    // Table Column: HANDLERNAME -- 业务逻辑处理类名
    private String handlername;

    // Table Column: HANDLERENABLE -- 业务处理器是否可用，0可用，1不可用
    private Integer handlerenable;

    // Table Column: BEGINDATE -- 周期开始时间
    private java.util.Date begindate;

    // Table Column: ENDDATE -- 周期截至时间
    private java.util.Date enddate;

    // Table Column: CREATEDATE -- 生成日期
    private java.util.Date createdate;

    // Table Column: ERRORSTEP -- 消费数据库操作所在步骤
    private Integer errorstep;

    // Table Column: ERRORNUM -- 第几次重试
    private Integer errornum;

    // Table Column: NEXTDELIVERYTIME -- 下一次重试时间
    private java.util.Date nextdeliverytime;

    // Table Column: GROUP_ID -- 发送端JNDI
    private String groupId;

    // Table Column: RETRYCOUNT -- 重试次数
    private Integer retrycount;

    // Table Column: RETRYSTATUS -- 重试状态
    private Integer retrystatus;

    /**
     * Default constructor
     */
    public Faillog() {
    }

    /**
     * Id-only constructor; because equality uses faillogId alone, such an instance can stand for a
     * loaded row in equals checks or collection lookups.
     */
    public Faillog(Long faillogId) {
        this.faillogId = faillogId;
    }

    public void setFaillogId(Long value) {
        this.faillogId = value;
    }

    public Long getFaillogId() {
        return this.faillogId;
    }

    public void setGkey(String value) {
        this.gkey = value;
    }

    public String getGkey() {
        return this.gkey;
    }

    public void setTopic(String value) {
        this.topic = value;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getAction() {
        return this.action;
    }

    public void setBody(String value) {
        this.body = value;
    }

    public String getBody() {
        return this.body;
    }

    public void setFailmsg(String value) {
        this.failmsg = value;
    }

    public String getFailmsg() {
        return this.failmsg;
    }

    public void setHandlername(String value) {
        this.handlername = value;
    }

    public String getHandlername() {
        return this.handlername;
    }

    public void setHandlerenable(Integer value) {
        this.handlerenable = value;
    }

    public Integer getHandlerenable() {
        return this.handlerenable;
    }

    /**
     * Formats with FORMAT_BEGINDATE, and the paired setter parses with the same pattern, so a
     * round trip keeps the day.
     */
    public String getBegindateString() {
        return DateConvertUtils.format(getBegindate(), FORMAT_BEGINDATE);
    }

    /**
     * Replaces begindate with the parsed value, discarding any time of day the previous value
     * held.
     */
    public void setBegindateString(String value) {
        setBegindate(DateConvertUtils.parse(value, FORMAT_BEGINDATE, java.util.Date.class));
    }

    public void setBegindate(java.util.Date value) {
        this.begindate = value;
    }

    public java.util.Date getBegindate() {
        return this.begindate;
    }

    public String getEnddateString() {
        return DateConvertUtils.format(getEnddate(), FORMAT_ENDDATE);
    }

    public void setEnddateString(String value) {
        setEnddate(DateConvertUtils.parse(value, FORMAT_ENDDATE, java.util.Date.class));
    }

    public void setEnddate(java.util.Date value) {
        this.enddate = value;
    }

    public java.util.Date getEnddate() {
        return this.enddate;
    }

    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(java.util.Date value) {
        this.createdate = value;
    }

    public java.util.Date getCreatedate() {
        return this.createdate;
    }

    public void setErrorstep(Integer value) {
        this.errorstep = value;
    }

    public Integer getErrorstep() {
        return this.errorstep;
    }

    public void setErrornum(Integer value) {
        this.errornum = value;
    }

    public Integer getErrornum() {
        return this.errornum;
    }

    /**
     * Day-precision view of nextdeliverytime; the hour at which the retry is due is lost.
     */
    public String getNextdeliverytimeString() {
        return DateConvertUtils.format(getNextdeliverytime(), FORMAT_NEXTDELIVERYTIME);
    }

    public void setNextdeliverytimeString(String value) {
        setNextdeliverytime(DateConvertUtils.parse(value, FORMAT_NEXTDELIVERYTIME,
                java.util.Date.class));
    }

    public void setNextdeliverytime(java.util.Date value) {
        this.nextdeliverytime = value;
    }

    public java.util.Date getNextdeliverytime() {
        return this.nextdeliverytime;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setRetrycount(Integer value) {
        this.retrycount = value;
    }

    public Integer getRetrycount() {
        return this.retrycount;
    }

    public void setRetrystatus(Integer value) {
        this.retrystatus = value;
    }

    public Integer getRetrystatus() {
        return this.retrystatus;
    }

    @Override
    public String toString() {
        // Multi-line dump of every column, including the full message body, so its output grows
        // with the body size.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("FaillogId",
                getFaillogId()).append("Gkey", getGkey()).append("Topic", getTopic()).append(
                "Action", getAction()).append("Body", getBody()).append("Failmsg", getFailmsg())
                .append("Handlername", getHandlername()).append("Handlerenable",
                        getHandlerenable()).append("Begindate", getBegindate()).append("Enddate",
                        getEnddate()).append("Createdate", getCreatedate()).append("Errorstep",
                        getErrorstep()).append("Errornum", getErrornum()).append(
                        "Nextdeliverytime", getNextdeliverytime()).append("GroupId", getGroupId())
                .append("Retrycount", getRetrycount()).append("Retrystatus", getRetrystatus())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only faillogId to match equals; changing the id after placing the object in a
        // hash-based collection leaves it under its old bucket.
        return new HashCodeBuilder().append(getFaillogId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first and also returns false for null, so the cast below cannot
        // fail; a subclass instance can compare equal to a Faillog.
        if (!(obj instanceof Faillog))
            return false;
        if (this == obj)
            return true;
        Faillog other = (Faillog) obj;
        // EqualsBuilder treats two null ids as equal, so two unsaved instances compare equal
        // whatever their other fields hold.
        return new EqualsBuilder().append(getFaillogId(), other.getFaillogId()).isEquals();
    }

    /**
     * Passes faillogId to the inherited isNullOrEmpty helper and returns its verdict unchanged.
     */
    public boolean isNew() {

        if (isNullOrEmpty(getFaillogId()))
            return true;
        return false;
    }
}
