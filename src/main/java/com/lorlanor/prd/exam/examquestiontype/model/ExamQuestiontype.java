/*
 * Holds one row of the EXAM_QUESTIONTYPE table as a mutable bean with plain getters and setters,
 * plus yyyy-MM-dd string views of the two dates. Identity rests on typeId alone, and that drives
 * equals, hashCode and isNew. Assigning typeId therefore changes both whether the entity counts as
 * new and where it lands in hash-based collections. toString lists every field in multi-line form.
 */
package com.lorlanor.prd.exam.examquestiontype.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestiontype extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 数据库表：EXAM_QUESTIONTYPE
     */
    public static final String TABLE_NAME = "EXAM_QUESTIONTYPE";

    /**
     * 类型ID
     */
    private Long typeId;
    /**
     * 代码
     */
    private String code;
    /**
     * 类型名称
     */
    private String typename;
    /**
     * 导出类型
     */
    private String outtype;
    /**
     * 创建人ID
     */
    private Long creatorId;
    /**
     * 创建日期
     */
    private Date createdate;
    /**
     * 修改人ID
     */
    private Long modifierId;
    /**
     * 修改日期
     */
    private Date modifydate;
    /**
     * gkey
     */
    private String gkey;
    /**
     * ENTERPRISE_ID
     */
    private Integer enterpriseId;
    /**
     * 有效性 1:有效
     */
    private Integer valId;
    /**
     * 备注
     */
    private String note;

    /**
     * No-argument constructor; typeId stays null until a setter or the id constructor fills it.
     */
    public ExamQuestiontype() {

    }

    /**
     * Sets only the id; the service's insert builds rows this way with its computed id before
     * filling the other fields.
     */
    public ExamQuestiontype(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeId(Long value) {
        this.typeId = value;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return this.code;
    }

    public void setTypename(String value) {
        this.typename = value;
    }

    public String getTypename() {
        return this.typename;
    }

    public void setOuttype(String value) {
        this.outtype = value;
    }

    public String getOuttype() {
        return this.outtype;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * Formats createdate with FORMAT_CREATEDATE; that pattern has no time fields, so the text
     * shows only the calendar day.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(this.getCreatedate(), ExamQuestiontype.FORMAT_CREATEDATE);
    }

    /**
     * Parses text in the same pattern and stores it through setCreatedate, so the string getter
     * and setter use one format.
     */
    public void setCreatedateString(String value) {
        this.setCreatedate(DateConvertUtils.parse(value, ExamQuestiontype.FORMAT_CREATEDATE, Date.class));
    }

    /**
     * Declared after its first use, which is fine: a static final constant is set when the class
     * loads, before any instance method runs.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setModifierId(Long value) {
        this.modifierId = value;
    }

    public Long getModifierId() {
        return this.modifierId;
    }

    /**
     * Same day-only formatting as createdate, with its own pattern constant so the two can differ.
     */
    public String getModifydateString() {
        return DateConvertUtils.format(this.getModifydate(), ExamQuestiontype.FORMAT_MODIFYDATE);
    }

    public void setModifydateString(String value) {
        this.setModifydate(DateConvertUtils.parse(value, ExamQuestiontype.FORMAT_MODIFYDATE, Date.class));
    }

    public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd";

    public void setModifydate(Date value) {
        this.modifydate = value;
    }

    public Date getModifydate() {
        return this.modifydate;
    }

    public void setGkey(String value) {
        this.gkey = value;
    }

    public String getGkey() {
        return this.gkey;
    }

    public void setEnterpriseId(Integer value) {
        this.enterpriseId = value;
    }

    public Integer getEnterpriseId() {
        return this.enterpriseId;
    }

    public void setValId(Integer value) {
        this.valId = value;
    }

    public Integer getValId() {
        return this.valId;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public String getNote() {
        return this.note;
    }

    /**
     * Appends the raw Date values, not the formatted strings.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("TypeId", this.getTypeId())
                .append("Code", this.getCode())
                .append("Typename", this.getTypename())
                .append("Outtype", this.getOuttype())
                .append("CreatorId", this.getCreatorId())
                .append("Createdate", this.getCreatedate())
                .append("ModifierId", this.getModifierId())
                .append("Modifydate", this.getModifydate())
                .append("Gkey", this.getGkey())
                .append("EnterpriseId", this.getEnterpriseId())
                .append("ValId", this.getValId())
                .append("Note", this.getNote())
                .toString();
    }

    /**
     * Hashes typeId only, matching equals; changing typeId on an instance already used as a hash
     * key leaves it under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.getTypeId())
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExamQuestiontype)) {
            return false;
        } else if (this == obj) {
            return true;
        }
        ExamQuestiontype other = (ExamQuestiontype) obj;
        return new EqualsBuilder()
                .append(this.getTypeId(), other.getTypeId())
                .isEquals();
    }

    /**
     * Newness depends on typeId alone, judged by the inherited isNullOrEmpty check.
     */
    public boolean isNew() {

        if (isNullOrEmpty(this.getTypeId())) {
            return true;
    }

        return false;
     }
}
