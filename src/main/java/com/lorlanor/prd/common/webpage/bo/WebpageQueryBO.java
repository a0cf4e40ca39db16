/*
 * Paging query input that inherits its paging fields from PageBO; Bean Validation requires both
 * the business id and the business type to be non-null.
 */
package com.lorlanor.prd.common.webpage.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class WebpageQueryBO extends PageBO {

	/**
	 * 业务ID
	 */
	@NotNull
	@ApiModelProperty(value = "业务ID")
	private Long businessId;

	/**
	 * 业务类型
	 */
	@NotNull
	@ApiModelProperty(value = "业务类型")
	private Integer businesstype;
	
	
}
