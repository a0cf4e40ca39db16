/*
 * Request body pairing one dictionary entry id with its new sort number; both are required under
 * Bean Validation.
 */
package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("系统树形字典数据排序BO")
@Data
public class AppdictOrderNumBO {

	@NotNull
    @ApiModelProperty("字典数据Id")
	private Long appdictId;
	
	@NotNull
    @ApiModelProperty("排序号")
	private Integer ordernum;
}
