/*
 * Carries the list-view attachment fields plus the business record the attachment belongs to, for
 * detail responses. Lombok generates accessors only for the three fields declared here.
 */
package com.lorlanor.prd.common.attach.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <b>功能名：AttachDetailVO</b><br>
 * <b>说明：</b><br>
 * 附件详情VO
 */
@Data
@ApiModel(value = "附件详情VO")
public class AttachDetailVO extends AttachVO implements Serializable {
    private static final long serialVersionUID = 7808142673673615292L;
    @ApiModelProperty(value = "业务ID")
    private Long businessId;
    @ApiModelProperty(value = "业务类型")
    private Integer businesstype;
    /**
     * This is a separate private field from the one in AttachVO. Through this class, the generated
     * accessors override the parent's and act on this copy.
     */
    @ApiModelProperty(value = "附件文件路径")
    private String attachpath;
}
