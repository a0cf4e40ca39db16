/*
 * Holds one week row keyed by the pair weekbegin and weekend000000, plus two more end-of-week
 * forms, the year, a week sequence and the begin date as a yyyymmdd Integer. Each field is stored
 * as given and no setter derives one value from another, so callers must keep the bounds, yearint,
 * weeksn and weekbeginymdint consistent. Per the field comments, weekend235959 is the last second
 * of the week and weekendexclude the instant just after it. The week can thus be read as a closed
 * range ending at weekend235959 or a half-open one ending before weekendexclude. Identity, hashing
 * and isNew use only the two key dates.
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
 * 应用周表
 * </p>
 */
public class Appweek extends PrdBaseEntity implements Serializable {

	// ---------------------- 序列化 ----------------------

	/**
	 * 序列化版本号，在版本升级时保持反序列化的兼容性
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	
	// ---------------------- 基础参数、默认值 ----------------------
	/**表physical schema名称*/
	public static final String TABLE_NAME = "COMMON_APPWEEK";
	/**
	 * All four patterns are day-only, so the string accessors for weekend235959 and weekendexclude
	 * cannot carry a time of day; a value ending at 23:59:59 keeps only its date when formatted.
	 */
	public static final String FORMAT_WEEKBEGIN = "yyyy-MM-dd";
	public static final String FORMAT_WEEKEND000000 = "yyyy-MM-dd";
	public static final String FORMAT_WEEKEND235959 = "yyyy-MM-dd";
	public static final String FORMAT_WEEKENDEXCLUDE = "yyyy-MM-dd";
	
	// ---------------------- 基础 ----------------------
	/** 周_起始 */
	private Date weekbegin;
	/** 周_结束_全000000 */
	private Date weekend000000;
	/** 周_结束_全235959 */
	private Date weekend235959;
	/** 周_排除日_结束_全000000：结束日23:59:59的1秒后 */
	private Date weekendexclude;
	/** 年份_int */
	private Integer yearint;
	/** 周序列 */
	private Integer weeksn;
	/** 周_起始_数值_yyyymmdd */
	private Integer weekbeginymdint;
	
	/** 空构造子 */
	public Appweek() {
		super();
	}
	/** 构造子：主键 */
	public Appweek(final Date weekbegin, final Date weekend000000) {
		super();
		this.weekbegin = weekbegin;
		// Only the two key fields are filled; the other end dates and the Integer fields remain
		// null.
		this.weekend000000 = weekend000000;
	}
	
	// -------------------- 非getter/setter方法 -------------------
	
	public String getWeekbeginString() {
		return DateConvertUtils.format(getWeekbegin(), FORMAT_WEEKBEGIN);
	}
	public void setWeekbeginString(String value) {
		// Parses through setWeekbegin, leaving weekbeginymdint and yearint unchanged.
		this.setWeekbegin(DateConvertUtils.parse(value, FORMAT_WEEKBEGIN, Date.class));
	}
	// ---------------------- getter/setter方法 ----------------------
	
	/** 设置weekbegin——周_起始 */
	public void setWeekbegin(final Date value) {
		this.weekbegin = value;
	}

	/** 获取weekbegin——周_起始 */
	public Date getWeekbegin() {
		return this.weekbegin;
	}

	public String getWeekend000000String() {
		// The day-only pattern matches this key field, whose name says its time part is all zeros.
		return DateConvertUtils.format(getWeekend000000(), FORMAT_WEEKEND000000);
	}
	public void setWeekend000000String(String value) {
		this.setWeekend000000(DateConvertUtils.parse(value, FORMAT_WEEKEND000000, Date.class));
	}
	/** 设置weekend000000——周_结束_全000000 */
	public void setWeekend000000(final Date value) {
		this.weekend000000 = value;
	}

	/** 获取weekend000000——周_结束_全000000 */
	public Date getWeekend000000() {
		return this.weekend000000;
	}

	public String getWeekend235959String() {
		return DateConvertUtils.format(getWeekend235959(), FORMAT_WEEKEND235959);
	}
	public void setWeekend235959String(String value) {
		// The pattern has no time fields, so a string parsed here cannot supply the 23:59:59 time
		// this field is named for.
		this.setWeekend235959(DateConvertUtils.parse(value, FORMAT_WEEKEND235959, Date.class));
	}
	/** 设置weekend235959——周_结束_全235959 */
	public void setWeekend235959(final Date value) {
		this.weekend235959 = value;
	}

	/** 获取weekend235959——周_结束_全235959 */
	public Date getWeekend235959() {
		return this.weekend235959;
	}

	public String getWeekendexcludeString() {
		return DateConvertUtils.format(getWeekendexclude(), FORMAT_WEEKENDEXCLUDE);
	}
	public void setWeekendexcludeString(String value) {
		this.setWeekendexclude(DateConvertUtils.parse(value, FORMAT_WEEKENDEXCLUDE, Date.class));
	}
	/** 设置weekendexclude——周_排除日_结束_全000000：结束日23:59:59的1秒后 */
	public void setWeekendexclude(final Date value) {
		this.weekendexclude = value;
	}

	/** 获取weekendexclude——周_排除日_结束_全000000：结束日23:59:59的1秒后 */
	public Date getWeekendexclude() {
		return this.weekendexclude;
	}

	/** 设置yearint——年份_int */
	public void setYearint(final Integer value) {
		this.yearint = value;
	}

	/** 获取yearint——年份_int */
	public Integer getYearint() {
		return this.yearint;
	}

	/** 设置weeksn——周序列 */
	public void setWeeksn(final Integer value) {
		this.weeksn = value;
	}

	/** 获取weeksn——周序列 */
	public Integer getWeeksn() {
		return this.weeksn;
	}

	/** 设置weekbeginymdint——周_起始_数值_yyyymmdd */
	public void setWeekbeginymdint(final Integer value) {
		this.weekbeginymdint = value;
	}

	/** 获取weekbeginymdint——周_起始_数值_yyyymmdd */
	public Integer getWeekbeginymdint() {
		return this.weekbeginymdint;
	}

	// -------------------- Object 超类 ----------------------
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Weekbegin", this.getWeekbegin())
				.append("Weekend000000", this.getWeekend000000())
				.append("Weekend235959", this.getWeekend235959())
				.append("Weekendexclude", this.getWeekendexclude())
				.append("Yearint", this.getYearint())
				.append("Weeksn", this.getWeeksn())
				.append("Weekbeginymdint", this.getWeekbeginymdint())
				.toString();
	}
	
	/** 根据主键值计算hashCode */
	@Override
	public int hashCode() {
		// Hashes only the two key dates, matching equals so equal objects hash alike.
		return new HashCodeBuilder()
				.append(this.getWeekbegin()) 
				.append(this.getWeekend000000()) 
				.toHashCode();
	}
	
	/** 2个对象用equals判定时，比较主键值都相等才相等 */
	@Override
	public boolean equals(final Object obj) {
		// instanceof is false for null, so a null argument returns false before the cast.
		if (!(obj instanceof Appweek)) {// 类型表示不同
			return false;// 不相等
		}
		if (this == obj) {// 地址索引也一样
			return true;// 相等
		}
		final Appweek other = (Appweek) obj;// 强制类型转换
		// Both key dates must match; other fields may differ and the objects still count as equal.
		return new EqualsBuilder().append(this.getWeekbegin(), other.getWeekbegin()).append(this.getWeekend000000(), other.getWeekend000000())
				.isEquals();// 用value值来判定相等或不相等
	}

	/** 是不是新的：无weekbegin或无weekend000000 */
	public boolean isNew() {
		// Either key date missing makes the row new, so a row with only weekbegin set is still
		// new.
		if (isNullOrEmpty(this.getWeekbegin())) {
			return true;
		}
		if (isNullOrEmpty(this.getWeekend000000())) {
			return true;
		}
		return false;
	}

}
