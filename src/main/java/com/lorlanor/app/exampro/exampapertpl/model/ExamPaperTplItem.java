/*
 * Holds one setting item of an exam paper template as a plain entity bean, with constants naming
 * its table and the display labels of its columns. The createdate field also has a string form
 * that uses a fixed date pattern. Equality, hashing and isNew all rest on itemId alone, and
 * subclasses inherit that identity rule.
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
 * 描写试卷模板设置项
 *
 */
public class ExamPaperTplItem  extends BaseEntityBean  implements Serializable
{
    private static final long serialVersionUID = 5454155825314635342L;
    
	/**
	 * Alias constants are display labels for the table and each column; FORMAT_CREATEDATE is the
	 * pattern used for the string form of createdate.
	 */
	public static final String TABLE_NAME = "EXAM_PAPER_TPL_ITEM";
	public static final String TABLE_ALIAS = "试卷模板设置项";
	public static final String ALIAS_ITEM_ID = "设置项Id";
	public static final String ALIAS_TEMPLATE_ID = "试卷模板Id";
	public static final String ALIAS_TITLE = "设置项标题";
	public static final String ALIAS_PARENT_ID = "上级设置项";
	public static final String ALIAS_ORDERNUM = "显示顺序";
	public static final String ALIAS_CREATEDATE = "创建时间";
	public static final String ALIAS_ITEMTYPE = "设置项类型";
	public static final String ALIAS_STATUS = "状态";
	
	//date formats
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    // fields
    	/** id of ExamPaperTplItem */
    private Long itemId;
    	/** id of ExamPaperTpl */
    private Long templateId;
    	/** title */
    private String title;
    	/** parent id */
    private Long parentId;
    	/** order num */
    private Integer ordernum;
    private Date createdate;
    	/** type of item */
    private String itemtype;
    	/** status code */
    private Integer status;

    /**
     * Free-text note; it is left out of toString and of equality.
     */
    private String  note;//说明

    // constructors
	public ExamPaperTplItem () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public ExamPaperTplItem (Long itemId) {
		// Sets only the key and leaves every other field null, so isNew then depends only on this
		// id.
		this.itemId = itemId;
	}

    // property accessors
	public void setItemId(Long value) {
		this.itemId = value;
	}
	
	public Long getItemId() {
		return itemId;
	}
	
	public void setTemplateId(Long value) {
		this.templateId = value;
	}
	
	public Long getTemplateId() {
		return templateId;
	}
	
	public void setTitle(String value) {
		this.title = value;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setParentId(Long value) {
		this.parentId = value;
	}
	
	public Long getParentId() {
		return parentId;
	}
	
	public void setOrdernum(Integer value) {
		this.ordernum = value;
	}
	
	public Integer getOrdernum() {
		return ordernum;
	}
	
	/**
	 * Formats through getCreatedate, so a subclass that overrides that getter is formatted
	 * instead; the pattern keeps only year, month and day.
	 */
	public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
	
    /**
     * Parses with the same pattern and stores through setCreatedate, so a value sent out through
     * getCreatedateString and read back keeps only its date part.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }     
    
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return createdate;
	}
	
	public void setItemtype(String value) {
		this.itemtype = value;
	}
	
	public String getItemtype() {
		return itemtype;
	}
	
	public void setStatus(Integer value) {
		this.status = value;
	}
	
	public Integer getStatus() {
		return status;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Multi-line dump of the persisted fields, read through their getters so subclass overrides
	 * show; note is not included.
	 */
	public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("ItemId", getItemId())
			.append("TemplateId", getTemplateId())
			.append("Title", getTitle())
			.append("ParentId", getParentId())
			.append("Ordernum", getOrdernum())
			.append("Createdate", getCreatedate())
			.append("Itemtype", getItemtype())
			.append("Status", getStatus())
            .toString();
	}

    /**
     * Hash comes from itemId alone, matching equals, so two items with null ids get the same hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
			.append(getItemId())
			.toHashCode();
	}

    /**
     * Compares only itemId. The instanceof test rejects null and unrelated types but accepts any
     * subclass, so a section and a plain item with the same id are equal, and so are two items
     * whose ids are both null.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ExamPaperTplItem)) return false;
        if (this == obj)
            return true;
		ExamPaperTplItem rhs = (ExamPaperTplItem) obj;
        return new EqualsBuilder()
        	.append(getItemId(), rhs.getItemId())
            .isEquals();
    }    
    
	/**
	 * An item is new when the inherited isNullOrEmpty check finds no item id; no other field is
	 * consulted.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(this.getItemId())) {
			return true;
		} 
		return false;
	}

}
