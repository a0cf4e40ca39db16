/*
 * Carries a navigation resource id and its new menu order number; only the id must be non-null
 * under bean validation.
 */
package com.lorlanor.prd.appsecurity.resource.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("菜单排序BO-用于修改菜单排序号")
@Data
public class ResourceOrderNumBO {

  @NotNull
  @ApiModelProperty("导航资源ID")
  private Long resourceId;

  @ApiModelProperty("排序号")
  private Integer ordernum;
}
