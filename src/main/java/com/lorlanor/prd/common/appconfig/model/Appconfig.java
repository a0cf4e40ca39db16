package com.lorlanor.prd.common.appconfig.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * COMMON_APPCONFIG.<br/>
 * 系统参数配置
 */
public class Appconfig  extends PrdBaseEntity implements Serializable {
  /**
   * Keep this fixed: changing it stops instances serialized earlier from deserializing.
   */
  private static final long serialVersionUID = 5454155825314635342L;

  public static final String TABLE_NAME = "COMMON_APPCONFIG";

  /**
   * Pattern shared by the createdate string accessors. The string form carries the day only, with
   * no time of day.
   */
  public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

  /** configKey. */
  private String configkey;

  /** configValue. */
  private String configvalue;

  /** configTitle. */
  private String configtitle;

  /** type. */
  private Integer type;

  /** display. */
  private Integer display;

  /** coment. */
  private String coment;
  
  /** configName. */
  private String configname; 
  
  /** createDate. */
  private Date createdate;

  /** default constructor. */
  public Appconfig() {
  }

  /**
   * construct a model with the specified parameters.
   * 
   * @param configkey
   *          configKey.
   */
  public Appconfig(String configkey) {
    // Only the key is set. Every other field stays null.
    this.configkey = configkey;
  }

  /**
   * set the value of field 'configKey'.
   * 
   * @param value configKey.
   */
  public void setConfigkey(String value) {
    this.configkey = value;
  }

  /**
   * get the value of field 'configKey'.
   * 
   * @return configKey.
   */
  public String getConfigkey() {
    return this.configkey;
  }

  /**
   * set the value of field 'configValue'.
   * 
   * @param value configValue.
   */
  public void setConfigvalue(String value) {
    this.configvalue = value;
  }

  /**
   * get the value of field 'configValue'.
   * 
   * @return configValue.
   */
  public String getConfigvalue() {
    return this.configvalue;
  }

  /**
   * set the value of field 'configTitle'.
   * 
   * @param value configTitle.
   */
  public void setConfigtitle(String value) {
    this.configtitle = value;
  }

  /**
   * get the value of field 'configTitle'.
   * 
   * @return configTitle.
   */
  public String getConfigtitle() {
    return this.configtitle;
  }

  /**
   * set the value of field 'type'.
   * 
   * @param value type.
   */
  public void setType(Integer value) {
    this.type = value;
  }

  /**
   * get the value of field 'type'.
   * 
   * @return type.
   */
  public Integer getType() {
    return this.type;
  }

  /**
   * set the value of field 'display'.
   * 
   * @param value display.
   */
  public void setDisplay(Integer value) {
    this.display = value;
  }

  /**
   * get the value of field 'display'.
   * 
   * @return display.
   */
  public Integer getDisplay() {
    return this.display;
  }

  /**
   * set the value of field 'coment'.
   * 
   * @param value coment.
   */
  public void setComent(String value) {
    this.coment = value;
  }

  /**
   * get the value of field 'coment'.
   * 
   * @return coment.
   */
  public String getComent() {
    return this.coment;
  }

  /**
   * set the value of field 'configName'.
   * 
   * @param value configName.
   */
  public void setConfigname(String value) {
    this.configname = value;
  }

  /**
   * get the value of field 'configName'.
   * 
   * @return configName.
   */
  public String getConfigname() {
    return this.configname;
  }

  /**
   * get the value of field 'createDate' for String type.
   * 
   * @return createDate.
   */
  public String getCreatedateString() {
    return DateConvertUtils.format(getCreatedate(),
        FORMAT_CREATEDATE);
  }

  /**
   * set the value of field 'createDate' for String type.
   * 
   * @param value createDate.
   */
  public void setCreatedateString(String value) {
    // Parses with the same day-only pattern, so a Date that goes through the string form loses its
    // time of day.
    setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
  }
  
  /**
   * set the value of field 'createDate'.
   * 
   * @param value createDate.
   */
  public void setCreatedate(Date value) {
    this.createdate = value;
  }
  
  /**
   * get the value of field 'createDate'.
   * 
   * @return createDate.
   */
  public Date getCreatedate() {
    return this.createdate;
  }

  @Override
  public String toString() {
    // Multi-line output that lists every field, including the config value.
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
      .append("Configkey", getConfigkey())
      .append("Configvalue", getConfigvalue())
      .append("Configtitle", getConfigtitle())
      .append("Type", getType())
      .append("Display", getDisplay())
      .append("Coment", getComent())
      .append("Configname", getConfigname())
      .append("Createdate", getCreatedate())
      .toString();
  }

  /**
   * Hashes the key alone, consistent with equals. Changing configkey on an instance held in a
   * hash-based collection leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(getConfigkey()).toHashCode();
  }

  @Override
  public boolean equals(final Object obj) {
    // This check runs first, so null returns false.
    if (!(obj instanceof Appconfig)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final Appconfig other = (Appconfig) obj;
    // Identity is the key alone. Value, title, type and the other fields are ignored, so two
    // entries with the same key are equal.
    return new EqualsBuilder().append(getConfigkey(), other.getConfigkey()).isEquals();
  }

/**
 * Reported as new exactly when the inherited isNullOrEmpty check holds for configkey. No other
 * field is consulted.
 */
public boolean isNew() {
	if(isNullOrEmpty(this.getConfigkey())){
		return true;
	}
	return false;
}
}
