/*
 * Records one outgoing MQ message: its ids, topic and action, payload, the sending utility and
 * method, send time, a 0/1 status and failure text. Plain getters and setters expose the fields,
 * and senddate also has a string view in yyyy-MM-dd form. Identity rests only on sendlogId:
 * equals, hashCode and isNew look at no other field.
 */
package com.lorlanor.prd.mq.sendlog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 发送出去的MQ消息日志
 */
public class Sendlog extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "MQ_SENDLOG";
    public static final String FORMAT_SENDDATE = "yyyy-MM-dd";

    public Sendlog() {
    }
	
    /**
     * Builds an instance that carries only its id, which is enough for equals, hashCode and isNew
     * because they depend on nothing else.
     */
    public Sendlog(Long sendlogId) {
        this.sendlogId = sendlogId;
    }

    /** 发送日志ID */
    private Long sendlogId;

    /** 时间全局唯一 */
    private String gkey;

    /** 消息主题 */
    private String topic;

    /** 动作名称 */
    private String action;

    /** 消息内容 */
    private String body;

    /** 发送工具类 */
    private String sendutil;

    /** 发送方法 */
    private String sendutilmethod;

    /** 发送时间 */
    private Date senddate;

    /** 发送状态~0:失败,1成功 */
    private Integer sendstatus;

    /** 发送失败信息 */
    private String failmsg;


    public void setSendlogId(Long value) {
        this.sendlogId = value;
    }

    public Long getSendlogId() {
        return this.sendlogId;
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

    public void setSendutil(String value) {
        this.sendutil = value;
    }

    public String getSendutil() {
        return this.sendutil;
    }

    public void setSendutilmethod(String value) {
        this.sendutilmethod = value;
    }

    public String getSendutilmethod() {
        return this.sendutilmethod;
    }

    /**
     * Formats through DateConvertUtils with a day-only pattern, so the time of day is dropped: a
     * send at 14:30 shows only its calendar date.
     */
    public String getSenddateString() {
        return DateConvertUtils.format(this.getSenddate(), "yyyy-MM-dd");
    }

    /**
     * Parses a day-only string back into senddate, so any time of day the field held before is not
     * kept.
     */
    public void setSenddateString(String value) {
        this.setSenddate(DateConvertUtils.parse(value, "yyyy-MM-dd", Date.class));
    }

    public void setSenddate(Date value) {
        this.senddate = value;
    }

    public Date getSenddate() {
        return this.senddate;
    }

    public void setSendstatus(Integer value) {
        this.sendstatus = value;
    }

    public Integer getSendstatus() {
        return this.sendstatus;
    }

    public void setFailmsg(String value) {
        this.failmsg = value;
    }

    public String getFailmsg() {
        return this.failmsg;
    }

    /**
     * @Function: toString
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The outer StringBuilder only wraps the ToStringBuilder output. MULTI_LINE_STYLE puts
        // each field on its own line, and the full body is included, so large payloads produce
        // long output.
        StringBuilder sb = new StringBuilder();
        ToStringBuilder tsb = new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);
        tsb.append("SendlogId", getSendlogId());
        tsb.append("Gkey", getGkey());
        tsb.append("Topic", getTopic());
        tsb.append("Action", getAction());
        tsb.append("Body", getBody());
        tsb.append("Sendutil", getSendutil());
        tsb.append("Sendutilmethod", getSendutilmethod());
        tsb.append("Senddate", getSenddate());
        tsb.append("Sendstatus", getSendstatus());
        tsb.append("Failmsg", getFailmsg());
        sb.append(tsb.toString());
        return sb.toString();
    }

    /**
     * @Function: hashCode
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only sendlogId to stay consistent with equals. An instance whose id is set after
        // it has been put in a hash-based set will no longer be found there.
        return new HashCodeBuilder().append(this.getSendlogId()).toHashCode();
    }

    /**
     * @Function: equals
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first and also rejects null; instances of Sendlog subclasses
        // pass it.
        if (!(obj instanceof Sendlog)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Sendlog other = (Sendlog) obj;
        // Compares ids only. EqualsBuilder treats two null ids as equal, so any two instances
        // without an id compare equal.
        return new EqualsBuilder().append(this.getSendlogId(), other.getSendlogId()).isEquals();
    }

    /**
     * 判断该Bo是否新建的对象，新建的对象ID为空
     * @return boolean
     */
    public boolean isNew() {
        // Applies the isNullOrEmpty helper inherited from PrdBaseEntity to sendlogId. An entity
        // built with the no-arg constructor reports true until an id is set.
        if (isNullOrEmpty(this.getSendlogId())) {
            return true;
        }
        return false;
    }
}
