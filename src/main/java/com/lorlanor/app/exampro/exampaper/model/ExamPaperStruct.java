/*
 * Holds one row of the EXAM_PAPER_STRUCT table as a serializable bean: its ids, a question count,
 * two ordering flags, a description and a creation date. Identity rests on paperstructId alone,
 * since equals, hashCode and isNew look only at that field, while toString prints all eight
 * fields. The creation date can also be read and written as text in yyyy-MM-dd form through the
 * String accessors, which convert with DateConvertUtils.
 */
package com.lorlanor.app.exampro.exampaper.model;

import com.lorlanor.app.base.BaseEntityBean;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 实体类    试卷结构
 * 
 */
public class ExamPaperStruct extends BaseEntityBean implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String TABLE_NAME = "EXAM_PAPER_STRUCT";
	/**
	 * 别名
	 */
	public static final String TABLE_ALIAS = "试卷结构";
	/**
	 * 字段名
	 */
	public static final String ALIAS_PAPERSTRUCT_ID = "paperstructId";
	/**
	 * 字段名
	 */
	public static final String ALIAS_ARRANGE_ID = "arrangeId";
	/**
	 * 字段名
	 */
	public static final String ALIAS_PAPER_ID = "paperId";
	/**
	 * 字段名
	 */
	public static final String ALIAS_DISQUES = "disques";
	/**
	 * 字段名
	 */
	public static final String ALIAS_DISCHOICE = "dischoice";
	/**
	 * 字段名
	 */
	public static final String ALIAS_DISRANDOM = "disrandom";
	/**
	 * 字段名
	 */
	public static final String ALIAS_CONTENT = "content";
	/**
	 * 字段名
	 */
	public static final String ALIAS_CREATEDATE = "createdate";
	/**
	 * 日期转换格式
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * This is the primary key. A missing value marks the bean as not yet stored (see isNew), and
     * two beans without it compare equal.
     */
    private Long paperstructId;
    private Long arrangeId;
    private Long paperId;
    /**
     * These three are Integer wrappers, so each stays null until it is set, and callers unboxing
     * them must handle that.
     */
    private Integer disques;
    private Integer dischoice;
    private Integer disrandom;
    private String content;
    private Date createdate;

    /* == constructor == */
    /**
     * 无参构造函数
     */
    public ExamPaperStruct() {
	}
    
    /**
     * 有参构造函数
     * @param paperstructId
     */
    public ExamPaperStruct(Long paperstructId) {
		this.paperstructId = paperstructId;
	}

    /**
     * 设置试卷结构编码	paperstructId字段
     * @param value
     */
    public void setPaperstructId(Long value) {
    	paperstructId = value;
    }

    /**
     * 获得试卷结构编码	paperstructId字段
     * @return paperstructId
     */
    public Long getPaperstructId() {
    	return paperstructId;
    }

    /**
     * 设置卷编排编码	arrangeId字段
     * @param value
     */
    public void setArrangeId(Long value) {
    	arrangeId = value;
    }

    /**
     * 获得卷编排编码	arrangeId字段
     * @return arrangeId
     */
    public Long getArrangeId() {
    	return arrangeId;
    }

    /**
     * 设置所属试卷编码(试卷编排时不赋值)	paperId字段
     * @param value
     */
    public void setPaperId(Long value) {
    	paperId = value;
    }

    /**
     * 获得所属试卷编码(试卷编排时不赋值)	paperId字段
     * @return paperId
     */
    public Long getPaperId() {
    	return paperId;
    }

    /**
     * 设置试题数量	disques字段
     * @param value
     */
    public void setDisques(Integer value) {
    	disques = value;
    }

    /**
     * 获得试题数量	disques字段
     * @return disques
     */
    public Integer getDisques() {
    	return disques;
    }

    /**
     * 设置次序可否打乱（0：是,1：否）	dischoice字段
     * @param value
     */
    public void setDischoice(Integer value) {
    	dischoice = value;
    }

    /**
     * 获得次序可否打乱（0：是,1：否）	dischoice字段
     * @return dischoice
     */
    public Integer getDischoice() {
    	return dischoice;
    }

    /**
     * 设置选项次可否打乱（0：是,1：否）	disrandom字段
     * @param value
     */
    public void setDisrandom(Integer value) {
    	disrandom = value;
    }

    /**
     * 获得选项次可否打乱（0：是,1：否）	disrandom字段
     * @return disrandom
     */
    public Integer getDisrandom() {
    	return disrandom;
    }

    /**
     * 设置结构描述	content字段
     * @param value
     */
    public void setContent(String value) {
    	content = value;
    }

    /**
     * 获得结构描述	content字段
     * @return content
     */
    public String getContent() {
    	return content;
    }

    /**
     * 获得创建时间	createdate字段
     * @return
     */
    public String getCreatedateString() {
		// Formats with FORMAT_CREATEDATE, so any time-of-day part of the stored Date does not
		// appear in the text.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

    /**
     * 设置创建时间	createdate字段
     * @param value
     */
	public void setCreatedateString(String value) {
		// Parses with the same pattern, so a round trip through the String accessors keeps only
		// the calendar day. The result is stored through setCreatedate into the same field.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				java.util.Date.class));
	}
	/**
     * 设置创建时间	createdate字段
     * @param value
     */
    public void setCreatedate(Date value) {
    	createdate = value;
    }

    /**
     * 获得创建时间	createdate字段
     * @return createdate
     */
    public Date getCreatedate() {
    	return createdate;
    }

    public String toString() {
        // Includes every field, unlike equals and hashCode, so two equal beans can print
        // differently.
        ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);
        builder.append("PaperstructId", getPaperstructId())
            .append("ArrangeId", getArrangeId())
            .append("PaperId", getPaperId())
            .append("Disques", getDisques())
            .append("Dischoice", getDischoice())
            .append("Disrandom", getDisrandom())
            .append("Content", getContent())
            .append("Createdate", getCreatedate())
            ;
        return builder.toString();
    }

    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals. With the commons-lang
        // defaults (start 17, multiplier 37), a null id gives 17*37 = 629 and an id of 5 gives 629
        // + 5 = 634.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(getPaperstructId());
        return builder.toHashCode();
    }

    public boolean equals(Object obj) {
        // The instanceof test runs first, so null and objects of other types return false before
        // the identity shortcut is reached.
        if (!(obj instanceof ExamPaperStruct)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamPaperStruct rhs = (ExamPaperStruct) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Compares ids only. EqualsBuilder treats two null ids as equal, so any two unsaved
        // structs are equal and a HashSet would keep just one of them.
        builder.append(this.getPaperstructId(), rhs.getPaperstructId());
        return builder.isEquals();
    }
    
    public boolean isNew() {
		// Leaves the emptiness test to the inherited isNullOrEmpty, so whatever that helper treats
		// as empty also makes the bean count as new.
		if (isNullOrEmpty(getPaperstructId())) {
			return true;
		} else {
			return false;
		}
	}
}
