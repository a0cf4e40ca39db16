package com.lorlanor.prd.common.interactset.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 设置bo(用于设置是使用)
 * 
 */
@Data
@ApiModel(value = "公共互动设置BO")
public class InteractsetBO {

  /**
   * 业务Id
   */
  @NotNull
  @ApiModelProperty("业务Id")
  private Long businessId;
  /**
   * 业务类型
   */
  @NotNull
  @ApiModelProperty("业务类型")
  private Integer businesstype;
  /**
   * 是否开启评论 1:开启 0:不开启
   */
  @NotNull
  @ApiModelProperty("是否开启评论 1:开启 0:不开启")
  private Integer iscomment;

  /**
   * 是否开启话题 1:开启 0:不开启
   */
  @NotNull
  @ApiModelProperty("是否开启话题 1:开启 0:不开启")
  private Integer istopic;

}
