/*
 * Entity for one row of EXAM_ARRANGE_PAPER, linking an exam arrangement to a paper together with
 * the paper's type, its creator and its creation date. Identity rests on apId alone: equals and
 * hashCode compare only that key, and isNew treats an entity without it as not yet stored. The
 * ALIAS_ constants give display labels for the columns. The createDate string accessors convert to
 * and from the yyyy-MM-dd form for page use.
 */
package com.lorlanor.app.exam.examarrange.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangePaper extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_ARRANGE_PAPER";

	public static final String TABLE_ALIAS = "选择的是组卷";

	public static final String ALIAS_AP_ID="主键ID";
	
    public static final String ALIAS_ARRANGE_ID="考试安排ID";
	
    public static final String ALIAS_PAPER_ID="试卷ID";
	
    public static final String ALIAS_PAPER_TYPE="试卷类型";
	
    public static final String ALIAS_CREATOR_ID="创建人";
	
    public static final String ALIAS_CREATE_DATE="创建日期";
    
    private Long apId;
 
    private Long arrangeId;
 
    private Long paperId;
 
    private Integer paperType;
 
    private Long creatorId;
 
    /**
     * examPaperType and paperMethod are extra properties that toString, equals and hashCode all
     * leave out.
     */
    private Long examPaperType;
    
    public Long getExamPaperType() {
		return examPaperType;
	}

	public void setExamPaperType(Long examPaperType) {
		this.examPaperType = examPaperType;
	}

	//格式化
	public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

    /**
     * Holds the full Date; only the string accessors reduce it to the FORMAT_CREATE_DATE day
     * pattern.
     */
    private Date createDate;
    
    public ExamArrangePaper() {
		super();
	}

    /**
     * Builds an entity carrying only its key, which is enough for equals, hashCode and isNew.
     */
    public ExamArrangePaper(Long apId) {
        this.apId = apId;
    }

    public void setApId(Long value) {
        this.apId = value;
    }

    public Long getApId() {
        return this.apId;
    }

    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public void setPaperId(Long value) {
        this.paperId = value;
    }

    public Long getPaperId() {
        return this.paperId;
    }

    public void setPaperType(Integer value) {
        this.paperType = value;
    }

    public Integer getPaperType() {
        return this.paperType;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * <br>方法说明：计算并返回createDate属性值
     * <br>输入参数：无
     * <br>返回类型：String 
     * <br>==========
     * <br>兼容jsp，返回格式化的父createDate属性值
     * <br>==========
     */ 
    public String getCreateDateString() {
        // Formats createDate with FORMAT_CREATE_DATE, so any time of day is dropped and only year,
        // month and day appear; the result for a null date is up to DateConvertUtils.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    
    /**
	  * <br>方法说明：设置createDate属性值
	  * <br>输入参数：String createDateString 
	  * <br>返回类型：无 
	  * <br>==========
	  * <br>兼容jsp，按格式化的字符串设置父createDate属性值 
	  * <br>==========
	  */ 
	 public void setCreateDateString(String createDateString) {
	     // Parses with the same pattern as getCreateDateString, so the two round-trip at day
	     // precision; the handling of empty or malformed text is left to DateConvertUtils.
	     this.setCreateDate(DateConvertUtils.parse(createDateString, FORMAT_CREATE_DATE, Date.class));
	 }
    
    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * 方法用途: 对象toString的实现，默认输出所有的字段名称及值<br>
     * 实现步骤: 重载toString
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Lists the six stored columns only; examPaperType and paperMethod are not printed.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        	.append("ApId", getApId())
        	.append("ArrangeId", getArrangeId())
        	.append("PaperId", getPaperId())
        	.append("PaperType", getPaperType())
        	.append("CreatorId", getCreatorId())
        	.append("CreateDate", getCreateDate())
        .toString();
    }

    /**
     * <p>方法用途: 对象hashcode的实现，默认采用apId属性实现<br>
     * <p>实现步骤: 重载hashcode
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The hash uses only apId, matching equals, so two unsaved entities with null apId hash
        // alike.
        return new HashCodeBuilder()
            .append(getApId())
            .toHashCode();
    }

    /*
     * 方法用途: 对象比较器实现，默认采用apId属性比较<br>
     * 实现步骤: 重载equals
     *
     * @param obj
     * @return
     */
    public boolean equals(Object obj) {
    	// The instanceof test comes first, so a null argument or another type returns false before
    	// any cast.
    	if(!( obj instanceof ExamArrangePaper)) {
    		return false;
    	}
        if (this == obj) return true;
        ExamArrangePaper other = (ExamArrangePaper) obj;
        // Only apId is compared; under EqualsBuilder two entities whose apId are both null count
        // as equal whatever their other fields hold.
        return new EqualsBuilder()
            .append(getApId(), other.getApId())
            .isEquals();
    }
    
	public boolean isNew() {
		// The base class's null-or-empty check on apId decides, so a freshly built entity without
		// a key counts as unsaved.
		if (isNullOrEmpty(getApId())) {
			return true;
		}
		return false;
	}

	/**
	 * A plain extra property that is not used in identity or in toString.
	 */
	private Long paperMethod;

	/**
	 * @return the paperMethod
	 */
	public Long getPaperMethod() {
		return paperMethod;
	}

	/**
	 * @param paperMethod the paperMethod to set
	 */
	public void setPaperMethod(Long paperMethod) {
		this.paperMethod = paperMethod;
	}

}
