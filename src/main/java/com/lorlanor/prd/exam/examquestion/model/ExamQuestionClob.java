/*
 * Holds one large text value for EXAM_QUESTION_CLOB, addressed by a table name, a row id in that
 * table and a column name, with a creation time. The address fields are plain values with no
 * checks, so nothing here confirms that the named table, row or column exists. Identity rests only
 * on clobId, which equals, hashCode and isNew read.
 */
package com.lorlanor.prd.exam.examquestion.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Description:  数据业务模型
 */
public class ExamQuestionClob extends PrdBaseEntity implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_QUESTION_CLOB";

	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; //数据库格式
	
	// primary key
	private Long clobId; //主键
	
	// fields
	private String tablename; //表名
	private Long tableId; //主表ID
	private String tablecolumn; //主表列名
	/**
	 * Plain String with no length limit in this class; toString prints it in full.
	 */
	private String content; //内容
	private java.util.Date createdate; //创建时间
	
	
	// constructors
	public ExamQuestionClob () {
		
	}

	public ExamQuestionClob ( Long clobId ) {
		this.clobId = clobId;
	}
	
	public void setClobId(Long value) {
		this.clobId = value;
	}
	
	public Long getClobId() {
		return this.clobId;
	}
	
	public void setTablename(String value) {
		this.tablename = value;
	}
	
	public String getTablename() {
		return this.tablename;
	}
	
	public void setTableId(Long value) {
		this.tableId = value;
	}
	
	public Long getTableId() {
		return this.tableId;
	}
	
	public void setTablecolumn(String value) {
		this.tablecolumn = value;
	}
	
	public String getTablecolumn() {
		return this.tablecolumn;
	}
	
	public void setContent(String value) {
		this.content = value;
	}
	
	public String getContent() {
		return this.content;
	}
	
	/**
	 * Formats createdate as yyyy-MM-dd, so any time of day in the Date is not shown.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), "yyyy-MM-dd");
	}
	
	/**
	 * Parses with the same pattern and goes through setCreatedate, so the string and Date forms
	 * share one field.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}
	
	public java.util.Date getCreatedate() {
		return this.createdate;
	}
		
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("ClobId", getClobId())
			.append("Tablename", getTablename())
			.append("TableId", getTableId())
			.append("Tablecolumn", getTablecolumn())
			.append("Content", getContent())
			.append("Createdate", getCreatedate())
			.toString();
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getClobId())
			.toHashCode();
	}
	
	/**
	 * Two records with the same clobId are equal even if they point at different tables or
	 * columns, and two with null clobId also match.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamQuestionClob)) {
			return false;
		}
		if (this == obj)
			return true;			
		ExamQuestionClob other = (ExamQuestionClob) obj;
		return new EqualsBuilder()
			.append(getClobId(), other.getClobId())
			.isEquals();
	}
	
	/**
	 * Returns the inherited isNullOrEmpty result for clobId, so whether a record counts as new
	 * depends on its key alone.
	 */
	public  boolean  isNew() {
		if (isNullOrEmpty(getClobId()))
			return true;
		else
			return false;
	}
}
