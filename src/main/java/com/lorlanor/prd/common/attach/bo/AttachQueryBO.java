package com.lorlanor.prd.common.attach.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query of the attachments of one business, one page at a time (paging from PageBO).
 */
@ApiModel("附件查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class AttachQueryBO extends PageBO {

    @NotNull
    @ApiModelProperty("业务ID")
    private Long businessId;

    @NotNull
    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("附件文件类型,1:视频~2:音频~4:PDF~8:图片")
    private Integer attachtype;
}
