/*
 * Holds the query for a page of users' public point ranking within one business type and business
 * id. It extends PageBO with those two required keys, an IncUser filter and a cursor made of the
 * previous page's last rank and score. The @NotNull constraints only take effect when a bean
 * validator checks the object, and the setters accept null. equals, hashCode and toString cover
 * only the five fields declared here, so values inherited from PageBO play no part in them.
 */
package com.lorlanor.prd.point.bususerinfo.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel("用户公共积分信息查询BO")
public class BusinessuserRankQueryBO extends PageBO{
    /**
	 * 业务类型
	 */
    @NotNull
	@ApiModelProperty(value="业务类型")
    private Integer businesstype;
    
    /**
	 * 业务id
	 */
    @NotNull
	@ApiModelProperty(value="业务id")
    private Long businessId;
    
    /**
     * Compared in equals and hashCode through IncUser's own equals and hashCode, so whether two
     * queries with matching filters are equal depends on that class.
     */
    @ApiModelProperty(value="各业务用户查询公用查询条件类")
    private IncUser incUser;
    
    /**
     * Together with lastscore this forms the paging cursor: both stay null for the first page, and
     * for each later page the caller copies the rank and score of the last user it received.
     */
    @ApiModelProperty(value="上一页数据最后排名值,第一页不用传,之后翻页要传入上一页最后一名学员的排名值")
    private Integer lastordernum;
    
    /**
     * Being a Double, equals compares it with Double.equals, under which 0.0 and -0.0 differ and
     * NaN equals NaN.
     */
    @ApiModelProperty(value="上一页数据最后积分值,第一页不用传,之后翻页要传入上一页最后一名学员的积分值")
    private Double lastscore;
    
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
	 * incUser
	 */
	public IncUser getIncUser() {
		return this.incUser;
	}
	/**
	 * lastordernum
	 */
	public Integer getLastordernum() {
		return this.lastordernum;
	}
	/**
	 * lastscore
	 */
	public Double getLastscore() {
		return this.lastscore;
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
	 * incUser
	 */
	public void setIncUser(IncUser incUser) {
		this.incUser=incUser;
	}
	/**
	 * lastordernum
	 */
	public void setLastordernum(Integer lastordernum) {
		this.lastordernum=lastordernum;
	}
	/**
	 * lastscore
	 */
	public void setLastscore(Double lastscore) {
		this.lastscore=lastscore;
	}

	/**
	 * Checks the four scalar fields first and incUser last, returning false at the first mismatch.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserRankQueryBO)) return false;
		final BusinessuserRankQueryBO other = (BusinessuserRankQueryBO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass narrows
		// canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$businesstype = this.getBusinesstype();
		final Object other$businesstype = other.getBusinesstype();
		if (this$businesstype == null ? other$businesstype != null : !this$businesstype.equals(other$businesstype)) return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) return false;
		final Object this$lastordernum = this.getLastordernum();
		final Object other$lastordernum = other.getLastordernum();
		if (this$lastordernum == null ? other$lastordernum != null : !this$lastordernum.equals(other$lastordernum)) return false;
		final Object this$lastscore = this.getLastscore();
		final Object other$lastscore = other.getLastscore();
		if (this$lastscore == null ? other$lastscore != null : !this$lastscore.equals(other$lastscore)) return false;
		final Object this$incUser = this.getIncUser();
		final Object other$incUser = other.getIncUser();
		if (this$incUser == null ? other$incUser != null : !this$incUser.equals(other$incUser)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof BusinessuserRankQueryBO;
	}

	/**
	 * Same 59 and 43 scheme over the fields in equals order; with businesstype 1, businessId 2 and
	 * the rest null, 1*59+1=60, then 60*59+2=3542, then three steps of result*59+43.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $businesstype = this.getBusinesstype();
		result = result * PRIME + ($businesstype == null ? 43 : $businesstype.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $lastordernum = this.getLastordernum();
		result = result * PRIME + ($lastordernum == null ? 43 : $lastordernum.hashCode());
		final Object $lastscore = this.getLastscore();
		result = result * PRIME + ($lastscore == null ? 43 : $lastscore.hashCode());
		final Object $incUser = this.getIncUser();
		result = result * PRIME + ($incUser == null ? 43 : $incUser.hashCode());
		return result;
	}

	/**
	 * incUser is printed through its own toString.
	 */
	public String toString() {
		return "BusinessuserRankQueryBO(businesstype=" + this.getBusinesstype() + ", businessId=" + this.getBusinessId() + ", incUser=" + this.getIncUser() + ", lastordernum=" + this.getLastordernum() + ", lastscore=" + this.getLastscore() + ")";
	}
}
