/*
 * Carries one public point rank as a client submits it. Bean Validation requires business type,
 * business id, rank and both bounds to be non-null and the name to be non-blank, while the rank id
 * and base64 picture may be absent.
 */
package com.lorlanor.prd.point.busrank.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

@ApiModel("培训公共积分等级")
@Validated
@Data
public class BusinessrankBO {

    @ApiModelProperty("积分等级ID")
    private Long busrankId;


    @ApiModelProperty("业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty("业务id")
    @NotNull
    private Long businessId;

    @ApiModelProperty("名称")
    @NotBlank
    private String name;

    @ApiModelProperty("级别:级别~1：LV1；2：LV2；3：LV3；...20：LV20")
    @NotNull
    private Integer rank;

    /**
     * The start is declared inclusive and the end exclusive, so start 0 and end 100 cover 0
     * through 99, and the next rank can begin at 100.
     */
    @ApiModelProperty("起始值~包含~")
    @NotNull
    private Integer startvalue;

    @ApiModelProperty("结束值~不包含~")
    @NotNull
    private Integer endvalue;


    @ApiModelProperty("等级图片base64文件")
    private String picBase64;
}
