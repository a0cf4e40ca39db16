package com.lorlanor.prd.exam.datajoblog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 类"EXAM_DATAJOB_LOG"的实体类.
 */
public class ExamDatajobLog extends PrdBaseEntity implements Serializable
{

    /**
     * Keep this value fixed; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /** 数据表名. */
    public static final String TABLE_NAME = "EXAM_DATAJOB_LOG";

    /** 格式化日期格式串：年月日. */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /** log id. */
    private Long logId;

    /**
     * log level.
     * 包含START、DEBUG、INFO、WARN、ERROR、FATAL、DIAGNOSIS、VITAL【关键业务日志】
     */
    private String loglevel;

    /** log content. */
    private String logcontent;

    /** arrange id. */
    private Long arrangeId;

    /** result id. */
    private Long resultId;

    /** user id. */
    private Long userId;

    /** server info. */
    private String serverinfo;

    /** server uuid. */
    private String serveruuId;

    /** 创建日期. */
    private Date createdate;

    /** 可删除 . */
    private Integer deletable;

    /** 业务类型名称. */
    private String biztypename;

    /**
     * 默认的构造方法.
     */
    public ExamDatajobLog()
    {
    }

    /**
     * 只带有一个主键的构造方法.
     * @param logId log id
     */
    public ExamDatajobLog(Long logId)
    {
        // Only the key is set. This is enough for equals and hashCode, which look only at logId.
        this.logId = logId;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.LOG_ID].
     * <p>
     * log id.
     * @param value The value for [EXAM_DATAJOB_LOG.LOG_ID]
     */
    public void setLogId(Long value)
    {
        this.logId = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.LOG_ID].
     * <p>
     * log id.
     * @return The value of [EXAM_DATAJOB_LOG.LOG_ID]
     */
    public Long getLogId()
    {
        return this.logId;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.LOGLEVEL].
     * <p>
     * log level.
     * 包含START、DEBUG、INFO、WARN、ERROR、FATAL、DIAGNOSIS、VITAL【关键业务日志】
     * @param value The value for [EXAM_DATAJOB_LOG.LOGLEVEL]
     */
    public void setLoglevel(String value)
    {
        // Any string is accepted. The expected values are the LOGLEVEL constants in
        // ExamDatajobLogUtil.
        this.loglevel = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.LOGLEVEL].
     * <p>
     * log level.
     * 包含START、DEBUG、INFO、WARN、ERROR、FATAL、DIAGNOSIS、VITAL【关键业务日志】
     * @return The value of [EXAM_DATAJOB_LOG.LOGLEVEL]
     */
    public String getLoglevel()
    {
        return this.loglevel;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.LOGCONTENT].
     * <p>
     * log content.
     * @param value The value for [EXAM_DATAJOB_LOG.LOGCONTENT]
     */
    public void setLogcontent(String value)
    {
        this.logcontent = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.LOGCONTENT].
     * <p>
     * log content.
     * @return The value of [EXAM_DATAJOB_LOG.LOGCONTENT]
     */
    public String getLogcontent()
    {
        return this.logcontent;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.ARRANGE_ID].
     * <p>
     * arrange id.
     * @param value The value for [EXAM_DATAJOB_LOG.ARRANGE_ID]
     */
    public void setArrangeId(Long value)
    {
        this.arrangeId = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.ARRANGE_ID].
     * <p>
     * arrange id.
     * @return The value of [EXAM_DATAJOB_LOG.ARRANGE_ID]
     */
    public Long getArrangeId()
    {
        return this.arrangeId;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.RESULT_ID].
     * <p>
     * result id.
     * @param value The value for [EXAM_DATAJOB_LOG.RESULT_ID]
     */
    public void setResultId(Long value)
    {
        this.resultId = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.RESULT_ID].
     * <p>
     * result id.
     * @return The value of [EXAM_DATAJOB_LOG.RESULT_ID]
     */
    public Long getResultId()
    {
        return this.resultId;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.USER_ID].
     * <p>
     * user id.
     * @param value The value for [EXAM_DATAJOB_LOG.USER_ID]
     */
    public void setUserId(Long value)
    {
        this.userId = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.USER_ID].
     * <p>
     * user id.
     * @return The value of [EXAM_DATAJOB_LOG.USER_ID]
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.SERVERINFO].
     * <p>
     * server info.
     * @param value The value for [EXAM_DATAJOB_LOG.SERVERINFO]
     */
    public void setServerinfo(String value)
    {
        // The service fills this with the local host address found at startup.
        this.serverinfo = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.SERVERINFO].
     * <p>
     * server info.
     * @return The value of [EXAM_DATAJOB_LOG.SERVERINFO]
     */
    public String getServerinfo()
    {
        return this.serverinfo;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.SERVERUU_ID].
     * <p>
     * server uuid.
     * @param value The value for [EXAM_DATAJOB_LOG.SERVERUU_ID]
     */
    public void setServeruuId(String value)
    {
        // The service fills this from the uuid in PrdExamConfig.
        this.serveruuId = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.SERVERUU_ID].
     * <p>
     * server uuid.
     * @return The value of [EXAM_DATAJOB_LOG.SERVERUU_ID]
     */
    public String getServeruuId()
    {
        return this.serveruuId;
    }

    /**
     * The getter method for [EXAM_DATAJOB_LOG.CREATEDATE].
     * <p>
     * 创建日期.
     * @return The value of [EXAM_DATAJOB_LOG.CREATEDATE]
     */
    public String getCreatedateString()
    {
        // Only the day is formatted, so a record created in the afternoon shows the same text as
        // one created at midnight on that day.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * The setter method for getter [EXAM_DATAJOB_LOG.CREATEDATE].
     * <p>
     * 创建日期.
     * @param value The value for [EXAM_DATAJOB_LOG.CREATEDATE]
     */
    public void setCreatedateString(String value)
    {
        // The text holds no time of day, so a round trip through getCreatedateString loses the
        // original time.
        this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.CREATEDATE].
     * <p>
     * 创建日期.
     * @param value The value for [EXAM_DATAJOB_LOG.CREATEDATE]
     */
    public void setCreatedate(Date value)
    {
        this.createdate = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.CREATEDATE].
     * <p>
     * 创建日期.
     * @return The value of [EXAM_DATAJOB_LOG.CREATEDATE]
     */
    public Date getCreatedate()
    {
        return this.createdate;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.DELETABLE].
     * <p>
     * 可删除 .
     * @param value The value for [EXAM_DATAJOB_LOG.DELETABLE]
     */
    public void setDeletable(Integer value)
    {
        // The service sets 1 on every log it creates through newInstance.
        this.deletable = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.DELETABLE].
     * <p>
     * 可删除 .
     * @return The value of [EXAM_DATAJOB_LOG.DELETABLE]
     */
    public Integer getDeletable()
    {
        return this.deletable;
    }

    /**
     * The setter method for table column [EXAM_DATAJOB_LOG.BIZTYPENAME].
     * <p>
     * 业务类型名称.
     * @param value The value for [EXAM_DATAJOB_LOG.BIZTYPENAME]
     */
    public void setBiztypename(String value)
    {
        this.biztypename = value;
    }

    /**
     * The getter method for table column [EXAM_DATAJOB_LOG.BIZTYPENAME].
     * <p>
     * 业务类型名称.
     * @return The value of [EXAM_DATAJOB_LOG.BIZTYPENAME]
     */
    public String getBiztypename()
    {
        return this.biztypename;
    }

    /**
     * 返回代表对象的字符串.
     * @return 返回代表对象的字符串.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // All columns are listed one per line, including logcontent, which can be long.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("LogId", getLogId())
                .append("Loglevel", getLoglevel()).append("Logcontent", getLogcontent())
                .append("ArrangeId", getArrangeId()).append("ResultId", getResultId()).append("UserId", getUserId())
                .append("Serverinfo", getServerinfo()).append("ServeruuId", getServeruuId())
                .append("Createdate", getCreatedate()).append("Deletable", getDeletable())
                .append("Biztypename", getBiztypename()).toString();
    }

    /**
     * hash code 计算主键作为hashCode.
     * @return HashCode()
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses only logId, to match equals. Every unsaved log with a null id gets the same hash,
        // and changing logId after adding the log to a hashed collection makes it unfindable.
        return new HashCodeBuilder().append(getLogId()).toHashCode();
    }

    /**
     * 比较两个对象，总是对比主键.
     * @param obj Object
     * @return boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also rejects null.
        if (!(obj instanceof ExamDatajobLog))
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        ExamDatajobLog other = (ExamDatajobLog) obj;
        // Two logs whose logId is null compare as equal, so unsaved logs collapse into one entry
        // in a set.
        return new EqualsBuilder().append(getLogId(), other.getLogId()).isEquals();
    }

    /**
     * True only when isNullOrEmpty judges logId absent. Logs built by the service's newInstance
     * already carry an id, so they are never new.
     */
    public boolean isNew()
    {
        if (isNullOrEmpty(getLogId()))
        {
            return true;
        }
        return false;
    }

}
