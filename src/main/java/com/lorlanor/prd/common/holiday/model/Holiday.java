package com.lorlanor.prd.common.holiday.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <pre>
 * 公共_假日
 * </pre>
 */
public class Holiday extends PrdBaseEntity implements Serializable {

  /**
   * Kept fixed so serialized instances stay readable after the class changes.
   */
  private static final long serialVersionUID = 5454155825314635342L;
  /** 表名 */
  public static final String TABLE_NAME = "COMMON_HOLIDAY";
  /** begindate格式<code> yyyy-MM-dd </code> */
  public static final String FORMAT_BEGINDATE = "yyyy-MM-dd";
  /** enddate格式<code> yyyy-MM-dd </code> */
  public static final String FORMAT_ENDDATE = "yyyy-MM-dd";

  // properties start ----------

  /** 假期ID <br> 数据库字段信息 : COMMON_HOLIDAY.HOLIDAY_ID . null: false */
  private Long holidayId;
  /** 节假日年度 <br> 数据库字段信息 : COMMON_HOLIDAY.YEAR . null: true */
  private Integer year;
  /** 类型[1：节假日（非周末），2：调休（周末）] <br> 数据库字段信息 : COMMON_HOLIDAY.TYPE . null: true */
  private Integer type;
  /** 开始日期 <br> 数据库字段信息 : COMMON_HOLIDAY.BEGINDATE . null: true */
  private Date begindate;
  /** 结束日期 <br> 数据库字段信息 : COMMON_HOLIDAY.ENDDATE . null: true */
  private Date enddate;
  /** 备注 <br> 数据库字段信息 : COMMON_HOLIDAY.REMARK . null: true */
  private String remark;

  // properties end ----------

  public Holiday() {
    super();
  }

  public Holiday(final Long holidayId) {
    super();
    this.holidayId = holidayId;
  }

  /**
  * set 假期ID
  * 
  * @param value 假期ID
  */
  public void setHolidayId(final Long value) {
    this.holidayId = value;
  }
  
  /**
  * get 假期ID
  */
  public Long getHolidayId() {
    return holidayId;
  }
  /**
  * set 节假日年度
  * 
  * @param value 节假日年度
  */
  public void setYear(final Integer value) {
    this.year = value;
  }
  
  /**
  * get 节假日年度
  */
  public Integer getYear() {
    return year;
  }
  /**
  * set 类型[1：节假日（非周末），2：调休（周末）]
  * 
  * @param value 类型[1：节假日（非周末），2：调休（周末）]
  */
  public void setType(final Integer value) {
    // Codes used by isWorkingDay: 1 marks days off falling on weekdays, 2 marks weekend days that
    // are worked.
    this.type = value;
  }
  
  /**
  * get 类型[1：节假日（非周末），2：调休（周末）]
  */
  public Integer getType() {
    return type;
  }
  
  /**
   * get 开始日期(格式后的字符串)
   */
  public String getBegindateString() {
    return DateConvertUtils.format(getBegindate(), FORMAT_BEGINDATE);
  }

  /**
   * set 开始日期(格式后的字符串)
   * 
   * @param value 开始日期字符串
   */
  public void setBegindateString(final String value) {
    // The string must follow FORMAT_BEGINDATE, year-month-day with dashes, so no time of day is
    // carried.
    this.setBegindate(DateConvertUtils.parse(value, FORMAT_BEGINDATE, Date.class));
  }

  /**
  * set 开始日期
  * 
  * @param value 开始日期
  */
  public void setBegindate(final Date value) {
    this.begindate = value;
  }
  
  /**
  * get 开始日期
  */
  public Date getBegindate() {
    return begindate;
  }

  /**
   * get 结束日期(格式后的字符串)
   */
  public String getEnddateString() {
    return DateConvertUtils.format(getEnddate(), FORMAT_ENDDATE);
  }

  /**
   * set 结束日期(格式后的字符串)
   * 
   * @param value 结束日期字符串
   */
  public void setEnddateString(final String value) {
    // Same rule as setBegindateString, using FORMAT_ENDDATE.
    this.setEnddate(DateConvertUtils.parse(value, FORMAT_ENDDATE, Date.class));
  }

  /**
  * set 结束日期
  * 
  * @param value 结束日期
  */
  public void setEnddate(final Date value) {
    this.enddate = value;
  }
  
  /**
  * get 结束日期
  */
  public Date getEnddate() {
    return enddate;
  }
  /**
  * set 备注
  * 
  * @param value 备注
  */
  public void setRemark(final String value) {
    this.remark = value;
  }
  
  /**
  * get 备注
  */
  public String getRemark() {
    return remark;
  }
  
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).
      append("HolidayId", getHolidayId())
      .append("Year", getYear())
      .append("Type", getType())
      .append("Begindate", getBegindate())
      .append("Enddate", getEnddate())
      .append("Remark", getRemark())
      .toString();
  }

  /**
   * Only holidayId feeds the hash, matching equals, so all instances without an id share one hash
   * code.
   */
  public int hashCode() {
    return new HashCodeBuilder().append(getHolidayId())
      .toHashCode();
  }

  /**
   * Identity rests on holidayId alone. Two instances with null ids are equal, and a HolidayQuery
   * equals a Holiday with the same id.
   */
  public boolean equals(final Object obj) {
    if (obj instanceof Holiday == false) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final Holiday other = (Holiday) obj;
    return new EqualsBuilder().append(this.getHolidayId(), other.getHolidayId())
      .isEquals();
  }

  /**
   * Decided by holidayId alone, via isNullOrEmpty. The other fields play no part.
   */
  public boolean isNew() {
    if (isNullOrEmpty(this.getHolidayId())) {
      return true;
    }
    return false;
  }
  
}
