/*
 * Persistent entity for one resource-sharing record in the EXAM_SHARERESOURCE table. It holds the
 * resource, share type and permit, the creating user and unit, the receiving unit and a creation
 * time. Identity rests only on srId: equals, hashCode and isNew all read the key, so it alone
 * decides whether two objects are the same record and whether the record has been stored. The
 * creation time can also be read and written as a day-only string through the string accessors,
 * which both use the shared format pattern.
 */
package com.lorlanor.prd.exam.examshare.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamShareresource extends PrdBaseEntity implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     *  这个类对应的数据库表名
     */
    public static final String TABLE_NAME = "EXAM_SHARERESOURCE";


	
	/**
	 * 格式化createdate字段的格式串
	 */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	
    /**
     * 主键
     */
    private Long srId;
    
	
	/**
	 * 共享类型
	 */
    private Integer sharetype;
    
	
	/**
	 * 资源id
	 */
    private Long resourceId;
    
	
	/**
	 * 创建人id
	 */
    private Long creatorId;
    
	
	/**
	 * 创建时间
	 */
    private Date createdate;
    
	
	/**
	 * 创建单位id
	 */
    private Long createcorpId;
    
	
	/**
	 * 接受单位id(共享到的单位id)
	 */
    private Long acceptcorpId;
    
	
	/**
	 * 许可证
	 */
    private Integer permit;
    
    
    public ExamShareresource() {
    }

    public ExamShareresource(Long srId) {
        this.srId = srId;
    }


	
    public void setSrId(Long value) {
        this.srId = value;
    }
    
    /**
     * 主键
     *
     * @return
     */
    public Long getSrId() {
        return this.srId;
    }
	
    public void setSharetype(Integer value) {
        this.sharetype = value;
    }
    
    /**
     * 共享类型
     *
     * @return
     */
    public Integer getSharetype() {
        return this.sharetype;
    }
	
    public void setResourceId(Long value) {
        this.resourceId = value;
    }
    
    /**
     * 资源id
     *
     * @return
     */
    public Long getResourceId() {
        return this.resourceId;
    }
	
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }
    
    /**
     * 创建人id
     *
     * @return
     */
    public Long getCreatorId() {
        return this.creatorId;
    }
	
    /**
      * 创建时间
      * <p/>
      * @return
      */
     public String getCreatedateString() {
         // The pattern has no time-of-day part, so any hours or minutes in createdate do not
         // appear in the returned string.
         return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
     }
 
     /**
      * 创建时间
      * <p/>
      * @param value
      */
     public void setCreatedateString(String value) {
         // Parses with the same pattern and stores the result through setCreatedate, so a value
         // taken from getCreatedateString comes back accurate to the day and no finer.
         setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
     }
    	
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    /**
     * 创建时间
     *
     * @return
     */
    public Date getCreatedate() {
        return this.createdate;
    }
	
    public void setCreatecorpId(Long value) {
        this.createcorpId = value;
    }
    
    /**
     * 创建单位id
     *
     * @return
     */
    public Long getCreatecorpId() {
        return this.createcorpId;
    }
	
    public void setAcceptcorpId(Long value) {
        this.acceptcorpId = value;
    }
    
    /**
     * 接受单位id(共享到的单位id)
     *
     * @return
     */
    public Long getAcceptcorpId() {
        return this.acceptcorpId;
    }
	
    public void setPermit(Integer value) {
        this.permit = value;
    }
    
    /**
     * 许可证
     *
     * @return
     */
    public Integer getPermit() {
        return this.permit;
    }
	
    @Override
    public String toString() {
        // Lists all eight columns, each on its own line, which makes it suited to logging a whole
        // record.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("SrId", getSrId())
		.append("Sharetype", getSharetype())
		.append("ResourceId", getResourceId())
		.append("CreatorId", getCreatorId())
		.append("Createdate", getCreatedate())
		.append("CreatecorpId", getCreatecorpId())
		.append("AcceptcorpId", getAcceptcorpId())
		.append("Permit", getPermit())
        .toString();
    } 
	
	/**
	 * 实现了主键比较
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes srId alone to stay consistent with equals; every entity without a key gets the
		// same hash value.
		return new HashCodeBuilder().append(getSrId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null. It admits subclasses such as
		// ExamShareresourceQuery, so a query and an entity with the same srId compare equal.
		if (!(obj instanceof ExamShareresource))
			return false;
		if (this == obj)
			return true;
		ExamShareresource other = (ExamShareresource) obj;
		// Only srId is compared. Two objects that both have a null srId count as equal, because
		// EqualsBuilder treats two nulls as equal.
		return new EqualsBuilder().append(getSrId(), other.getSrId()).isEquals();
	}

	
	/**
	 * 判断是不是一个新的实体,true表示数据还没有入库,false表示已经入过库
	 *
	 * @return 
	 * 
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getSrId())) {
			return true;
		} else {
			return false;
		}
	}	
    
}
