package com.lorlanor.prd.sys.syserrorlog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 异常日志表
 * 
 * SYS_SYSERRORLOG
 * 
 *
 */
public class Syserrorlog extends PrdBaseEntity implements Serializable {

	/**
	 * Changing this value stops existing serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

    /**
     * The service also uses this name as the sequence key when it assigns new ids.
     */
    public static final String TABLE_NAME = "SYS_SYSERRORLOG";
	/**
	 * 日期的默认格式化字符串
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 主键
	 */
	private Long syserrorlogId;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 堆栈信息
	 */
	private String stacktrace;
	/**
	 * 应用名称
	 */
	private String appname;
	/**
	 * 服务端唯一标识符
	 */
	private String serveruuId;
	/**
	 * 服务端地址信息
	 */
	private String serverinfo;
	/**
	 * 客户端地址信息，用户登陆的IP地址
	 */
	private String clientinfo;
	/**
	 * 创建时间
	 */
	private java.util.Date createdate;

	public Syserrorlog() {
		super();
	}

	public Syserrorlog(Long syserrorlogId) {
		super();
		this.syserrorlogId = syserrorlogId;
	}

	/**
	 * 设置 主键
	 * 
	 */
	public void setSyserrorlogId(Long value) {
		this.syserrorlogId = value;
	}
	/**
	 * 获取 主键
	 * 
	 */
	public Long getSyserrorlogId() {
		return this.syserrorlogId;
	}

	/**
	 * 设置 标题
	 * 
	 */
	public void setTitle(String value) {
		this.title = value;
	}
	/**
	 * 获取 标题
	 * 
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * 设置 堆栈信息
	 * 
	 */
	public void setStacktrace(String value) {
		this.stacktrace = value;
	}
	/**
	 * 获取 堆栈信息
	 * 
	 */
	public String getStacktrace() {
		return this.stacktrace;
	}

	/**
	 * 设置 应用名称
	 * 
	 */
	public void setAppname(String value) {
		this.appname = value;
	}
	/**
	 * 获取 应用名称
	 * 
	 */
	public String getAppname() {
		return this.appname;
	}

	/**
	 * 设置 服务端唯一标识符
	 * 
	 */
	public void setServeruuId(String value) {
		this.serveruuId = value;
	}
	/**
	 * 获取 服务端唯一标识符
	 * 
	 */
	public String getServeruuId() {
		return this.serveruuId;
	}

	/**
	 * 设置 服务端地址信息
	 * 
	 */
	public void setServerinfo(String value) {
		this.serverinfo = value;
	}
	/**
	 * 获取 服务端地址信息
	 * 
	 */
	public String getServerinfo() {
		return this.serverinfo;
	}

	/**
	 * 设置 客户端地址信息，用户登陆的IP地址
	 * 
	 */
	public void setClientinfo(String value) {
		this.clientinfo = value;
	}
	/**
	 * 获取 客户端地址信息，用户登陆的IP地址
	 * 
	 */
	public String getClientinfo() {
		return this.clientinfo;
	}

	/**
	 * 获取 创建时间的日期格式化字符串
	 * 
	 */
	public String getCreatedateString() {
		// The string keeps whole seconds only, because the pattern has no milliseconds.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 设置 创建时间的日期格式化字符串
	 * 
	 */
	public void setCreatedateString(String value) {
		// The input must match FORMAT_CREATEDATE. Parsing the output of getCreatedateString gives
		// back the time with its milliseconds dropped.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}

	/**
	 * 设置 创建时间
	 * 
	 */
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}
	/**
	 * 获取 创建时间
	 * 
	 */
	public java.util.Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * Return a String representation of this object.
	 */
	public String toString() {
		// The output includes the full stack trace, which can be up to 65535 bytes.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("SyserrorlogId", getSyserrorlogId())
			.append("Title", getTitle())
			.append("Stacktrace", getStacktrace())
			.append("Appname", getAppname())
			.append("ServeruuId", getServeruuId())
			.append("Serverinfo", getServerinfo())
			.append("Clientinfo", getClientinfo())
			.append("Createdate", getCreatedate())
			.toString();
	}

	/**
	 * Compares the key for this instance with another Syserrorlog.
	 * @param other The object to compare to
	 * @return True if the objects are the same
	 */
	public boolean equals(Object other) {
		// A null argument fails this instanceof test, so comparing with null returns false.
		if ( !(other instanceof Syserrorlog)) return false;
		if (this == other) return true;
		Syserrorlog castOther = (Syserrorlog)other;
		// Equality depends only on the id. Two unsaved entries with null ids compare equal, and
		// hashCode follows the same rule.
		return new EqualsBuilder().append(this.getSyserrorlogId(), castOther.getSyserrorlogId()).isEquals();
	}

	/**
	 * Returns a hash code for the key of the instance.
	 * @return Hash code
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getSyserrorlogId())
			.toHashCode();
	}

	public boolean isNew() {
		// An entry is new while isNullOrEmpty holds for its id. A constructed entry stops being
		// new once it has an id.
		if (this.isNullOrEmpty(getSyserrorlogId())) {
			return true;
		}
		return false;
	}

}
