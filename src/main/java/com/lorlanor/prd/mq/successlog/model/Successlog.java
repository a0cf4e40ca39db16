/*
 * Holds one row of the MQ_SUCCESSLOG table as a mutable bean with a Long primary key, message
 * fields and three dates. Each date can also be read and written as text: the string accessors
 * pass a fixed day-only pattern to DateConvertUtils. Identity rests on the primary key alone,
 * since equals, hashCode and isNew look only at successlogId. Changing the key after an instance
 * is placed in a hash-based collection leaves it filed under the old hash.
 */
package com.lorlanor.prd.mq.successlog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A simple POJO.
 * The persistent class for the mq_successlog database table.
 */
public class Successlog extends PrdBaseEntity implements Serializable{

	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * The table name to which this JavaBean is mapping.
	 */
	public static final String TABLE_NAME = "MQ_SUCCESSLOG";
	
	/**
	 * The date format of property begindate.
	 */
	public static final String FORMAT_BEGINDATE = "yyyy-MM-dd";
    
	/**
	 * The date format of property enddate.
	 */
	public static final String FORMAT_ENDDATE = "yyyy-MM-dd";
    
	/**
	 * The date format of property createdate.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	

    /**
     * Attributes: Primary Key
     */
    private Long successlogId;
    
    
    /**
     * Attributes: None Primary Key
     */
    private String gkey;
    private String topic;
    private String action;
    /**
     * Stored exactly as given here; the service's insert cuts the message body to at most 3000
     * UTF-8 bytes before setting it.
     */
    private String body;
    private String handlername;
    private Integer handlerenable;
    private Date begindate;
    private Date enddate;
    private Date createdate;
    
    /**
     * Default constructor.
     */
    public Successlog() {
    }
    

    /**
     * Builds an instance carrying only its key, which is enough for equals, hashCode and isNew
     * because they ignore every other field.
     */
    public Successlog(Long successlogId){
    	this.successlogId=successlogId;
    }
    
    
    /**
     * Set the value related to the column: SUCCESSLOG_ID.
     * @param value the SUCCESSLOG_ID value
     */
    public void setSuccesslogId(Long value) {
        this.successlogId = value;
    }
    
    /**
     *Get the value related to the column: SUCCESSLOG_ID.
     * @return the SUCCESSLOG_ID value
     */
    public Long getSuccesslogId() {
        return this.successlogId;
    }

	public void setGkey(String value) { 
		this.gkey = value;
	}
	
	public String getGkey() {
		return this.gkey;
	}
	
	public void setTopic(String value) { 
		this.topic = value;
	}
	
	public String getTopic() {
		return this.topic;
	}
	
	public void setAction(String value) { 
		this.action = value;
	}
	
	public String getAction() {
		return this.action;
	}
		
	public void setBody(String value) { 
		this.body = value;
	}
	
	public String getBody() {
		return this.body;
	}
	
	public void setHandlername(String value) { 
		this.handlername = value;
	}
	
	public String getHandlername() {
		return this.handlername;
	}
	
	public void setHandlerenable(Integer value) { 
		this.handlerenable = value;
	}
	
	public Integer getHandlerenable() {
		return this.handlerenable;
	}
			
    
	/**
	 * The pattern yyyy-MM-dd has no time fields, so the string form leaves out the time of day.
	 * The same holds for the enddate and createdate string accessors.
	 */
	public String getBegindateString() {
		return DateConvertUtils.format(getBegindate(), FORMAT_BEGINDATE);
	}
    
	/**
	 * Parses with the same pattern and stores the result through setBegindate, so anything that
	 * setter does also applies here.
	 */
	public void setBegindateString(String value) {
		setBegindate(DateConvertUtils.parse(value,FORMAT_BEGINDATE,Date.class));
	}
	
	public void setBegindate(Date value) {
		this.begindate = value;
	}
	
	public Date getBegindate() {
		return this.begindate;
	}
	
    
	public String getEnddateString() {
		return DateConvertUtils.format(getEnddate(), FORMAT_ENDDATE);
	}
    
	public void setEnddateString(String value) {
		setEnddate(DateConvertUtils.parse(value,FORMAT_ENDDATE,Date.class));
	}
	
	public void setEnddate(Date value) {
		this.enddate = value;
	}
	
	public Date getEnddate() {
		return this.enddate;
	}
	
    
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
    
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value,FORMAT_CREATEDATE,Date.class));
	}
	
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return this.createdate;
	}
	
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends every column field in multi-line style, including the full body, so the output
        // can be long for large messages.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    	.append("SuccesslogId",getSuccesslogId())
	    	.append("Gkey",getGkey())
	    	.append("Topic",getTopic())
	    	.append("Action",getAction())
	    	.append("Body",getBody())
	    	.append("Handlername",getHandlername())
	    	.append("Handlerenable",getHandlerenable())
	    	.append("Begindate",getBegindate())
	    	.append("Enddate",getEnddate())
	    	.append("Createdate",getCreatedate())
	    	.toString();
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only the key to stay consistent with equals; all instances with a null key share
        // one hash.
        return new HashCodeBuilder()
			.append(getSuccesslogId())
			.toHashCode();
    }
    
    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The check uses instanceof, so a SuccesslogQuery with the same key compares equal to a
        // Successlog, and a null argument returns false here.
        if (!(obj instanceof Successlog))
            return false;
        if (this == obj)
            return true;
        Successlog other = (Successlog) obj;
        // Two instances whose keys are both null count as equal, so unsaved entities cannot be
        // told apart by equals.
        return new EqualsBuilder()
			.append(getSuccesslogId(),other.getSuccesslogId())
            .isEquals();
    }


    /**
     * Whether this entity has no primary key yet.
     */
    public boolean isNew() {
        // True when the inherited isNullOrEmpty check reports no key, which is the state before
        // the service's insert assigns one from the sequence.
        if(isNullOrEmpty(this.getSuccesslogId())) 
        	return true;
        return false;
    }
    
}
