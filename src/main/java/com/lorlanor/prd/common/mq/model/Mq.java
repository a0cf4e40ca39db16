/*
 * Holds one row of the COMMON_MQ table: a stored message with its topic, body, status, failure
 * count, delivery and processing times, and three spare numeric fields. Plain getters and setters
 * carry each column, and the four Date columns also get String accessors that convert through
 * DateConvertUtils with a day-only pattern. Identity rests solely on msgId, which drives equals,
 * hashCode and isNew, so an entity is distinguished only once it has an id.
 */
package com.lorlanor.prd.common.mq.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Mq extends PrdBaseEntity implements Serializable {

    //~ Static Constants ===============================================================

    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "COMMON_MQ";

    public static final String TABLE_ALIAS = "Mq";

    /**
     * Each ALIAS_ constant is a human-readable column label in Chinese, kept beside the field it
     * names.
     */
    public static final String ALIAS_MSG_ID = "消息唯一id";

    public static final String ALIAS_CREATEDATE = "消息创建时间";

    public static final String ALIAS_MSGTOPIC = "消息主题";

    public static final String ALIAS_MSGBODY = "消息内容";

    public static final String ALIAS_STATUS = "状态";

    public static final String ALIAS_ERRORNUM = "处理失败计数";

    public static final String ALIAS_NEXTDELIVERYTIME = "下次投递时间";

    public static final String ALIAS_DELIVERYTIME = "成功投递时间";

    public static final String ALIAS_PROCESSDATE = "处理完成时间";

    public static final String ALIAS_PROCESSSPENTMS = "处理耗时毫秒";

    /**
     * This label text is identical for customlong1, customlong2 and customlong3, so a label alone
     * does not tell those three columns apart.
     */
    public static final String ALIAS_CUSTOMLONG1 = "自定义属性";

    public static final String ALIAS_CUSTOMLONG2 = "自定义属性";

    public static final String ALIAS_CUSTOMLONG3 = "自定义属性";

    /**
     * All four FORMAT_ patterns hold only year, month and day, so the String accessors show and
     * accept dates with no time of day, and a value set through a String setter carries no hours
     * or minutes from its text.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    public static final String FORMAT_NEXTDELIVERYTIME = "yyyy-MM-dd";

    public static final String FORMAT_DELIVERYTIME = "yyyy-MM-dd";

    public static final String FORMAT_PROCESSDATE = "yyyy-MM-dd";

    //~ Instance fields ================================================================
    private String          msgId;

    /**
     * Creation time of the message; it can also be set from a day-only string through
     * setCreatedateString.
     */
    private Date            createdate;

    /**
     * The topic is held as an Integer code rather than as a name.
     */
    private Integer         msgtopic;

    private String          msgbody;

    private Integer         status;

    /**
     * Fields are boxed types, so a column never set reads as null rather than zero; code doing
     * arithmetic on errornum must handle null first.
     */
    private Integer         errornum;

    private Date            nextdeliverytime;

    private Date            deliverytime;

    private Date            processdate;

    private Long            processspentms;

    /**
     * Three free Long columns with no fixed meaning here; they still appear in toString like every
     * other column.
     */
    private Long            customlong1;

    private Long            customlong2;

    private Long            customlong3;

    public Mq() {
    }

    /**
     * Builds an entity that carries only its id, which is enough for equals, hashCode and isNew
     * because all three look only at msgId.
     */
    public Mq(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgId(String value) {
        this.msgId = value;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getCreatedateString() {
        // Formats createdate with the day-only pattern; the result for a null date is decided by
        // DateConvertUtils.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        // Parses with the same pattern and stores through setCreatedate rather than the field, so
        // any logic added to that setter also applies here.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setMsgtopic(Integer value) {
        this.msgtopic = value;
    }

    public Integer getMsgtopic() {
        return this.msgtopic;
    }

    public void setMsgbody(String value) {
        this.msgbody = value;
    }

    public String getMsgbody() {
        return this.msgbody;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setErrornum(Integer value) {
        this.errornum = value;
    }

    public Integer getErrornum() {
        return this.errornum;
    }

    public String getNextdeliverytimeString() {
        return DateConvertUtils.format(getNextdeliverytime(), FORMAT_NEXTDELIVERYTIME);
    }

    public void setNextdeliverytimeString(String value) {
        // Same day-only parse as setCreatedateString, routed through setNextdeliverytime.
        setNextdeliverytime(DateConvertUtils.parse(value, FORMAT_NEXTDELIVERYTIME,
            java.util.Date.class));
    }

    public void setNextdeliverytime(Date value) {
        this.nextdeliverytime = value;
    }

    public Date getNextdeliverytime() {
        return this.nextdeliverytime;
    }

    public String getDeliverytimeString() {
        return DateConvertUtils.format(getDeliverytime(), FORMAT_DELIVERYTIME);
    }

    public void setDeliverytimeString(String value) {
        // Day-only parse routed through setDeliverytime, matching the other String setters.
        setDeliverytime(DateConvertUtils.parse(value, FORMAT_DELIVERYTIME, java.util.Date.class));
    }

    public void setDeliverytime(Date value) {
        this.deliverytime = value;
    }

    public Date getDeliverytime() {
        return this.deliverytime;
    }

    public String getProcessdateString() {
        return DateConvertUtils.format(getProcessdate(), FORMAT_PROCESSDATE);
    }

    public void setProcessdateString(String value) {
        // Day-only parse routed through setProcessdate, matching the other String setters.
        setProcessdate(DateConvertUtils.parse(value, FORMAT_PROCESSDATE, java.util.Date.class));
    }

    public void setProcessdate(Date value) {
        this.processdate = value;
    }

    public Date getProcessdate() {
        return this.processdate;
    }

    public void setProcessspentms(Long value) {
        this.processspentms = value;
    }

    public Long getProcessspentms() {
        return this.processspentms;
    }

    public void setCustomlong1(Long value) {
        this.customlong1 = value;
    }

    public Long getCustomlong1() {
        return this.customlong1;
    }

    public void setCustomlong2(Long value) {
        this.customlong2 = value;
    }

    public Long getCustomlong2() {
        return this.customlong2;
    }

    public void setCustomlong3(Long value) {
        this.customlong3 = value;
    }

    public Long getCustomlong3() {
        return this.customlong3;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists every column on its own line, message body included, so a large body makes the
        // output equally large.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("MsgId", getMsgId())
            .append("Createdate", getCreatedate())
            .append("Msgtopic", getMsgtopic())
            .append("Msgbody", getMsgbody())
            .append("Status", getStatus())
            .append("Errornum", getErrornum())
            .append("Nextdeliverytime", getNextdeliverytime())
            .append("Deliverytime", getDeliverytime())
            .append("Processdate", getProcessdate())
            .append("Processspentms", getProcessspentms())
            .append("Customlong1", getCustomlong1())
            .append("Customlong2", getCustomlong2())
            .append("Customlong3", getCustomlong3())
            .toString();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only msgId to stay consistent with equals; changing msgId on an instance already
        // used as a hash-set element or map key leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getMsgId())
            .toHashCode();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test rejects null and any non-Mq object; because MqQuery extends Mq, a
        // query and an entity with the same msgId compare equal.
        if (!(obj instanceof Mq))
            return false;
        if (this == obj)
            return true;
        Mq other = (Mq) obj;
        // Only msgId is compared, so two instances whose msgId is null on both sides are equal
        // even if every other field differs.
        return new EqualsBuilder()
            .append(getMsgId(), other.getMsgId())
            .isEquals();
    }

    public boolean isNew() {
        // An entity counts as new when the inherited isNullOrEmpty check finds no usable msgId;
        // assigning an id makes isNew return false whether or not the row has been saved.
        if (isNullOrEmpty(this.getMsgId())) {
            return true;
        } else {
            return false;
        }
    }

}
