/*
 * Records that one user manages one exam arrangement, with the user's name, employee number,
 * registered name and creation time stored alongside. The pair of arrangeId and userId is a
 * composite key: equals and hashCode use both parts, and isNew reports true when either part is
 * missing. The creation date also has a String getter and setter that go through DateConvertUtils
 * with a date-only pattern.
 */
package com.lorlanor.prd.exam.examarrange.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 对象： 考试管理者
 */
public class ExamArrangeManager extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_ARRANGE_MANAGER";
	/**
	 * Date-only pattern, so the String form of createdate omits the time of day.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	
	/**
	 * Forms the key together with userId. Changing either part on an object held in a hash-based
	 * collection leaves it unreachable there.
	 */
	private Long arrangeId;  // 考试ID
	
	private Long userId;  // 管理者ID
	
	private String username;  // 管理者名称
	
	private String userpernr;  // 工号
	
	private String userregname;  // 注册名
	
	private Date createdate;  // 创建时间
	
	public ExamArrangeManager() {
	}

	/**
	 * Sets both key parts at once and leaves the user details and createdate null.
	 */
	public ExamArrangeManager(Long arrangeId, Long userId) {
		this.arrangeId = arrangeId;
		this.userId = userId;
	}
											
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	public Long getArrangeId() {
		return arrangeId;
	}
											
	public void setUserId(Long value) {
		this.userId = value;
	}

	public Long getUserId() {
		return userId;
	}
											
	public void setUsername(String value) {
		this.username = value;
	}

	public String getUsername() {
		return username;
	}
											
	public void setUserpernr(String value) {
		this.userpernr = value;
	}

	public String getUserpernr() {
		return userpernr;
	}
											
	public void setUserregname(String value) {
		this.userregname = value;
	}

	public String getUserregname() {
		return userregname;
	}
											
	public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return createdate;
	}

	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ArrangeId", getArrangeId())
				.append("UserId", getUserId())
				.append("Username", getUsername())
				.append("Userpernr", getUserpernr())
				.append("Userregname", getUserregname())
				.append("Createdate", getCreatedate())
				.toString();
	}

	@Override
	public int hashCode() {
		// Combines both key parts in a fixed order to match equals, so swapped values differ: IDs
		// 7 and 3 hash differently from 3 and 7.
		return new HashCodeBuilder().append(getArrangeId()).append(getUserId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamArrangeManager)){
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamArrangeManager other = (ExamArrangeManager) obj;
		// Both parts must match, so a user who manages two arrangements appears as two unequal
		// entries.
		return new EqualsBuilder().append(getArrangeId(), other.getArrangeId()).append(getUserId(), other.getUserId()).isEquals();
	}
	
	/**
	 * Checks each key part in turn through the inherited isNullOrEmpty check; either part missing
	 * makes the record new.
	 */
	public boolean isNew() {
		if(isNullOrEmpty(getArrangeId())){
			return true;
		}
		if(isNullOrEmpty(getUserId())){
			return true;
		}
		return false;
	}
}
