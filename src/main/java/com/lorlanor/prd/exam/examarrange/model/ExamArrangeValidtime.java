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
 * 考试发布预约分配时间表 数据实体类
 * 
 */
public class ExamArrangeValidtime extends PrdBaseEntity implements Serializable{

    /**
     * Same value as in ExamArrangePaper. Changing it makes instances serialized before the change
     * unreadable on deserialization.
     */
    private static final long serialVersionUID = 5454155825314635342L;


    /** 表名 */
    public static final String TABLE_NAME = "EXAM_ARRANGE_VALIDTIME";

    /** 产品开始时间预定义格式常量值 */
    public static final String FORMAT_PRODUCT_BEGINDATE = "yyyy-MM-dd";

    /** 产品结束时间预定义格式常量值 */
    public static final String FORMAT_PRODUCT_ENDDATE = "yyyy-MM-dd";

    /** 创建时间预定义格式常量值 */
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

    /** ID */
    private Long arrangetimeId;
    /** 标题 */
    private String title;
    /** 状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效） */
    private Integer status;
    /** 0未删除1已删除 */
    private Integer deleted;
    /** 产品开始时间 */
    private Date productBegindate;
    /** 产品结束时间 */
    private Date productEnddate;
    /** 创建时间 */
    private Date createDate;
    /** 创建人ID */
    private Long creatorId;

    /**
     * 默认构造方法
     */
    public ExamArrangeValidtime() {
    }

    /**
     * 设置主键值的构造方法
     * @param arrangetimeId 
     */
    public ExamArrangeValidtime(Long arrangetimeId) {
        this.arrangetimeId = arrangetimeId;
    }

    /**
     * 设置 【ID】属性值
     * 数据对应的属性描述：ID
     * @param value ID
     */
    public void setArrangetimeId(Long value) {
        this.arrangetimeId = value;
    }
    /**
     * 获取 【ID】属性值
     * 数据对应的属性描述：ID
     * @return ID
     */
    public Long getArrangetimeId() {
        return this.arrangetimeId;
    }

    /**
     * 设置 【标题】属性值
     * 数据对应的属性描述：标题
     * @param value 标题
     */
    public void setTitle(String value) {
        this.title = value;
    }
    /**
     * 获取 【标题】属性值
     * 数据对应的属性描述：标题
     * @return 标题
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 设置 【状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）】属性值
     * 数据对应的属性描述：状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）
     * @param value 状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）
     */
    public void setStatus(Integer value) {
        // Any Integer is stored as given, including null or a value outside the 0 to 5 range
        // listed above. Callers must keep status within that set.
        this.status = value;
    }
    /**
     * 获取 【状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）】属性值
     * 数据对应的属性描述：状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）
     * @return 状态（0未分配1未预约2预约中3空闲没用预约4预约完成5过期失效）
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * 设置 【0未删除1已删除】属性值
     * 数据对应的属性描述：0未删除1已删除
     * @param value 0未删除1已删除
     */
    public void setDeleted(Integer value) {
        // Stored as given with no check, so null or values other than 0 and 1 are accepted here.
        this.deleted = value;
    }
    /**
     * 获取 【0未删除1已删除】属性值
     * 数据对应的属性描述：0未删除1已删除
     * @return 0未删除1已删除
     */
    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * 以字符串格式获取产品开始时间
     * @return 日期格式的时间: yyyy-MM-dd
     */
    public String getProductBegindateString() {
        // Day only: a begin time of 2000-10-22 08:00 comes out as "2000-10-22", dropping the hour.
        return DateConvertUtils.format(getProductBegindate(), FORMAT_PRODUCT_BEGINDATE);
    }
    
    /**
     * 根据默认的日期格式（yyyy-MM-dd）设置产品开始时间
     * @param value 与默认的日期格式相符的字符串，如：2000-10-22
     */
    public void setProductBegindateString(String value) {
        // The string carries only a day, so any time of day set earlier on productBegindate is
        // replaced.
        setProductBegindate(DateConvertUtils.parse(value, FORMAT_PRODUCT_BEGINDATE, java.util.Date.class));
    }

    /**
     * 设置 【产品开始时间】属性值
     * 数据对应的属性描述：产品开始时间
     * @param value 产品开始时间
     */
    public void setProductBegindate(Date value) {
        this.productBegindate = value;
    }
    /**
     * 获取 【产品开始时间】属性值
     * 数据对应的属性描述：产品开始时间
     * @return 产品开始时间
     */
    public Date getProductBegindate() {
        return this.productBegindate;
    }

    /**
     * 以字符串格式获取产品结束时间
     * @return 日期格式的时间: yyyy-MM-dd
     */
    public String getProductEnddateString() {
        return DateConvertUtils.format(getProductEnddate(), FORMAT_PRODUCT_ENDDATE);
    }
    
    /**
     * 根据默认的日期格式（yyyy-MM-dd）设置产品结束时间
     * @param value 与默认的日期格式相符的字符串，如：2000-10-22
     */
    public void setProductEnddateString(String value) {
        // Neither this nor the begin-date setter compares the two dates. An end date before the
        // begin date is stored as given.
        setProductEnddate(DateConvertUtils.parse(value, FORMAT_PRODUCT_ENDDATE, java.util.Date.class));
    }

    /**
     * 设置 【产品结束时间】属性值
     * 数据对应的属性描述：产品结束时间
     * @param value 产品结束时间
     */
    public void setProductEnddate(Date value) {
        this.productEnddate = value;
    }
    /**
     * 获取 【产品结束时间】属性值
     * 数据对应的属性描述：产品结束时间
     * @return 产品结束时间
     */
    public Date getProductEnddate() {
        return this.productEnddate;
    }

    /**
     * 以字符串格式获取创建时间
     * @return 日期格式的时间: yyyy-MM-dd
     */
    public String getCreateDateString() {
        // Same day-only pattern as the product dates, so the time part of createDate is not shown.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    
    /**
     * 根据默认的日期格式（yyyy-MM-dd）设置创建时间
     * @param value 与默认的日期格式相符的字符串，如：2000-10-22
     */
    public void setCreateDateString(String value) {
        setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, java.util.Date.class));
    }

    /**
     * 设置 【创建时间】属性值
     * 数据对应的属性描述：创建时间
     * @param value 创建时间
     */
    public void setCreateDate(Date value) {
        this.createDate = value;
    }
    /**
     * 获取 【创建时间】属性值
     * 数据对应的属性描述：创建时间
     * @return 创建时间
     */
    public Date getCreateDate() {
        return this.createDate;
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
     * 返回实例对象的字符串表示
     * @return 实例对象的字符串表示
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("ArrangetimeId", getArrangetimeId())
            .append("Title", getTitle())
            .append("Status", getStatus())
            .append("Deleted", getDeleted())
            .append("ProductBegindate", getProductBegindate())
            .append("ProductEnddate", getProductEnddate())
            .append("CreateDate", getCreateDate())
            .append("CreatorId", getCreatorId())
        .toString();
    }
    
    /**
     * 以该实例的主键属性生成哈希码
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        // Built from arrangetimeId alone to match equals. All instances with a null arrangetimeId
        // share one hash code.
        return new HashCodeBuilder().append(getArrangetimeId()).toHashCode();
    }

    /**
     * 判断当前实例和另一个对象是否等同
     * @param obj 另一个对象
     * @return 是否等同（只比较主键，主键相等即等同）
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if(!(obj instanceof ExamArrangeValidtime)) return false;
        if (this == obj) return true;
        ExamArrangeValidtime other = (ExamArrangeValidtime) obj;
        // Only the key is compared: title, status, dates and the deleted flag play no part. Two
        // unsaved instances with null arrangetimeId are equal.
        return new EqualsBuilder().append(getArrangetimeId(), other.getArrangetimeId()).isEquals();
    }
    
    /**
     * 判断该实例是新建实例还是持久数据实体
     * @return 是否新的实例
     */
    public boolean isNew() {
        // Only arrangetimeId decides; status and deleted have no effect on whether the entity
        // counts as new.
        if(isNullOrEmpty(getArrangetimeId()))
        {
            return true;
        }
        return false;
    }
}
