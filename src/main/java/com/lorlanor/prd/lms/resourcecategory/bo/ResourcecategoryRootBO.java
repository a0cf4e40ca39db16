package com.lorlanor.prd.lms.resourcecategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A root category of a special zone; it is stored under the negated zone id.
 */
@ApiModel("资源根分类BO")
@Data
public class ResourcecategoryRootBO {

    @NotNull
    @ApiModelProperty("专区ID，根分类以其相反数保存")
    private Long rescategoryId;

    @NotBlank
    @ApiModelProperty("资源分类名称")
    private String name;

    @ApiModelProperty("编码")
    private String code;

    @NotBlank
    @ApiModelProperty("资源类型，如21:专区课程 22:专区专题")
    private String type;

    @ApiModelProperty("排序号")
    private Integer ordernum;
}
