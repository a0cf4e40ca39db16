/*
 * Request body for changing one position's sort number; bean validation rejects a null positionId,
 * while ordernum has no constraint and may be null.
 */
package com.lorlanor.prd.appsecurity.position.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("岗位排序BO-用于修改岗位排序号")
public class PositionOrderNumBO {
  
  @NotNull
  @ApiModelProperty(value = "岗位ID")
  private Long positionId;
  @ApiModelProperty(value = "排序号")
  private Integer ordernum;
}
