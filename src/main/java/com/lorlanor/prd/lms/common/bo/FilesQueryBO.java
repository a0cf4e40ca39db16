/*
 * Holds the paged query parameters for the file list, filtering by file business type and by the
 * id of the business object the files belong to.
 */
package com.lorlanor.prd.lms.common.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.lms.common.model.Files;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filesbo对象（仅作为查询参数）
 */
@ApiModel(value = "文件列表查询BO-用于管理端文件列表查询条件")
@Data
@EqualsAndHashCode(callSuper = false)
public class FilesQueryBO extends PageBO {

    /**
     * The label text is the shared Files.ALIAS_TYPE constant, so it matches the entity's field
     * description.
     */
    @ApiModelProperty(value = Files.ALIAS_TYPE)
    private Integer type;
    @ApiModelProperty(value = "业务对象ID")
    private Long srcobjectId;
}
