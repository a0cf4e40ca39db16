/*
 * Entity for one link row between a question bank and a question, which also records who created
 * the link and when. Its identity rests on qqbId alone: equals and hashCode compare only that
 * field, and isNew reports an unsaved row when it is null or empty. The creation date lives in one
 * Date field, which is reachable either as a Date or as a yyyy-MM-dd string converted through
 * DateConvertUtils. The static constants give the table name, its alias and a label for each
 * column.
 */
package com.lorlanor.app.exam.examquestion.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestionQb extends BaseEntity implements Serializable {
        
    // .................................................................................................................................
    // 序列化的常量定義
    // .................................................................................................................................
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * TABLE_NAME and TABLE_ALIAS identify the mapped table; each ALIAS_ constant holds a readable
     * label for the matching column.
     */
    public static final String TABLE_NAME = "EXAM_QUESTION_QB";
    public static final String TABLE_ALIAS = "ExamQuestionQb";
    public static final String ALIAS_QQB_ID = "主键ID";
    public static final String ALIAS_QUES_BANK_ID = "题库ID";
    public static final String ALIAS_QUESTION_ID = "试题ID";
    public static final String ALIAS_CREATOR_ID = "创建人";
    public static final String ALIAS_CREATE_DATE = "创建日期";
    /**
     * Both string accessors use this single pattern, so a string from getCreateDateString can be
     * read back by setCreateDateString; the pattern has no time fields, so such a round trip keeps
     * only the day.
     */
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

    // .................................................................................................................................
    // 属性字段定义
    // .................................................................................................................................
    private Long qqbId; //主键ID
    private Long quesBankId; //题库ID
    private Long questionId; //试题ID
    private Long creatorId; //创建人
    private Date createDate; //创建日期

    // .................................................................................................................................
    // 构造函数
    // .................................................................................................................................
    public ExamQuestionQb() {
    }

    /**
     * Sets only the id and leaves the other fields null. That is enough for equals, hashCode and
     * isNew, which look at nothing else.
     */
    public ExamQuestionQb(final Long qqbId) {
        this.qqbId = qqbId;
    }

    // .................................................................................................................................
    // setter/getter
    // .................................................................................................................................
    // qqbId ( Long ) 主键ID set / get方法
    public void setQqbId(Long value) {
        this.qqbId = value;
    }
    public Long getQqbId() {
        return this.qqbId;
    }

    // quesBankId ( Long ) 题库ID set / get方法
    public void setQuesBankId(Long value) {
        this.quesBankId = value;
    }
    public Long getQuesBankId() {
        return this.quesBankId;
    }

    // questionId ( Long ) 试题ID set / get方法
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    public Long getQuestionId() {
        return this.questionId;
    }

    // creatorId ( Long ) 创建人 set / get方法
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }
    public Long getCreatorId() {
        return this.creatorId;
    }

    // createDate ( Date ) 创建日期 set字符串，get方法
    public String getCreateDateString() {
        // Formats whatever Date getCreateDate returns; the string form is not stored separately.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    public void setCreateDateString(String value) {
        // The parsed value goes through setCreateDate, so it replaces the stored Date and is what
        // getCreateDate and toString show afterwards.
        setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }

    // createDate ( Date ) 创建日期 set / get方法
    public void setCreateDate(Date value) {
        this.createDate = value;
    }
    public Date getCreateDate() {
        return this.createDate;
    }

    // .................................................................................................................................
    // toString()、hashCode()、equals()、isNew()
    // .................................................................................................................................
    @Override
    public String toString() {
        // Lists all five fields, one per line, so two objects that are equal by id can still print
        // differently.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("QqbId", getQqbId())
                .append("QuesBankId", getQuesBankId())
                .append("QuestionId", getQuestionId())
                .append("CreatorId", getCreatorId())
                .append("CreateDate", getCreateDate())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only qqbId to stay consistent with equals; every instance with a null id gets the
        // same hash.
        return new HashCodeBuilder().append(getQqbId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The type check runs before the identity check and also rejects null, since instanceof is
        // false for null.
        if (!(obj instanceof ExamQuestionQb)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamQuestionQb other = (ExamQuestionQb) obj;
        // EqualsBuilder compares the two ids with equals and treats two nulls as equal, so two
        // instances that both lack an id compare equal.
        return new EqualsBuilder().append(getQqbId(), other.getQqbId()).isEquals();
    }

    /**
     * 判断是否新增
     * @return
     */
    public boolean isNew() {
        // isNullOrEmpty comes from BaseEntity; a null id yields true, and any id it does not count
        // as empty yields false.
        if (isNullOrEmpty(getQqbId())) {
            return true;
        } else {
            return false;
        }
    }

}
