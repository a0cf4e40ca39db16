/*
 * Request body for adding entries to a tree dictionary in bulk. Bean Validation requires the
 * dictionary id, parent id and domain id, and a non-blank names string that packs several
 * code-and-name entries. Lombok @Data generates the accessors.
 */
package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "系统树形字典数据插入BO")
@Validated
@Data
public class AppdictTreeDateInsertBO {

    /** 字典Id **/
    @NotNull
    @ApiModelProperty(value = "字典Id")
    private Long categoryId;

    /** 字典数据父Id,创建字典下第一级数据时该值为0 **/
    @NotNull
    @ApiModelProperty(value = "字典数据父Id,创建字典下第一级数据时该值为0")
    private Long parentId;

    /** 多个字典数据,换行符\t分隔,每个字典数据,逗号分隔编号和名称 **/
    @NotBlank
    @ApiModelProperty(value = "多个字典数据,换行符\\t分隔,每个字典数据,逗号分隔编号和名称")
    private String names;

    @NotNull
    @ApiModelProperty(value = "用户所在管理域Id")
    private Long domainId;
}
