/*
 * Carries one point-rank level for a given business type and business id to API callers: a key, a
 * rank number, a display name, a value range and a picture file path. Getters and setters read and
 * write the fields directly without checks, so any field may be null. equals and hashCode both use
 * all eight fields, so equal objects always get equal hashes, and toString prints every field.
 */
package com.lorlanor.prd.point.busrank.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable works here because every field type (Long, Integer, String) is itself serializable.
 */
@ApiModel("公共积分等级列表VO")
public class BusinessrankVO implements Serializable{
	 
	/**
	 * Fixed version id; changing it makes instances serialized under the old id fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6294627124956833831L;
	
	/**
	 * The primary key takes part in equals and hashCode like every other field, so two records
	 * with different ids never compare equal even when all other fields match.
	 */
	@ApiModelProperty("公共积分等级主键ID")
	private Long busrankId;

	/**
	 * 业务类型
	 */
	@ApiModelProperty("业务类型")
	private Integer businesstype;

	/**
	 * 业务id
	 */
	@ApiModelProperty("业务id")
	private Long businessId;
	/**
	 * 级别
	 */
	@ApiModelProperty("级别")
	private Integer ranking;
	/**
	 * 名称
	 */
	@ApiModelProperty("名称")
	private String name;
	/**
	 * 起始值~包含~ 
	 */
	@ApiModelProperty("起始值~包含~")
	private Integer startvalue;
	 
	/**
	 * 结束值~不包含~ 
	 */
	@ApiModelProperty("结束值~不包含~")
	private Integer endvalue;
	/**
	 * 等级图片文件地址 
	 */
	@ApiModelProperty("等级图片文件地址")
	private String picfile;

	/**
	 * busrankId
	 */
	public Long getBusrankId() {
        return busrankId;
	}
	
	/**
	 * businesstype
	 */
	public Integer getBusinesstype() {
		return this.businesstype;
	}
	/**
	 * businessId
	 */
	public Long getBusinessId() {
		return this.businessId;
	}
	/**
	 * ranking
	 */
	public Integer getRanking() {
		return this.ranking;
	}
	/**
	 * name
	 */
	public String getName() {
		return this.name;
	}
	/**
	 * startvalue
	 */
	public Integer getStartvalue() {
		// Inclusive lower bound paired with the exclusive endvalue: for levels 0 to 100 and 100 to
		// 200, a value of 100 falls in the second level; nothing here checks that startvalue is
		// below endvalue.
		return this.startvalue;
	}
	/**
	 * endvalue
	 */
	public Integer getEndvalue() {
		return this.endvalue;
	}
	/**
	 * picfile
	 */
	public String getPicfile() {
		return this.picfile;
	}

	/**
	 * busrankId
	 */
	public void setBusrankId(Long busrankId) {
		this.busrankId=busrankId;
	}
	/**
	 * businesstype
	 */
	public void setBusinesstype(Integer businesstype) {
		this.businesstype=businesstype;
	}
	/**
	 * businessId
	 */
	public void setBusinessId(Long businessId) {
		this.businessId=businessId;
	}
	/**
	 * ranking
	 */
	public void setRanking(Integer ranking) {
		this.ranking=ranking;
	}
	/**
	 * name
	 */
	public void setName(String name) {
		this.name=name;
	}
	/**
	 * startvalue
	 */
	public void setStartvalue(Integer startvalue) {
		this.startvalue=startvalue;
	}
	/**
	 * endvalue
	 */
	public void setEndvalue(Integer endvalue) {
		this.endvalue=endvalue;
	}
	/**
	 * picfile
	 */
	public void setPicfile(String picfile) {
		this.picfile=picfile;
	}

	/**
	 * Compares busrankId, businesstype, businessId, ranking, startvalue, endvalue, name and
	 * picfile in that order and returns false at the first mismatch.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessrankVO)) return false;
		final BusinessrankVO other = (BusinessrankVO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain BusinessrankVO instances.
		if (!other.canEqual((Object) this)) return false;
		final Object this$busrankId = this.getBusrankId();
		final Object other$busrankId = other.getBusrankId();
		// Null-safe check: two nulls match, while a null against a value does not.
		if (this$busrankId == null ? other$busrankId != null : !this$busrankId.equals(other$busrankId)) return false;
		final Object this$businesstype = this.getBusinesstype();
		final Object other$businesstype = other.getBusinesstype();
		if (this$businesstype == null ? other$businesstype != null : !this$businesstype.equals(other$businesstype)) return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) return false;
		final Object this$ranking = this.getRanking();
		final Object other$ranking = other.getRanking();
		if (this$ranking == null ? other$ranking != null : !this$ranking.equals(other$ranking)) return false;
		final Object this$startvalue = this.getStartvalue();
		final Object other$startvalue = other.getStartvalue();
		if (this$startvalue == null ? other$startvalue != null : !this$startvalue.equals(other$startvalue)) return false;
		final Object this$endvalue = this.getEndvalue();
		final Object other$endvalue = other.getEndvalue();
		if (this$endvalue == null ? other$endvalue != null : !this$endvalue.equals(other$endvalue)) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$picfile = this.getPicfile();
		final Object other$picfile = other.getPicfile();
		if (this$picfile == null ? other$picfile != null : !this$picfile.equals(other$picfile)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields should override this to accept only its own type; otherwise
	 * equals treats it as equal to a base instance with the same eight fields.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BusinessrankVO;
	}

	/**
	 * Folds the fields in the same order as equals, starting at 1, multiplying by 59 and adding
	 * each field's hash, or 43 for null; with only busrankId 7 set, the first step gives 1*59+7=66
	 * and each of the seven null fields then gives result*59+43, with int overflow wrapping
	 * silently.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $busrankId = this.getBusrankId();
		result = result * PRIME + ($busrankId == null ? 43 : $busrankId.hashCode());
		final Object $businesstype = this.getBusinesstype();
		result = result * PRIME + ($businesstype == null ? 43 : $businesstype.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $ranking = this.getRanking();
		result = result * PRIME + ($ranking == null ? 43 : $ranking.hashCode());
		final Object $startvalue = this.getStartvalue();
		result = result * PRIME + ($startvalue == null ? 43 : $startvalue.hashCode());
		final Object $endvalue = this.getEndvalue();
		result = result * PRIME + ($endvalue == null ? 43 : $endvalue.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $picfile = this.getPicfile();
		result = result * PRIME + ($picfile == null ? 43 : $picfile.hashCode());
		return result;
	}

	/**
	 * Null fields appear as the text null.
	 */
	public String toString() {
		return "BusinessrankVO(busrankId=" + this.getBusrankId() + ", businesstype=" + this.getBusinesstype() + ", businessId=" + this.getBusinessId() + ", ranking=" + this.getRanking() + ", name=" + this.getName() + ", startvalue=" + this.getStartvalue() + ", endvalue=" + this.getEndvalue() + ", picfile=" + this.getPicfile() + ")";
	}
	
}
