/*
 * Carries a rule's parameter JSON along with the business id and business type it belongs to;
 * Lombok generates the accessors and toString.
 */
package com.lorlanor.prd.common.rule.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

@ApiModel("公共规则BO")
@Data
@ToString
public class RuleBO {
	@ApiModelProperty("关联业务id")
	private Long businessId;
	@ApiModelProperty("关联业务类型")
	private Integer businesstype;
	@ApiModelProperty("参数JSON")
	private String rulejson;
}
