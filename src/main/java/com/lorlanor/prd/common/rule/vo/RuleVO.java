/*
 * Serializable carrier that pairs a business id and business type with rule parameters held as a
 * JSON string; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.lorlanor.prd.common.rule.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "公共规则VO")
@Data
public class RuleVO implements Serializable {

	private static final long serialVersionUID = 4309902669449107615L;

	/**
     * 关联业务id
     */
	@ApiModelProperty(value = "关联业务id")
    private Long businessId;

    /**
     * 关联业务类型
     */
	@ApiModelProperty(value = "关联业务类型")
    private Integer businesstype;

    /**
     * 参数JSON
     */
	@ApiModelProperty(value = "参数JSON")
    private String rulejson;

}
