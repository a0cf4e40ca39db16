/*
 * Entity for one question type row. It holds integer codes for the question kinds, which are not
 * contiguous (1 to 11, 21 and 22 for evaluation kinds, 30 for composite text), table and column
 * labels, and yyyy-MM-dd patterns for the two date columns. Identity rests on typeId alone:
 * equals, hashCode and isNew read nothing else. The date string accessors convert through
 * DateConvertUtils using those patterns, and score and num are extra fields left out of toString
 * and identity.
 */
package com.lorlanor.app.exam.examquestiontype.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 提供对表[EXAM_QUESTIONTYPE]的Java实体封装
 */
public class ExamQuestiontype extends BaseEntity implements Serializable {
    
    //单选
    public final static int SINGLECHOICE=1;
    //多选
    public final static int MULTIPLECHOICE=2;
    //判断
    public final static int YESNO=3;
    //填空
    public final static int FILL=4;
    //文本问答
    public final static int TEXTQUESTION=5;
    //连线
    public final static int MATCHQUESTION=6;
    //操作
    public final static int OPERATE=7;
    //打字
    public final static int TYPING=8;
    //票据
    public final static int BILL=9;
    //综合文本题
    public final static int COMPLEXTEXT=30;
    //不定向选择题
    public final static int INDEFINITECHOICE=10;
    //环绕填空题
    public final static int AROUNDFILL =11;
    
    
    
    
    
    //评估单选
    public final static int EVAL_SINGLECHOICE=21;
    //评估文本问答
    public final static int EVAL_TEXTQUESTION=22;
   

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
     * 表名
     */
    public static final String TABLE_NAME = "EXAM_QUESTIONTYPE";

    /**
     * 表中文名
     */
    public static final String TABLE_ALIAS = "题型管理";


    /**
     * 字段中文名[题型ID]

     */
    public static final String ALIAS_TYPE_ID = "题型ID";

    /**
     * 字段中文名[编码]

     */
    public static final String ALIAS_CODE = "编码";

    /**
     * 字段中文名[题型名称]

     */
    public static final String ALIAS_TYPE_NAME = "题型名称";

    /**
     * 字段中文名[输出类型]

     */
    public static final String ALIAS_OUT_TYPE = "输出类型";

    /**
     * 字段中文名[创建人]

     */
    public static final String ALIAS_CREATOR_ID = "创建人";

    /**
     * 字段中文名[创建日期]

     */
    public static final String ALIAS_CREATE_DATE = "创建日期";

    /**
     * 字段中文名[修改人]

     */
    public static final String ALIAS_MODIFIER_ID = "修改人";

    /**
     * 字段中文名[修改日期]

     */
    public static final String ALIAS_MODIFY_DATE = "修改日期";

    /**
     * 字段中文名[gkey]

     */
    public static final String ALIAS_GKEY = "gkey";

    /**
     * 字段中文名[企业用户ID]

     */
    public static final String ALIAS_ENTERPRISE_ID = "企业用户ID";

    /**
     * 字段格式化[创建日期]

     */
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

    /**
     * 字段格式化[修改日期]

     */
    public static final String FORMAT_MODIFY_DATE = "yyyy-MM-dd";


	/** 题型ID */
    private Long typeId;

    /** 编码 */
    private String code;

    /** 题型名称 */
    private String typeName;

    /** 输出类型 */
    private String outType;

    /** 创建人 */
    private Long creatorId;

    /** 创建日期 */
    private Date createDate;

    /** 修改人 */
    private Long modifierId;

    /** 修改日期 */
    private Date modifyDate;

    /** gkey */
    private String gkey;

    /** 企业用户ID */
    private Long enterpriseId;

    /**
     * Has no alias constant like the column fields; excluded from toString, equals and hashCode.
     */
    private Double score;
    
    /**
     * Like score, an extra value with no alias constant, so two types that differ only in num
     * still compare equal.
     */
    private Integer num;
    
    /**
     * 默认构造方法
     */
    public ExamQuestiontype() {
    }

    /**
     * 主键构造方法
     */
    public ExamQuestiontype(Long typeId) {
        // Sets only the key; every other field stays null, which is enough for equals and
        // hashCode.
        this.typeId = typeId;
    }

    /**
     * 设置 题型ID
     */
    public void setTypeId(Long value) {
        // typeId drives hashCode, so changing it on an instance already held in a hash set or as a
        // map key loses that entry.
        this.typeId = value;
    }

    /**
     * 获取 题型ID
     */
    public Long getTypeId() {
        return typeId;
    }

    /**
     * 设置 编码
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * 获取 编码
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置 题型名称
     */
    public void setTypeName(String value) {
        this.typeName = value;
    }

    /**
     * 获取 题型名称
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * 设置 输出类型
     */
    public void setOutType(String value) {
        this.outType = value;
    }

    /**
     * 获取 输出类型
     */
    public String getOutType() {
        return outType;
    }

    /**
     * 设置 创建人
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 获取 创建人
     */
    public Long getCreatorId() {
        return creatorId;
    }


    /**
     * 获取 创建日期字符串
     */
    public String getCreateDateString() {
        // The pattern has no time fields, so only year, month and day reach the string.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    
    /**
     * 设置 创建日期字符串
     */
    public void setCreateDateString(String value) {
        // Goes through setCreateDate, so the parsed value lands in the same field the Date setter
        // uses; a round trip through getCreateDateString drops the time of day.
        setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }

    /**
     * 设置 创建日期
     */
    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    /**
     * 获取 创建日期
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * 设置 修改人
     */
    public void setModifierId(Long value) {
        this.modifierId = value;
    }

    /**
     * 获取 修改人
     */
    public Long getModifierId() {
        return modifierId;
    }


    /**
     * 获取 修改日期字符串
     */
    public String getModifyDateString() {
        // Formats the modification date with FORMAT_MODIFY_DATE, which likewise carries no time
        // fields.
        return DateConvertUtils.format(getModifyDate(), FORMAT_MODIFY_DATE);
    }
    
    /**
     * 设置 修改日期字符串
     */
    public void setModifyDateString(String value) {
        // Parsed with the modify pattern and stored via setModifyDate, so the time of day is lost
        // as for the creation date.
        setModifyDate(DateConvertUtils.parse(value, FORMAT_MODIFY_DATE, Date.class));
    }

    /**
     * 设置 修改日期
     */
    public void setModifyDate(Date value) {
        this.modifyDate = value;
    }

    /**
     * 获取 修改日期
     */
    public Date getModifyDate() {
        return modifyDate;
    }

    /**
     * 设置 gkey
     */
    public void setGkey(String value) {
        this.gkey = value;
    }

    /**
     * 获取 gkey
     */
    public String getGkey() {
        return gkey;
    }

    /**
     * 设置 企业用户ID
     */
    public void setEnterpriseId(Long value) {
        this.enterpriseId = value;
    }

    /**
     * 获取 企业用户ID
     */
    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public String toString() {
            // Lists the ten table columns by name; score and num do not appear.
            return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("TypeId",getTypeId())
                .append("Code",getCode())
                .append("TypeName",getTypeName())
                .append("OutType",getOutType())
                .append("CreatorId",getCreatorId())
                .append("CreateDate",getCreateDate())
                .append("ModifierId",getModifierId())
                .append("ModifyDate",getModifyDate())
                .append("Gkey",getGkey())
                .append("EnterpriseId",getEnterpriseId())
                .toString();
    }

    public int hashCode() {
        // Hashes typeId only, matching equals; instances with a null typeId all share one hash.
        return new HashCodeBuilder()
                    .append(getTypeId())
                	.toHashCode();
    }

    public boolean equals(Object obj) {
        // A null argument fails this instanceof test, so equals(null) returns false before any
        // cast.
        if (!(obj instanceof ExamQuestiontype)) {
            return false;
        }
        // Identity shortcut after the type check; the result is the same either way, it just skips
        // the builder.
        if (this == obj) {
            return true;
        }
        ExamQuestiontype other = (ExamQuestiontype) obj;
        // Compares typeId alone; two unsaved types with null ids count as equal because
        // EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder()
                    .append(getTypeId(),other.getTypeId())
                    .isEquals();
    }

    public boolean isNew() {
        // New means no key yet: a null typeId, or whatever the inherited isNullOrEmpty check
        // treats as empty, returns true.
        if(isNullOrEmpty(getTypeId())) {
            return true;
        }
        return false;
    }

	public Double getScore() {
		return score;
	}

	/**
	 * Plain setter; score is not validated and may be null.
	 */
	public void setScore(Double score) {
		this.score = score;
	}

	public Integer getNum() {
		return num;
	}

	/**
	 * Plain setter; num is not validated and may be null or negative.
	 */
	public void setNum(Integer num) {
		this.num = num;
	}
}
