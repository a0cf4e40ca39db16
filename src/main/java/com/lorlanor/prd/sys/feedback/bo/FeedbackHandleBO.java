package com.lorlanor.prd.sys.feedback.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * 意见反馈处理BO
 */
@Data
@ApiModel(value = "意见反馈处理BO-用于管理员处理意见反馈")
public class FeedbackHandleBO {

    /**
     * 意见反馈Id
     */
    @NotNull
    @ApiModelProperty(value = "意见反馈Id")
    private Long feedbackId;

    /**
     * 处理意见
     */
    @NotBlank
    @Length(max = 500, message = "处理意见不能超过500字")
    @ApiModelProperty(value = "处理意见")
    private String handleopinion;

    /**
     * 状态,0：未处理，1：已处理
     */
    @NotNull
    @ApiModelProperty(value = "状态,0：未处理，1：已处理")
    private Integer status;

}
