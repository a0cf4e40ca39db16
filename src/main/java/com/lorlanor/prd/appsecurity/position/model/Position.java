package com.lorlanor.prd.appsecurity.position.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Entity for table TPOSITION. Identity in equals and hashCode rests on positionId alone.
 */
public class Position extends PrdBaseEntity implements Serializable
{
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "TPOSITION";
    /**
     * Date-only pattern: the string accessors for createdate and deletedate drop the time of day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";
    
    /**
     * 实体主键
     */
    private Long positionId;
    /**
     * 编码
     */
    private String code;
    /**
     * 名称
     */
    private String name;
    /**
     * 岗位级别
     */
    private Integer grade;
    /**
     * 岗位职责
     */
    private String duty;
    /**
     * 任职要求
     */
    private String requirement;
    /**
     * 能力特长
     */
    private String feather;
    /**
     * 创建人ID
     */
    private Long creatorId;
    /**
     * 创建时间
     */
    private Date createdate;
    /**
     * 备注
     */
    private String note;
    /**
     * 组织机构主键
     */
    private Long orgId;
    /**
     * 排序号
     */
    private Integer ordernum;
    /**
     * 父级岗位ID
     */
    private Long parentId;
    /**
     * 是否删除
     */
    private Integer deleted;
    /**
     * 删除时间
     */
    private Date deletedate;
    /**
     * 创建方式
     */
    private Integer createway;
    /**
     * 域主键 ID
     */
    private Long domainId;
    /**
     * 岗位类型
     */
    private Integer type;
    /**
     * 标签
     */
    private String label;
    /**
     * 所属机构ID
     */
    private Long enterpriseId;
    /**
     * 层级关系
     */
    private String fullpath;
    
    /**
     * 实体类Position
     */
    public Position()
    {
        
    }
    
    /**
     * 实体类Position
     * 
     * @param pk
     *          实体主键
     */
    public Position(Long pk)
    {
        this.positionId = pk;
    }
    
    /**
     * 实体主键 setter method
     * @param value 实体主键
     */
    public void setPositionId(Long value)
    {
        this.positionId = value;
    }
    
    /**
     * 实体主键 getter method
     * @return 实体主键
     */
    public Long getPositionId()
    {
        return this.positionId;
    }
    
    /**
     * 编码 setter method
     * @param value 编码
     */
    public void setCode(String value)
    {
        this.code = value;
    }
    
    /**
     * 编码 getter method
     * @return 编码
     */
    public String getCode()
    {
        return this.code;
    }
    
    /**
     * 名称 setter method
     * @param value 名称
     */
    public void setName(String value)
    {
        this.name = value;
    }
    
    /**
     * 名称 getter method
     * @return 名称
     */
    public String getName()
    {
        return this.name;
    }
    
    /**
     * 岗位级别 setter method
     * @param value 岗位级别
     */
    public void setGrade(Integer value)
    {
        this.grade = value;
    }
    
    /**
     * 岗位级别 getter method
     * @return 岗位级别
     */
    public Integer getGrade()
    {
        return this.grade;
    }
    
    /**
     * 岗位职责 setter method
     * @param value 岗位职责
     */
    public void setDuty(String value)
    {
        this.duty = value;
    }
    
    /**
     * 岗位职责 getter method
     * @return 岗位职责
     */
    public String getDuty()
    {
        return this.duty;
    }
    
    /**
     * 任职要求 setter method
     * @param value 任职要求
     */
    public void setRequirement(String value)
    {
        this.requirement = value;
    }
    
    /**
     * 任职要求 getter method
     * @return 任职要求
     */
    public String getRequirement()
    {
        return this.requirement;
    }
    
    /**
     * 能力特长 setter method
     * @param value 能力特长
     */
    public void setFeather(String value)
    {
        this.feather = value;
    }
    
    /**
     * 能力特长 getter method
     * @return 能力特长
     */
    public String getFeather()
    {
        return this.feather;
    }
    
    /**
     * 创建人ID setter method
     * @param value 创建人ID
     */
    public void setCreatorId(Long value)
    {
        this.creatorId = value;
    }
    
    /**
     * 创建人ID getter method
     * @return 创建人ID
     */
    public Long getCreatorId()
    {
        return this.creatorId;
    }
    
    /**
     * Formats to yyyy-MM-dd. A time of day stored in createdate does not appear in the result.
     */
    public String getCreatedateString()
    {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value)
    {
        // The value must follow yyyy-MM-dd. A round trip through this pair of accessors leaves the
        // time at the start of the day.
        setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    /**
     * 创建时间 setter method
     * @param value 创建时间
     */
    public void setCreatedate(Date value)
    {
        this.createdate = value;
    }
    
    /**
     * 创建时间 getter method
     * @return 创建时间
     */
    public Date getCreatedate()
    {
        return this.createdate;
    }
    
    /**
     * 备注 setter method
     * @param value 备注
     */
    public void setNote(String value)
    {
        this.note = value;
    }
    
    /**
     * 备注 getter method
     * @return 备注
     */
    public String getNote()
    {
        return this.note;
    }
    
    /**
     * 组织机构主键 setter method
     * @param value 组织机构主键
     */
    public void setOrgId(Long value)
    {
        this.orgId = value;
    }
    
    /**
     * 组织机构主键 getter method
     * @return 组织机构主键
     */
    public Long getOrgId()
    {
        return this.orgId;
    }
    
    /**
     * 排序号 setter method
     * @param value 排序号
     */
    public void setOrdernum(Integer value)
    {
        this.ordernum = value;
    }
    
    /**
     * 排序号 getter method
     * @return 排序号
     */
    public Integer getOrdernum()
    {
        return this.ordernum;
    }
    
    /**
     * 父级岗位ID setter method
     * @param value 父级岗位ID
     */
    public void setParentId(Long value)
    {
        this.parentId = value;
    }
    
    /**
     * 父级岗位ID getter method
     * @return 父级岗位ID
     */
    public Long getParentId()
    {
        return this.parentId;
    }
    
    /**
     * 是否删除 setter method
     * @param value 是否删除
     */
    public void setDeleted(Integer value)
    {
        this.deleted = value;
    }
    
    /**
     * 是否删除 getter method
     * @return 是否删除
     */
    public Integer getDeleted()
    {
        return this.deleted;
    }
    
    /**
     * Formats to yyyy-MM-dd, dropping the time of day, just as the createdate string accessor
     * does.
     */
    public String getDeletedateString()
    {
        return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
    }

    public void setDeletedateString(String value)
    {
        // The value must follow yyyy-MM-dd. The parse result is cast to Date before it is stored.
        setDeletedate((Date) DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
    }
    
    /**
     * 删除时间 setter method
     * @param value 删除时间
     */
    public void setDeletedate(Date value)
    {
        this.deletedate = value;
    }
    
    /**
     * 删除时间 getter method
     * @return 删除时间
     */
    public Date getDeletedate()
    {
        return this.deletedate;
    }
    
    /**
     * 创建方式 setter method
     * @param value 创建方式
     */
    public void setCreateway(Integer value)
    {
        this.createway = value;
    }
    
    /**
     * 创建方式 getter method
     * @return 创建方式
     */
    public Integer getCreateway()
    {
        return this.createway;
    }
    
    /**
     * 域主键 ID setter method
     * @param value 域主键 ID
     */
    public void setDomainId(Long value)
    {
        this.domainId = value;
    }
    
    /**
     * 域主键 ID getter method
     * @return 域主键 ID
     */
    public Long getDomainId()
    {
        return this.domainId;
    }
    
    /**
     * 岗位类型 setter method
     * @param value 岗位类型
     */
    public void setType(Integer value)
    {
        this.type = value;
    }
    
    /**
     * 岗位类型 getter method
     * @return 岗位类型
     */
    public Integer getType()
    {
        return this.type;
    }
    
    /**
     * 标签 setter method
     * @param value 标签
     */
    public void setLabel(String value)
    {
        this.label = value;
    }
    
    /**
     * 标签 getter method
     * @return 标签
     */
    public String getLabel()
    {
        return this.label;
    }
    
    /**
     * 所属机构ID setter method
     * @param value 所属机构ID
     */
    public void setEnterpriseId(Long value)
    {
        this.enterpriseId = value;
    }
    
    /**
     * 所属机构ID getter method
     * @return 所属机构ID
     */
    public Long getEnterpriseId()
    {
        return this.enterpriseId;
    }
    
    /**
     * 层级关系 setter method
     * @param value 层级关系
     */
    public void setFullpath(String value)
    {
        // PositionPlusDao.deleteAndChildren passes ",<id>," as its fullpath parameter, so this
        // value and that token format need to stay in step.
        this.fullpath = value;
    }
    
    /**
     * 层级关系 getter method
     * @return 层级关系
     */
    public String getFullpath()
    {
        return this.fullpath;
    }
    
    /**
     * Fields are listed one by one, so a new field shows up here only if it is appended by hand.
     */
    public String toString()
    {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("PositionId", getPositionId())
            .append("Code", getCode())
            .append("Name", getName())
            .append("Grade", getGrade())
            .append("Duty", getDuty())
            .append("Requirement", getRequirement())
            .append("Feather", getFeather())
            .append("CreatorId", getCreatorId())
            .append("Createdate", getCreatedate())
            .append("Note", getNote())
            .append("OrgId", getOrgId())
            .append("Ordernum", getOrdernum())
            .append("ParentId", getParentId())
            .append("Deleted", getDeleted())
            .append("Deletedate", getDeletedate())
            .append("Createway", getCreateway())
            .append("DomainId", getDomainId())
            .append("Type", getType())
            .append("Label", getLabel())
            .append("EnterpriseId", getEnterpriseId())
            .append("Fullpath", getFullpath())
            .toString();
    }
    
    /**
     * Only positionId is hashed, matching equals. Unsaved positions with a null id share one hash,
     * and changing the id while the object sits in a hash collection makes it impossible to find.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getPositionId())
            .toHashCode();
    }
    
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false before any cast. A
        // subclass instance with the same id compares equal.
        if(!(obj instanceof Position))
            return false;
        if(this == obj)
            return true;
        Position other = (Position)obj;
        // EqualsBuilder treats two null ids as equal, so two unsaved positions are equal to each
        // other.
        return new EqualsBuilder()
            .append(getPositionId(), other.getPositionId())
            .isEquals();
    }
    
    /**
     * A position counts as new while its id is null or empty, as judged by the inherited
     * isNullOrEmpty check.
     */
    public boolean isNew()
    {
        if(isNullOrEmpty(getPositionId()))
        {
            return true;
        }
        return false;
    } 
}
