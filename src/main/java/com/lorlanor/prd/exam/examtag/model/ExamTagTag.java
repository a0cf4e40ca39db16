/*
 * Describes a tag itself: its key tagId, a name, a domainId, a creator id and a creation date,
 * mapped to table TAG_TAG. equals and hashCode use only tagId, so two objects with the same key
 * match even if their names differ. isNew reports an unsaved tag while that key is absent, and the
 * tag service looks tags up by key or by name.
 */
package com.lorlanor.prd.exam.examtag.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamTagTag extends PrdBaseEntity implements Serializable {
    
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "TAG_TAG";
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long tagId;
    /**
     * getByEqualName in the tag service queries on this value.
     */
    private String name;
    private Long domainId;
    private Long createId;
  	private Date createdate;
	
	public ExamTagTag() {
	}

	public ExamTagTag(Long tagId) {
		this.tagId = tagId;
	}

	public void setTagId(Long value) {
		this.tagId = value;
	}
		
	public Long getTagId() {
		return this.tagId;
	}	
	public void setName(String value) {
		this.name = value;
	}
		
	public String getName() {
		return this.name;
	}	
	public void setDomainId(Long value) {
		this.domainId = value;
	}
		
	public Long getDomainId() {
		return this.domainId;
	}	
	public void setCreateId(Long value) {
		this.createId = value;
	}
		
	public Long getCreateId() {
		return this.createId;
	}	
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
         // Converts through the yyyy-MM-dd pattern, so any time of day is lost and the getter then
         // returns only the date part.
         setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return this.createdate;
	}
	

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("TagId",getTagId())
		.append("Name",getName())
		.append("DomainId",getDomainId())
		.append("CreateId",getCreateId())
		.append("Createdate",getCreatedate())
		.toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes only tagId, which matches equals, so tags work as map keys by id.
		return new HashCodeBuilder().append(getTagId()).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ExamTagTag)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		ExamTagTag other = (ExamTagTag)obj;
		// Compares keys only, so two unsaved tags with null ids count as equal.
		return new EqualsBuilder().append(getTagId(),other.getTagId()).isEquals();
	}

   
    public boolean isNew() {
        // An unsaved tag has no tagId yet; whatever the base-class helper counts as empty also
        // marks it new.
        if (isNullOrEmpty(getTagId())) {
            return true;
        }
        return false;
    }
}
