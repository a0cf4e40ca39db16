/*
 * Holds one named attribute of a paper template, tied to an item id and a template id. It has
 * three separate value fields, so a long, a double or a string can be stored under attrname.
 * Identity rests on attrId alone: equals and hashCode compare and hash only it, and isNew asks
 * whether it is absent.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.app.base.BaseEntityBean;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * class ExamPaperTplAttr.java
 */
public class ExamPaperTplAttr extends BaseEntityBean implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	// columns START
	/**
	 * 试卷模板属性 : EXAM_PAPER_TPL_ATTR
	 */
	public static final String TABLE_NAME = "EXAM_PAPER_TPL_ATTR";

	/**
	 * 试卷模板属性 : 试卷模板属性
	 */
	public static final String TABLE_ALIAS = "试卷模板属性";

	/**
	 * 属性Id
	 */
	public static final String ALIAS_ATTR_ID = "属性Id";

	/**
	 * 设置项Id
	 */
	public static final String ALIAS_ITEM_ID = "设置项Id";

	/**
	 * 试卷模板Id
	 */
	public static final String ALIAS_TEMPLATE_ID = "试卷模板Id";

	/**
	 * 属性名
	 */
	public static final String ALIAS_ATTRNAME = "属性名";

	/**
	 * 属性值 : long
	 */
	public static final String ALIAS_LONGVALUE = "属性值";

	/**
	 * 属性值 : float
	 */
	public static final String ALIAS_FLOATVALUE = "属性值";

	/**
	 * 属性值 : string
	 */
	public static final String ALIAS_STRINGVALUE = "属性值";

	/**
	 * 创建时间
	 */
	public static final String ALIAS_CREATEDATE = "创建时间";

	// columns END

	/**
	 * "yyyy-MM-dd"
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	public ExamPaperTplAttr() {
		super();
	}

	/**
	 * Sets only attrId, which is all that equals, hashCode and isNew need.
	 */
	public ExamPaperTplAttr(Long attrId) {
		this.attrId = attrId;
	}

	private Long attrId;

	private Long itemId;

	private Long templateId;

	private String attrname;

	/**
	 * The long, double and string value fields are stored separately and not checked against each
	 * other.
	 */
	private Long longvalue;

	private Double floatvalue;

	private String stringvalue;

	private Date createdate;

	public void setAttrId(Long value) {
		attrId = value;
	}

	public Long getAttrId() {
		return this.attrId;
	}

	public void setItemId(Long value) {
		itemId = value;
	}

	public Long getItemId() {
		return this.itemId;
	}

	public void setTemplateId(Long value) {
		templateId = value;
	}

	public Long getTemplateId() {
		return this.templateId;
	}

	public void setAttrname(String value) {
		attrname = value;
	}

	public String getAttrname() {
		return this.attrname;
	}

	public void setLongvalue(Long value) {
		longvalue = value;
	}

	public Long getLongvalue() {
		return this.longvalue;
	}

	public void setFloatvalue(Double value) {
		floatvalue = value;
	}

	public Double getFloatvalue() {
		return this.floatvalue;
	}

	public void setStringvalue(String value) {
		stringvalue = value;
	}

	public String getStringvalue() {
		return this.stringvalue;
	}

	public String getCreatedateString() {
		// Formats with the day-only yyyy-MM-dd pattern, so no time of day is part of the text.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	public void setCreatedateString(String value) {
		// Parses with the same day-only pattern as the getter, so the string form round-trips the
		// date but not the time.
		setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				Date.class));
	}

	public void setCreatedate(Date value) {
		createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("AttrId", getAttrId()).append("ItemId", getItemId())
				.append("TemplateId", getTemplateId())
				.append("Attrname", getAttrname())
				.append("Longvalue", getLongvalue())
				.append("Floatvalue", getFloatvalue())
				.append("Stringvalue", getStringvalue())
				.append("Createdate", getCreatedate()).toString();
	}

	public int hashCode() {
		// Hashes attrId only, matching equals; an attribute whose id changes while held in a hash
		// set is filed under the old hash.
		return new HashCodeBuilder().append(getAttrId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// The type test runs first, so null and other types return false before the cast below.
		if (obj instanceof ExamPaperTplAttr == false)
			return false;
		if (this == obj)
			return true;
		ExamPaperTplAttr other = (ExamPaperTplAttr) obj;
		// EqualsBuilder counts two null ids as equal, so any two unsaved attributes are equal.
		return new EqualsBuilder().append(getAttrId(), other.getAttrId())
				.isEquals();
	}

	public boolean isNew() {
		// New when isNullOrEmpty reports attrId as absent; assigning an id makes it existing.
		if (isNullOrEmpty(getAttrId())) {
			return true;
		}
		return false;
	}

}
