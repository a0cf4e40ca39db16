/*
 * Holds one month row keyed by the pair monthbegin and monthend000000, plus two more end-of-month
 * forms, the year, a month sequence and the begin date as a yyyymmdd Integer. Each field is stored
 * as given and no setter derives one value from another, so callers must keep the bounds, yearint,
 * monthsn and monthbeginymdint consistent. Per the field comments, monthend235959 is the last
 * second of the month and monthendexclude the instant just after it. The month can thus be read as
 * a closed range ending at monthend235959 or a half-open one ending before monthendexclude.
 * Identity, hashing and isNew use only the two key dates.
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
 * 应用月表
 * </p>
 */
public class Appmonth extends PrdBaseEntity implements Serializable {

	// ---------------------- 序列化 ----------------------

	/**
	 * 序列化版本号，在版本升级时保持反序列化的兼容性
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	
	// ---------------------- 基础参数、默认值 ----------------------
	/**表physical schema名称*/
	public static final String TABLE_NAME = "COMMON_APPMONTH";
	/**
	 * All four patterns are day-only, so the string accessors for monthend235959 and
	 * monthendexclude cannot carry a time of day; a value ending at 23:59:59 keeps only its date
	 * when formatted.
	 */
	public static final String FORMAT_MONTHBEGIN = "yyyy-MM-dd";
	public static final String FORMAT_MONTHEND000000 = "yyyy-MM-dd";
	public static final String FORMAT_MONTHEND235959 = "yyyy-MM-dd";
	public static final String FORMAT_MONTHENDEXCLUDE = "yyyy-MM-dd";
	
	// ---------------------- 基础 ----------------------
	/** 月份_起始 */
	private Date monthbegin;
	/** 月份_结束_全000000 */
	private Date monthend000000;
	/** 月份_结束_全235959 */
	private Date monthend235959;
	/** 月份_排除日_结束_全000000：结束日23:59:59的1秒后 */
	private Date monthendexclude;
	/** 年份_int */
	private Integer yearint;
	/** 月份序列 */
	private Integer monthsn;
	/** 月份_起始_数值_yyyymmdd */
	private Integer monthbeginymdint;
	
	/** 空构造子 */
	public Appmonth() {
		super();
	}
	/** 构造子：主键 */
	public Appmonth(final Date monthbegin, final Date monthend000000) {
		super();
		this.monthbegin = monthbegin;
		// Only the two key fields are filled; the other end dates and the Integer fields remain
		// null.
		this.monthend000000 = monthend000000;
	}
	
	// -------------------- 非getter/setter方法 -------------------
	
	public String getMonthbeginString() {
		return DateConvertUtils.format(getMonthbegin(), FORMAT_MONTHBEGIN);
	}
	public void setMonthbeginString(String value) {
		// Parses through setMonthbegin, leaving monthbeginymdint and yearint unchanged.
		this.setMonthbegin(DateConvertUtils.parse(value, FORMAT_MONTHBEGIN, Date.class));
	}
	// ---------------------- getter/setter方法 ----------------------
	
	/** 设置monthbegin——月份_起始 */
	public void setMonthbegin(final Date value) {
		this.monthbegin = value;
	}

	/** 获取monthbegin——月份_起始 */
	public Date getMonthbegin() {
		return this.monthbegin;
	}

	public String getMonthend000000String() {
		// The day-only pattern matches this key field, whose name says its time part is all zeros.
		return DateConvertUtils.format(getMonthend000000(), FORMAT_MONTHEND000000);
	}
	public void setMonthend000000String(String value) {
		this.setMonthend000000(DateConvertUtils.parse(value, FORMAT_MONTHEND000000, Date.class));
	}
	/** 设置monthend000000——月份_结束_全000000 */
	public void setMonthend000000(final Date value) {
		this.monthend000000 = value;
	}

	/** 获取monthend000000——月份_结束_全000000 */
	public Date getMonthend000000() {
		return this.monthend000000;
	}

	public String getMonthend235959String() {
		return DateConvertUtils.format(getMonthend235959(), FORMAT_MONTHEND235959);
	}
	public void setMonthend235959String(String value) {
		// The pattern has no time fields, so a string parsed here cannot supply the 23:59:59 time
		// this field is named for.
		this.setMonthend235959(DateConvertUtils.parse(value, FORMAT_MONTHEND235959, Date.class));
	}
	/** 设置monthend235959——月份_结束_全235959 */
	public void setMonthend235959(final Date value) {
		this.monthend235959 = value;
	}

	/** 获取monthend235959——月份_结束_全235959 */
	public Date getMonthend235959() {
		return this.monthend235959;
	}

	public String getMonthendexcludeString() {
		return DateConvertUtils.format(getMonthendexclude(), FORMAT_MONTHENDEXCLUDE);
	}
	public void setMonthendexcludeString(String value) {
		this.setMonthendexclude(DateConvertUtils.parse(value, FORMAT_MONTHENDEXCLUDE, Date.class));
	}
	/** 设置monthendexclude——月份_排除日_结束_全000000：结束日23:59:59的1秒后 */
	public void setMonthendexclude(final Date value) {
		this.monthendexclude = value;
	}

	/** 获取monthendexclude——月份_排除日_结束_全000000：结束日23:59:59的1秒后 */
	public Date getMonthendexclude() {
		return this.monthendexclude;
	}

	/** 设置yearint——年份_int */
	public void setYearint(final Integer value) {
		this.yearint = value;
	}

	/** 获取yearint——年份_int */
	public Integer getYearint() {
		return this.yearint;
	}

	/** 设置monthsn——月份序列 */
	public void setMonthsn(final Integer value) {
		this.monthsn = value;
	}

	/** 获取monthsn——月份序列 */
	public Integer getMonthsn() {
		return this.monthsn;
	}

	/** 设置monthbeginymdint——月份_起始_数值_yyyymmdd */
	public void setMonthbeginymdint(final Integer value) {
		this.monthbeginymdint = value;
	}

	/** 获取monthbeginymdint——月份_起始_数值_yyyymmdd */
	public Integer getMonthbeginymdint() {
		return this.monthbeginymdint;
	}

	// -------------------- Object 超类 ----------------------
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Monthbegin", this.getMonthbegin())
				.append("Monthend000000", this.getMonthend000000())
				.append("Monthend235959", this.getMonthend235959())
				.append("Monthendexclude", this.getMonthendexclude())
				.append("Yearint", this.getYearint())
				.append("Monthsn", this.getMonthsn())
				.append("Monthbeginymdint", this.getMonthbeginymdint())
				.toString();
	}
	
	/** 根据主键值计算hashCode */
	@Override
	public int hashCode() {
		// Hashes only the two key dates, matching equals so equal objects hash alike.
		return new HashCodeBuilder()
				.append(this.getMonthbegin()) 
				.append(this.getMonthend000000()) 
				.toHashCode();
	}
	
	/** 2个对象用equals判定时，比较主键值都相等才相等 */
	@Override
	public boolean equals(final Object obj) {
		// instanceof is false for null, so a null argument returns false before the cast.
		if (!(obj instanceof Appmonth)) {// 类型表示不同
			return false;// 不相等
		}
		if (this == obj) {// 地址索引也一样
			return true;// 相等
		}
		final Appmonth other = (Appmonth) obj;// 强制类型转换
		// Both key dates must match; other fields may differ and the objects still count as equal.
		return new EqualsBuilder().append(this.getMonthbegin(), other.getMonthbegin()).append(this.getMonthend000000(), other.getMonthend000000())
				.isEquals();// 用value值来判定相等或不相等
	}

	/** 是不是新的：无monthbegin或无monthend000000 */
	public boolean isNew() {
		// Either key date missing makes the row new, so a row with only monthbegin set is still
		// new.
		if (isNullOrEmpty(this.getMonthbegin())) {
			return true;
		}
		if (isNullOrEmpty(this.getMonthend000000())) {
			return true;
		}
		return false;
	}

}
