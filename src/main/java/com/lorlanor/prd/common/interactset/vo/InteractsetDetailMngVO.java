/*
 * Carries the business id, business type and comment and topic flags of one setting for the
 * management detail view. Lombok @Data generates the accessors, equals, hashCode and toString. The
 * field names match Interactset, which getMngInfo converts into this type.
 */
package com.lorlanor.prd.common.interactset.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel("公共互动设置管理端详情VO")
@Data
public class InteractsetDetailMngVO implements Serializable {
    private static final long serialVersionUID = 348268536862694735L;

    /**
     * 业务ID
     */
    @ApiModelProperty(value = "业务Id")
    private Long businessId;
    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    private Integer businesstype;
    /**
     * 是否开启评论 1:开启 0:不开启
     */
    @ApiModelProperty(value = "是否开启评论 1:开启 0:不开启")
    private Integer iscomment;
    /**
     * 是否开启话题 1:开启 0:不开启
     */
    @ApiModelProperty(value = "是否开启话题 1:开启 0:不开启")
    private Integer istopic;
}
