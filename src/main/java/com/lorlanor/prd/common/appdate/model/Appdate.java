/*
 * Holds one calendar-day row whose key is the ymd date, with an Integer yyyymmdd copy kept
 * alongside it. The string accessors turn ymd into and out of text with FORMAT_YMD via
 * DateConvertUtils. equals and hashCode look only at ymd, so ymdint plays no part in identity.
 * isNew treats a row without ymd as not yet stored, using the inherited isNullOrEmpty check.
 */
package com.lorlanor.prd.common.appdate.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * 应用日期表
 * </p>
 */
public class Appdate extends PrdBaseEntity implements Serializable {

	// ---------------------- 序列化 ----------------------

	/**
	 * 序列化版本号，在版本升级时保持反序列化的兼容性
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	
	// ---------------------- 基础参数、默认值 ----------------------
	/**表physical schema名称*/
	public static final String TABLE_NAME = "COMMON_APPDATE";
	/**
	 * Day-only pattern used for both formatting and parsing, so any time of day in ymd is lost in
	 * the string form.
	 */
	public static final String FORMAT_YMD = "yyyy-MM-dd";
	
	// ---------------------- 基础 ----------------------
	/** 日期_年月日 */
	private Date ymd;
	/** 日期_年月日_数值_yyyymmdd */
	private Integer ymdint;
	
	/** 空构造子 */
	public Appdate() {
		super();
	}
	/** 构造子：主键 */
	public Appdate(final Date ymd) {
		super();
		// Only the key is set; ymdint stays null until set separately, since nothing here derives
		// it from ymd.
		this.ymd = ymd;
	}
	
	// -------------------- 非getter/setter方法 -------------------
	
	public String getYmdString() {
		return DateConvertUtils.format(getYmd(), FORMAT_YMD);
	}
	public void setYmdString(String value) {
		// Goes through setYmd, so ymdint is not updated to match the parsed date.
		this.setYmd(DateConvertUtils.parse(value, FORMAT_YMD, Date.class));
	}
	// ---------------------- getter/setter方法 ----------------------
	
	/** 设置ymd——日期_年月日 */
	public void setYmd(final Date value) {
		this.ymd = value;
	}

	/** 获取ymd——日期_年月日 */
	public Date getYmd() {
		return this.ymd;
	}

	/** 设置ymdint——日期_年月日_数值_yyyymmdd */
	public void setYmdint(final Integer value) {
		this.ymdint = value;
	}

	/** 获取ymdint——日期_年月日_数值_yyyymmdd */
	public Integer getYmdint() {
		return this.ymdint;
	}
	
	// -------------------- Object 超类 ----------------------
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Ymd", this.getYmd())
				.append("Ymdint", this.getYmdint())
				.toString();
	}
	
	/** 根据主键值计算hashCode */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getYmd()) 
				.toHashCode();
	}
	
	/** 2个对象用equals判定时，比较主键值相等才相等 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof Appdate)) {// 类型表示不同
			return false;// 不相等
		}
		if (this == obj) {// 地址索引也一样
			return true;// 相等
		}
		final Appdate other = (Appdate) obj;// 强制类型转换
		// Two instances that both lack ymd compare equal here and share the same hash.
		return new EqualsBuilder().append(this.getYmd(), other.getYmd())
				.isEquals();// 用value值来判定相等或不相等
	}

	/** 是不是新的：无YMD */
	public boolean isNew() {
		if (isNullOrEmpty(this.getYmd())) {
			return true;
		}
		return false;
	}

}
