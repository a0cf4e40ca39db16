package com.lorlanor.prd.exam.examarrange.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 安排指定的考试试卷表 数据实体类
 * 
 */
public class ExamArrangePaper extends PrdBaseEntity implements Serializable{

    /**
     * Same value as in ExamArrangeValidtime. Changing it makes instances serialized before the
     * change unreadable on deserialization.
     */
    private static final long serialVersionUID = 5454155825314635342L;


    /** 表名 */
    public static final String TABLE_NAME = "EXAM_ARRANGE_PAPER";

    /** 创建时间预定义格式常量值 */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /** ID */
    private Long apId;
    /** 考试安排ID */
    private Long arrangeId;
    /** 试卷ID */
    private Long paperId;
    /** 试卷类型0:考试1:练习 */
    private Integer papertype;
    /** 创建人ID */
    private Long creatorId;
    /** 创建时间 */
    private Date createdate;

    /**
     * 默认构造方法
     */
    public ExamArrangePaper() {
    }

    /**
     * 设置主键值的构造方法
     * @param apId 
     */
    public ExamArrangePaper(Long apId) {
        this.apId = apId;
    }

    /**
     * 设置 【ID】属性值
     * 数据对应的属性描述：ID
     * @param value ID
     */
    public void setApId(Long value) {
        this.apId = value;
    }
    /**
     * 获取 【ID】属性值
     * 数据对应的属性描述：ID
     * @return ID
     */
    public Long getApId() {
        return this.apId;
    }

    /**
     * 设置 【考试安排ID】属性值
     * 数据对应的属性描述：考试安排ID
     * @param value 考试安排ID
     */
    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }
    /**
     * 获取 【考试安排ID】属性值
     * 数据对应的属性描述：考试安排ID
     * @return 考试安排ID
     */
    public Long getArrangeId() {
        return this.arrangeId;
    }

    /**
     * 设置 【试卷ID】属性值
     * 数据对应的属性描述：试卷ID
     * @param value 试卷ID
     */
    public void setPaperId(Long value) {
        this.paperId = value;
    }
    /**
     * 获取 【试卷ID】属性值
     * 数据对应的属性描述：试卷ID
     * @return 试卷ID
     */
    public Long getPaperId() {
        return this.paperId;
    }

    /**
     * 设置 【试卷类型0:考试1:练习】属性值
     * 数据对应的属性描述：试卷类型0:考试1:练习
     * @param value 试卷类型0:考试1:练习
     */
    public void setPapertype(Integer value) {
        this.papertype = value;
    }
    /**
     * 获取 【试卷类型0:考试1:练习】属性值
     * 数据对应的属性描述：试卷类型0:考试1:练习
     * @return 试卷类型0:考试1:练习
     */
    public Integer getPapertype() {
        return this.papertype;
    }

    /**
     * 设置 【创建人ID】属性值
     * 数据对应的属性描述：创建人ID
     * @param value 创建人ID
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }
    /**
     * 获取 【创建人ID】属性值
     * 数据对应的属性描述：创建人ID
     * @return 创建人ID
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * 以字符串格式获取创建时间
     * @return 日期格式的时间: yyyy-MM-dd
     */
    public String getCreatedateString() {
        // The pattern has no time part, so a createdate of 2000-10-22 15:30 is written as
        // "2000-10-22" and the hour is lost.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    /**
     * 根据默认的日期格式（yyyy-MM-dd）设置创建时间
     * @param value 与默认的日期格式相符的字符串，如：2000-10-22
     */
    public void setCreatedateString(String value) {
        // Only a day is read from the string, so no time of day can be set through this method.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    /**
     * 设置 【创建时间】属性值
     * 数据对应的属性描述：创建时间
     * @param value 创建时间
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    /**
     * 获取 【创建时间】属性值
     * 数据对应的属性描述：创建时间
     * @return 创建时间
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 返回实例对象的字符串表示
     * @return 实例对象的字符串表示
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("ApId", getApId())
            .append("ArrangeId", getArrangeId())
            .append("PaperId", getPaperId())
            .append("Papertype", getPapertype())
            .append("CreatorId", getCreatorId())
            .append("Createdate", getCreatedate())
        .toString();
    }
    
    /**
     * 以该实例的主键属性生成哈希码
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        // Built from apId alone to match equals. Every instance whose apId is null gets the same
        // hash code.
        return new HashCodeBuilder().append(getApId()).toHashCode();
    }

    /**
     * 判断当前实例和另一个对象是否等同
     * @param obj 另一个对象
     * @return 是否等同（只比较主键，主键相等即等同）
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null, before the cast below can run.
        if(!(obj instanceof ExamArrangePaper)) return false;
        if (this == obj) return true;
        ExamArrangePaper other = (ExamArrangePaper) obj;
        // Only apId is compared. Two instances with different fields but the same apId are equal,
        // and two unsaved instances with null apId are equal too.
        return new EqualsBuilder().append(getApId(), other.getApId()).isEquals();
    }
    
    /**
     * 判断该实例是新建实例还是持久数据实体
     * @return 是否新的实例
     */
    public boolean isNew() {
        // Only apId decides; the other fields have no bearing on whether the entity counts as new.
        if(isNullOrEmpty(getApId()))
        {
            return true;
        }
        return false;
    }
}
