/*
 * Request body for reordering the entries under one parent of a tree dictionary. categoryId and
 * parentId are required. The AppdictOrderNumBO list carries no constraint, so a null or empty list
 * passes validation.
 */
package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "系统树形字典数据修改排序BO")
@Validated
@Data
public class AppdictUpdateOrderNumBO {

    /** 字典Id **/
    @NotNull
    @ApiModelProperty(value = "字典Id")
    private Long categoryId;

    /** 字典数据父Id,创建字典下第一级数据时该值为0 **/
    @NotNull
    @ApiModelProperty(value = "字典数据父Id,创建字典下第一级数据时该值为0")
    private Long parentId;

    /** 字典数据排序BO列表 **/
    @ApiModelProperty(value = "字典数据排序BO列表")
    private List<AppdictOrderNumBO> appdictOrderNumBOList;
}
