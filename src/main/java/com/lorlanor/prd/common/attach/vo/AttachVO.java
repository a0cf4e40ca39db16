/*
 * Holds the attachment fields shown in each row of an attachment list. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.lorlanor.prd.common.attach.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <b>功能名：AttachVO</b><br>
 * <b>说明：</b><br>
 * 附件VO-用于附件列表
 */
@Data
@ApiModel(value = "附件VO-用于附件列表")
public class AttachVO implements Serializable {
    private static final long serialVersionUID = 4837123238418221560L;

    @ApiModelProperty(value = "主键ID")
    private Long attachId;

    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * The listed codes 1, 2, 4 and 8 are distinct powers of two, so each one occupies its own bit.
     */
    @ApiModelProperty(value = "附件文件类型,1:视频~2:音频~4:PDF~8:图片")
    private Integer attachtype;

    @ApiModelProperty(value = "附件文件路径")
    private String attachpath;

}
