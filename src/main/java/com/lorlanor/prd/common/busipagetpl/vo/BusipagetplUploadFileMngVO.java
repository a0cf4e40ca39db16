/*
 * Returns the two URLs for an uploaded template file: one to save with the template and one to
 * preview it. Equality, hashing and the text form all use both URLs through the getters.
 */
package com.lorlanor.prd.common.busipagetpl.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("业务模板上传文件管理端VO")
public class BusipagetplUploadFileMngVO implements Serializable{

	private static final long serialVersionUID = -6566971214736369037L;
	
	@ApiModelProperty("保存用的url")
	private String saveUrl;
	
	@ApiModelProperty("预览用的url")
	private String reviewUrl;

	public String getSaveUrl() {
		return saveUrl;
	}

	public String getReviewUrl() {
		return reviewUrl;
	}

	public void setSaveUrl(String saveUrl) {
		this.saveUrl = saveUrl;
	}

	public void setReviewUrl(String reviewUrl) {
		this.reviewUrl = reviewUrl;
	}

	/**
	 * Two results are equal only when both URLs match, and null matches only null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusipagetplUploadFileMngVO)) return false;
		final BusipagetplUploadFileMngVO other = (BusipagetplUploadFileMngVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$saveUrl = this.getSaveUrl();
		final Object other$saveUrl = other.getSaveUrl();
		if (this$saveUrl == null ? other$saveUrl != null : !this$saveUrl.equals(other$saveUrl)) return false;
		final Object this$reviewUrl = this.getReviewUrl();
		final Object other$reviewUrl = other.getReviewUrl();
		if (this$reviewUrl == null ? other$reviewUrl != null : !this$reviewUrl.equals(other$reviewUrl)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BusipagetplUploadFileMngVO;
	}

	/**
	 * Starts at 1 and adds each URL as result*59 plus its hash, using 43 for null. With both URLs
	 * null this gives 1*59+43 = 102, then 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $saveUrl = this.getSaveUrl();
		result = result * PRIME + ($saveUrl == null ? 43 : $saveUrl.hashCode());
		final Object $reviewUrl = this.getReviewUrl();
		result = result * PRIME + ($reviewUrl == null ? 43 : $reviewUrl.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints both URLs in full, in declaration order.
		return "BusipagetplUploadFileMngVO(saveUrl=" + this.getSaveUrl() + ", reviewUrl=" + this.getReviewUrl() + ")";
	}

}
