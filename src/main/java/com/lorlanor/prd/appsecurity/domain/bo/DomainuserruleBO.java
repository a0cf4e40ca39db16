/*
 * One user filter rule, where ruletype picks the category and rulevalue gives its value.
 */
package com.lorlanor.prd.appsecurity.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("用户过滤规则BO")
public class DomainuserruleBO {
	@ApiModelProperty("用户过滤规则类型，10：机构，11：职级，12：政治面貌")
	private Integer ruletype;
	
	@ApiModelProperty("规则类型对应的规则值")
	private Long rulevalue;
}
