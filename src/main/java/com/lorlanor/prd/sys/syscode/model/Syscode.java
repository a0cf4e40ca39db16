package com.lorlanor.prd.sys.syscode.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 系统编号规则配置
 */
public class Syscode extends PrdBaseEntity implements Serializable {

  private static final long serialVersionUID = 5454155825314635342L;
  /**
   * Table that backs this entity.
   */
  public static final String TABLE_NAME = "SYS_SYSCODE";
  /**
   * 格式化更新时间
   */
  public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";

  /**
  * 主键Id
  */
  private Long syscodeId;
  /**
   * 业务模块
   */
  private Long domainId;
  /**
   * 业务类型
   */
  private Integer businesstype;
  /**
   * 名称
   */
  private String name;
  /**
   * 编号规则
   */
  private String coderule;
  /**
   * 当前流水号
   */
  private Integer maxnum;
  /**
   * 更新人
   */
  private Long updaterId;
  /**
   * 更新时间
   */
  private Date updatedate;

  /**
   * 默认构造函数
   */
  public Syscode() {
  }
  /**
   * 使用主键初始化Model对象
   * @param syscodeId 主键Id
   */
  public Syscode(Long syscodeId) {
    this.syscodeId = syscodeId;
  }

  /**
   * 设置主键Id
   * @param value  主键Id
   */
  public void setSyscodeId(Long value) {
    this.syscodeId = value;
  }

  /**
   * 返回主键Id
   * @return 主键Id
   */
  public Long getSyscodeId() {
    return this.syscodeId;
  }

  /**
   * 设置业务模块
   * @param value  业务模块
   */
  public void setDomainId(Long value) {
    this.domainId = value;
  }

  /**
   * 返回业务模块
   * @return 业务模块
   */
  public Long getDomainId() {
    return this.domainId;
  }

  /**
   * 设置业务类型
   * @param value  业务类型
   */
  public void setBusinesstype(Integer value) {
    this.businesstype = value;
  }

  /**
   * 返回业务类型
   * @return 业务类型
   */
  public Integer getBusinesstype() {
    return this.businesstype;
  }

  /**
   * 设置名称
   * @param value  名称
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * 返回名称
   * @return 名称
   */
  public String getName() {
    return this.name;
  }

  /**
   * 设置编号规则
   * @param value  编号规则
   */
  public void setCoderule(String value) {
    this.coderule = value;
  }

  /**
   * 返回编号规则
   * @return 编号规则
   */
  public String getCoderule() {
    return this.coderule;
  }

  /**
   * 设置当前流水号
   * @param value  当前流水号
   */
  public void setMaxnum(Integer value) {
    // Holds the last serial number issued. The next generated code uses this value plus one, and a
    // null value makes the next serial 1.
    this.maxnum = value;
  }

  /**
   * 返回当前流水号
   * @return 当前流水号
   */
  public Integer getMaxnum() {
    return this.maxnum;
  }

  /**
   * 设置更新人
   * @param value  更新人
   */
  public void setUpdaterId(Long value) {
    this.updaterId = value;
  }

  /**
   * 返回更新人
   * @return 更新人
   */
  public Long getUpdaterId() {
    return this.updaterId;
  }

  /**
   * 返回更新时间格式化值
   */
  public String getUpdatedateString() {
    // Date part only, in yyyy-MM-dd form, so the time of day is dropped.
    return DateConvertUtils.format(getUpdatedate(), FORMAT_UPDATEDATE);
  }

  /**
   * 设置更新时间格式化值
   */
  public void setUpdatedateString(String value) {
    // Expects the yyyy-MM-dd form that getUpdatedateString writes.
    setUpdatedate(DateConvertUtils.parse(value, FORMAT_UPDATEDATE,
        Date.class));
  }

  /**
   * 设置更新时间
   * @param value  更新时间
   */
  public void setUpdatedate(Date value) {
    this.updatedate = value;
  }

  /**
   * 返回更新时间
   * @return 更新时间
   */
  public Date getUpdatedate() {
    return this.updatedate;
  }

  /**
   * (non-Javadoc)
   * @see Object#toString()
   * @return string
   */
  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("SyscodeId", getSyscodeId())
        .append("DomainId", getDomainId())
        .append("Businesstype", getBusinesstype())
        .append("Name", getName())
        .append("Coderule", getCoderule())
        .append("Maxnum", getMaxnum())
        .append("UpdaterId", getUpdaterId())
        .append("Updatedate", getUpdatedate()).toString();
  }

  /**
   * (non-Javadoc)
   * @see Object#hashCode()
   * @return hashCode
   */
  @Override
  public int hashCode() {
    // Only syscodeId is hashed, which keeps this consistent with equals. All unsaved entities with
    // null ids share one hash.
    return new HashCodeBuilder().append(getSyscodeId()).toHashCode();
  }

  /**
   * (non-Javadoc)
   * @see Object#equals()
   * @param obj 比较對象
   * @return boolean
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Syscode)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    Syscode other = (Syscode) obj;
    // Identity is the primary key alone and other fields are ignored. Two instances whose ids are
    // both null compare equal.
    return new EqualsBuilder().append(getSyscodeId(), other.getSyscodeId())
        .isEquals();
  }

  /**
   * 判断是否新建数据
   * @return 是否新建数据
   */
  @Override
  public boolean isNew() {
    // A missing id means the row has not been stored yet.
    if (isNullOrEmpty(getSyscodeId())) {
      return true;
    }
    return false;
  }

}
