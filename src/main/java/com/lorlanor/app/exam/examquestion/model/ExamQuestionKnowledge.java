/*
 * Holds one link row between a question and a knowledge item: its own key pkId, the two linked ids
 * and a creation date. Identity in equals, hashCode and isNew rests on pkId only, so two rows
 * linking the same question and knowledge item but with different keys are not equal. The date can
 * be set or read as a Date or as a yyyy-MM-dd string through DateConvertUtils.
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

/**
 * Unlike ExamQuestion it extends BaseEntity, so it has no security-entity id or corpId override.
 */
public class ExamQuestionKnowledge extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_KNOWLEDGE";
    public static final String TABLE_ALIAS = "试题对应的知识点";
    public static final String ALIAS_PK_ID = "主键ID";
    public static final String ALIAS_QUESTION_ID = "试题ID";
    public static final String ALIAS_KNOWLEDGE_ID = "知识点ID";
    public static final String ALIAS_CREATE_DATE = "创建日期";
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

    /**
     * Surrogate key of the link row. questionId and knowledgeId hold the linked ids and take no
     * part in identity.
     */
    private Long pkId;
    private Long questionId;
    private Long knowledgeId;
    private Date createDate;

    public ExamQuestionKnowledge() {
    }

    public ExamQuestionKnowledge(Long pkId) {
        this.pkId = pkId;
    }

    public void setPkId(Long value) {
        this.pkId = value;
    }

    public Long getPkId() {
        return pkId;
    }

    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setKnowledgeId(Long value) {
        this.knowledgeId = value;
    }

    public Long getKnowledgeId() {
        return knowledgeId;
    }

    public String getCreateDateString() {
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }

    /**
     * Parses with the day-only pattern and stores the result through setCreateDate, so the string
     * and Date setters write the same field.
     */
    public void setCreateDateString(String value) {
        setCreateDate((Date) DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("PkId", getPkId())
                .append("QuestionId", getQuestionId())
                .append("KnowledgeId", getKnowledgeId())
                .append("CreateDate", getCreateDate())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes pkId only, so the result matches equals and changes once a key is assigned.
        return new HashCodeBuilder()
                .append(getPkId())
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null. Two rows whose pkId values are both null compare
        // as equal.
        if ((obj instanceof ExamQuestionKnowledge) == false) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamQuestionKnowledge other = (ExamQuestionKnowledge) obj;
        return new EqualsBuilder()
                .append(getPkId(), other.getPkId())
                .isEquals();
    }

    /**
     * A row is new when the inherited isNullOrEmpty check holds for pkId, whatever the linked ids
     * hold.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getPkId())) {
            return true;
        }
        return false;
    }

}
