package com.lorlanor.prd.point.busorgrankday.model;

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
 * 描述 : 商家日排名统计实体
 */
public class Busorgrankday extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	/** 表名 */
	public static final String TABLE_NAME = "POINT_BUSORGRANKDAY";

	/** 字段格式 yyyy-MM-dd */
	public static final String FORMAT_LASTMODIFYTIME = "yyyy-MM-dd";
	/** 字段格式 yyyy-MM-dd */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** busorgrankId */
	private Long busorgrankId;
	/** orgId */
	private Long orgId;
	/** businesstype */
	private Integer businesstype;
	/** businessId */
	private Long businessId;
	/** totalscore */
	private Double totalscore;
	/** avgscore */
	private Double avgscore;
	/** allusercount */
	private Integer allusercount;
	/** bususercount */
	private Integer bususercount;
	/** lastmodifytime */
	private Date lastmodifytime;
	/** ranking */
	private Integer ranking;
	/** createdate */
	private Date createdate;

	/**
	 * <p>
	 * 描述 : 构造函数
	 */
	public Busorgrankday() {
	}

	/**
	 * <p>
	 * 描述 : 构造函数
	 * 
	 * @param busorgrankId
	 *            商家日排名统计ID
	 */
	public Busorgrankday(Long busorgrankId) {
		// Only the id is filled in. isNew looks at nothing else, so this instance counts as new
		// exactly when the id passed in does.
		this.busorgrankId = busorgrankId;
	}

	/**
	 * <p>
	 * 描述 : 设置 商家日排名统计ID
	 * 
	 * @param value
	 *            商家日排名统计ID
	 */
	public void setBusorgrankId(Long value) {
		this.busorgrankId = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 商家日排名统计ID
	 * 
	 * @return 商家日排名统计ID
	 */
	public Long getBusorgrankId() {
		return busorgrankId;
	}

	/**
	 * <p>
	 * 描述 : 设置 组织机构ID
	 * 
	 * @param value
	 *            组织机构ID
	 */
	public void setOrgId(Long value) {
		this.orgId = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 组织机构ID
	 * 
	 * @return 组织机构ID
	 */
	public Long getOrgId() {
		return orgId;
	}

	/**
	 * <p>
	 * 描述 : 设置 业务类型 1=购物；2=签到；3评论
	 * 
	 * @param value
	 *            业务类型 1=购物；2=签到；3评论
	 */
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 业务类型 1=购物；2=签到；3评论
	 * 
	 * @return 业务类型 1=购物；2=签到；3评论
	 */
	public Integer getBusinesstype() {
		return businesstype;
	}

	/**
	 * <p>
	 * 描述 : 设置 业务id
	 * 
	 * @param value
	 *            业务id
	 */
	public void setBusinessId(Long value) {
		this.businessId = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 业务id
	 * 
	 * @return 业务id
	 */
	public Long getBusinessId() {
		return businessId;
	}
	
	/**
	 * <p>
	 * 描述 : 设置 总分数
	 * 
	 * @param value
	 *            总分数
	 */
	public void setTotalscore(Double value) {
		this.totalscore = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 总分数
	 * 
	 * @return 总分数
	 */
	public Double getTotalscore() {
		return totalscore;
	}

	/**
	 * <p>
	 * 描述 : 设置 平均分数
	 * 
	 * @param value
	 *            平均分数
	 */
	public void setAvgscore(Double value) {
		this.avgscore = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 平均分数
	 * 
	 * @return 平均分数
	 */
	public Double getAvgscore() {
		return avgscore;
	}

	/**
	 * <p>
	 * 描述 : 设置 会员总数量
	 * 
	 * @param value
	 *            会员总数量
	 */
	public void setAllusercount(Integer value) {
		this.allusercount = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 会员总数量
	 * 
	 * @return 会员总数量
	 */
	public Integer getAllusercount() {
		return allusercount;
	}

	/**
	 * <p>
	 * 描述 : 设置 参与此商家用户总数量
	 * 
	 * @param value
	 *            参与此商家用户总数量
	 */
	public void setBususercount(Integer value) {
		this.bususercount = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 参与此商家用户总数量
	 * 
	 * @return 参与此商家用户总数量
	 */
	public Integer getBususercount() {
		return bususercount;
	}

	/**
	 * <p>
	 * 描述 : 获取 最后修改日期
	 * 
	 * @return 最后修改日期
	 */
	public String getLastmodifytimeString() {
		// The pattern carries only year, month and day. The string form drops the time of day, so
		// 14:30 and 09:00 on the same day give the same text.
		return DateConvertUtils
				.format(getLastmodifytime(), FORMAT_LASTMODIFYTIME);
	}

	/**
	 * <p>
	 * 描述 : 设置 最后修改日期
	 * 
	 * @param value
	 *            最后修改日期
	 */
	public void setLastmodifytimeString(String value) {
		// This parses with the same day-only pattern. A value round-tripped through
		// getLastmodifytimeString keeps no time of day.
		setLastmodifytime(DateConvertUtils.parse(value, FORMAT_LASTMODIFYTIME,
				Date.class));
	}

	/**
	 * <p>
	 * 描述 : 设置 最后修改日期
	 * 
	 * @param value
	 *            最后修改日期
	 */
	public void setLastmodifytime(Date value) {
		this.lastmodifytime = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 最后修改日期
	 * 
	 * @return 最后修改日期
	 */
	public Date getLastmodifytime() {
		return lastmodifytime;
	}

	/**
	 * <p>
	 * 描述 : 设置 排名
	 * 
	 * @param value
	 *            排名
	 */
	public void setRanking(Integer value) {
		this.ranking = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 排名
	 * 
	 * @return 排名
	 */
	public Integer getRanking() {
		return ranking;
	}

	/**
	 * <p>
	 * 描述 : 获取 创建日期
	 * 
	 * @return 创建日期
	 */
	public String getCreatedateString() {
		// This uses the same day-only pattern as the last-modified field, so the time of day is
		// dropped here as well.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * <p>
	 * 描述 : 设置 创建日期
	 * 
	 * @param value
	 *            创建日期
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				Date.class));
	}

	/**
	 * <p>
	 * 描述 : 设置 创建日期
	 * 
	 * @param value
	 *            创建日期
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 * <p>
	 * 描述 : 获取 创建日期
	 * 
	 * @return 创建日期
	 */
	public Date getCreatedate() {
		return createdate;
	}

	@Override
	public String toString() {
		// Fields are listed by hand, so a new column has to be added here or it will not show up.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("BusorgrankId", getBusorgrankId())
				.append("OrgId", getOrgId())
				.append("Businesstype", getBusinesstype())
				.append("BusinessId", getBusinessId())
				.append("Totalscore", getTotalscore())
				.append("Avgscore", getAvgscore())
				.append("Allusercount", getAllusercount())
				.append("Bususercount", getBususercount())
				.append("Lastmodifytime", getLastmodifytime())
				.append("Ranking", getRanking())
				.append("Createdate", getCreatedate()).toString();
	}

	@Override
	public int hashCode() {
		// This hashes the id alone to stay consistent with equals. Setting the id after the entity
		// has gone into a hash-based collection changes its hash.
		return new HashCodeBuilder().append(getBusorgrankId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {

		// instanceof rejects null and accepts subclasses. A BusorgrankdayQuery with the same id
		// therefore equals the entity.
		if (!(obj instanceof Busorgrankday)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Busorgrankday other = (Busorgrankday) obj;
		// Only the id is compared. Two instances whose ids are both null compare equal whatever
		// their other fields hold.
		return new EqualsBuilder()
				.append(getBusorgrankId(), other.getBusorgrankId()).isEquals();
	}

	@Override
	public boolean isNew() {
		// Whether the entity is new depends on the id alone; scores, ranking and dates play no
		// part.
		if (isNullOrEmpty(getBusorgrankId())) {
			return true;
		}
		return false;
	}
}
