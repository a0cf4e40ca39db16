/*
 * Holds one question-type section of an exam paper: the paper and type it belongs to, its section
 * order, score, question count, notes and creation date. Equality, hashing and isNew depend only
 * on the ptId key. The class also acts as its own Comparator and orders sections by bigSequence,
 * so any instance can be handed to a sort as the comparison.
 */
package com.lorlanor.app.exam.exampaper.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * EXAM_PAPER_TYPE - 试卷对应每个题型的描述信息
 */
public class ExamPaperType extends BaseEntity implements Comparator, Serializable {
    
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_PAPER_TYPE";
    public static final String TABLE_ALIAS = "试卷对应每个题型的描述信息";
    
    // Alias
    public static final String ALIAS_PT_ID = "主键";
    public static final String ALIAS_PAPER_ID = "试卷ID";
    public static final String ALIAS_TYPE_ID = "题型ID";
    public static final String ALIAS_BIG_SEQUENCE = "题序";
    public static final String ALIAS_SCORE = "每题分数";
    public static final String ALIAS_NUM = "试题总数";
    public static final String ALIAS_NOTES = "题型描述";
    public static final String ALIAS_CREATE_DATE = "创建日期";

    // 日期格式化format
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";
    
    // Members
    private Long ptId; 
    private Long paperId;
    private Long typeId;
    /**
     * Section order; compare subtracts these values, so both sides must be non-null when sorting.
     */
    private Integer bigSequence;
    private Double score;
    private Integer num;
    private String notes;
    private Date createDate;
    
    public ExamPaperType() {
    }

    /**
     * 按主键构造。
     * @param ptId ptId
     */
    public ExamPaperType(Long ptId) {
        // Only the key is set, which is enough for equals to match a loaded row with the same
        // ptId.
        this.ptId = ptId;
    }
    
    // PK accessors
    public void setPtId(Long value) {
        this.ptId = value;
    }  
    public Long getPtId() {
        return ptId;
    } 
    
    public void setPaperId(Long value) {
        this.paperId = value;
    }  
    public Long getPaperId() {
        return paperId;
    } 
    
    public void setTypeId(Long value) {
        this.typeId = value;
    }  
    public Long getTypeId() {
        return typeId;
    } 
    
    public void setBigSequence(Integer value) {
        this.bigSequence = value;
    }  
    public Integer getBigSequence() {
        return bigSequence;
    } 
    
    public void setScore(Double value) {
        this.score = value;
    }  
    public Double getScore() {
        return score;
    } 
    
    public void setNum(Integer value) {
        this.num = value;
    }  
    public Integer getNum() {
        return num;
    } 
    
    public void setNotes(String value) {
        this.notes = value;
    }  
    public String getNotes() {
        return notes;
    } 
    
    /**
     * 用于格式化日期（FORMAT_CREATE_DATE）的字符串<br>
     * <b>创建日期 - </b> 创建日期<br>
     * @return 符合格式FORMAT_CREATE_DATE的字符串
     */
    public String getCreateDateString() {
        // Formats createDate with the year-month-day pattern, so the time of day is not in the
        // result.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    
    /**
     * 根据符合格式FORMAT_CREATE_DATE的字符串，制造相应日期的日期变量<br>
     * <b>创建日期 - </b> 创建日期<br>
     * @param value 符合格式FORMAT_CREATE_DATE的字符串
     */
    public void setCreateDateString(String value) {
        // Reads the same pattern back, so a value round-trips the day only.
        setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }
    
    public void setCreateDate(Date value) {
        this.createDate = value;
    }  
    public Date getCreateDate() {
        return createDate;
    } 
    
    // toString();
    public String toString() {
        // Prints every field, in declaration order.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
             .append("PtId", getPtId())
             .append("PaperId", getPaperId())
             .append("TypeId", getTypeId())
             .append("BigSequence", getBigSequence())
             .append("Score", getScore())
             .append("Num", getNum())
             .append("Notes", getNotes())
             .append("CreateDate", getCreateDate())
             .toString();
    }
    // op
    public int hashCode() {
        // Hashes ptId alone, matching equals.
        return new HashCodeBuilder().append(this.getPtId()).toHashCode();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ExamPaperType)) {
            return false;
        } 
        if (this == obj) {
            return true;
        }
        ExamPaperType other = (ExamPaperType) obj;
        // Compares ptId only, so two new instances whose keys are both null count as equal.
        return new EqualsBuilder().append(this.getPtId(), other.getPtId()).isEquals();
    }
    
    public boolean isNew() {
        // Whether the key counts as empty is decided by the inherited isNullOrEmpty helper.
        if (isNullOrEmpty(getPtId())) {
            return true;
        } else {
            return false;
        }
    }
    
    // 覆写的compare方法
    public int compare(Object o1, Object o2) {
        // Casts without checking, so sorting a list that holds any other type throws
        // ClassCastException.
        ExamPaperType k1 = (ExamPaperType) o1;
        ExamPaperType k2 = (ExamPaperType) o2;
    
        // Ascending by bigSequence: comparing section 3 with section 1 gives 2, so section 1 sorts
        // first. The comparator instance's own fields are never read.
        return k1.getBigSequence() - k2.getBigSequence();
    }
    
}
