package com.lorlanor.prd.exam.examscoreinterval.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *  ExamScoreinterval 实体定义
 */
public class ExamScoreinterval extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	/** 当前实体映射的物理表名 */
	public static final String TABLE_NAME = "EXAM_SCOREINTERVAL";
	
	/** createdate的展示字符串格式 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/**
	 * 构造函数
	 */
	public ExamScoreinterval() {
	}

	/**
	 * 构造函数：带主键参数
	 */
	public ExamScoreinterval(final Long siId) {
		this.siId = siId;
	}

	/** 字段 */
	private Long siId;
	private Long domainId;
	private String name;
	private Double startscore;
	
	private Double endscore;
	private Long creatorId;
	private Date createdate;
	

	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setSiId(final Long value) {
		this.siId = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Long getSiId() {
		return siId;
	}

	public void setDomainId(final Long value) {
		this.domainId = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Long getDomainId() {
		return domainId;
	}
	
	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setStartscore(final Double value) {
		this.startscore = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Double getStartscore() {
		return startscore;
	}
	
	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setEndscore(final Double value) {
		this.endscore = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Double getEndscore() {
		return endscore;
	}
	
	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setCreatorId(final Long value) {
		this.creatorId = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Long getCreatorId() {
		return creatorId;
	}
	
	/** 扩展字段getCreatedateString和setCreatedateString */
	public String getCreatedateString() {
		// Formats createdate as yyyy-MM-dd, so the time of day is dropped from the string.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	
	/** 扩展字段getCreatedateString和setCreatedateString */
	public void setCreatedateString(String value) {
		// Parsing with yyyy-MM-dd stores midnight of that day, so a round trip through this string
		// drops the original time.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	/**
	 * 设置 字段
	 * @param value 字段
	 */
	public void setCreatedate(final Date value) {
		this.createdate = value;
	}

	/**
	 * 获取 字段
	 * @return 字段
	 */
	public Date getCreatedate() {
		return createdate;
	}
	

	/**
	 * {@inheritDoc}
	 */
	public String toString() {

		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("SiId", getSiId())
				.append("DomainId", getDomainId())
				.append("Name", getName())
				.append("Startscore", getStartscore())
				.append("Endscore", getEndscore())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate()).toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		// Hashes only siId, to stay consistent with equals; the other fields do not affect the
		// hash.
		return new HashCodeBuilder().append(getSiId()).toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(final Object obj) {
		// A null argument fails instanceof and returns false before the identity check runs.
		if (!(obj instanceof ExamScoreinterval)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamScoreinterval other = (ExamScoreinterval) obj;
		// Identity rests on siId alone. Two unsaved instances whose siId is null compare equal,
		// because EqualsBuilder treats two nulls as equal.
		return new EqualsBuilder().append(getSiId(), other.getSiId()).isEquals();
	}

	/**
	 * 是否是新建对象
	 * <p>
	 * @return 是否为新建对象
	 */
	public boolean isNew() {
		// The entity counts as new whenever isNullOrEmpty reports the primary key as absent.
		if (isNullOrEmpty(getSiId())) {
			return true;
		}
		return false;
	}
}
