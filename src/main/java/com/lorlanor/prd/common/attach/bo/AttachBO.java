/*
 * Carries the input for adding or changing an attachment: businessId, businesstype, name and file
 * must be present under bean validation, while attachId, attachpath and attachtype may be left
 * empty.
 */
package com.lorlanor.prd.common.attach.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

@Data
@ApiModel("附件BO-用于新增修改附件")
public class AttachBO {

    /**
     * Not required here, and AttachPlusService.insert overwrites it with a new sequence value.
     */
    @ApiModelProperty("主键ID")
    private Long attachId;

    @NotNull
    @ApiModelProperty("业务ID")
    private Long businessId;

    @NotNull
    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @NotBlank
    @ApiModelProperty("名称")
    private String name;

    @NotNull
    @ApiModelProperty("附件文件")
    private MultipartFile file;

    @ApiModelProperty("附件文件路径")
    private String attachpath;

    @ApiModelProperty("附件文件类型,1:视频~2:音频~4:PDF~8:图片")
    private Integer attachtype;

}
