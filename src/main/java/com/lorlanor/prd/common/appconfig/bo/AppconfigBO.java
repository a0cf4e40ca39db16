/*
 * Carries one configuration key and its new value for an update. Bean validation rejects a blank
 * key, while the value may be null or empty. equals, hashCode and toString all use both fields.
 */
package com.lorlanor.prd.common.appconfig.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel("系统参数配置BO，用于修改系统参数配置时使用")
public class AppconfigBO {
	@NotBlank
	@ApiModelProperty("配置主键")
	private String configkey;
	
	@ApiModelProperty("配置值")
	private String configvalue;

	public String getConfigkey() {
		return configkey;
	}

	public String getConfigvalue() {
		return configvalue;
	}

	public void setConfigkey(String configkey) {
		this.configkey = configkey;
	}

	public void setConfigvalue(String configvalue) {
		this.configvalue = configvalue;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AppconfigBO))
			return false;
		final AppconfigBO other = (AppconfigBO) o;
		// A subclass that overrides canEqual can refuse equality with a plain AppconfigBO, which
		// keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		final Object this$configkey = this.getConfigkey();
		final Object other$configkey = other.getConfigkey();
		// Two null keys count as equal, as do two null values below.
		if (this$configkey == null ? other$configkey != null : !this$configkey.equals(other$configkey))
			return false;
		final Object this$configvalue = this.getConfigvalue();
		final Object other$configvalue = other.getConfigvalue();
		if (this$configvalue == null ? other$configvalue != null : !this$configvalue.equals(other$configvalue))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof AppconfigBO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 + its hash, with 43 for null. When both fields
		// are null the result is (1 * 59 + 43) * 59 + 43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $configkey = this.getConfigkey();
		result = result * PRIME + ($configkey == null ? 43 : $configkey.hashCode());
		final Object $configvalue = this.getConfigvalue();
		result = result * PRIME + ($configvalue == null ? 43 : $configvalue.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "AppconfigBO(configkey=" + this.getConfigkey() + ", configvalue=" + this.getConfigvalue() + ")";
	}
}
