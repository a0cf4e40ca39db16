/*
 * Request body carrying one resource category id and its new sort number, documented for Swagger
 * and checked by bean validation.
 */
package com.lorlanor.prd.lms.resourcecategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

@ApiModel("资源分类数据排序BO")
@Validated
@Data
public class ResourcecategoryOrderNumBO {

    /**
     * Only the id is required; ordernum has no constraint and may arrive null.
     */
    @NotNull
    @ApiModelProperty(value="资源分类Id")
    private Long rescategoryId;

    @ApiModelProperty(value="排序号")
    private Integer ordernum;
}
