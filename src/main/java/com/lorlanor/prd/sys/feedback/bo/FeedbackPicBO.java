package com.lorlanor.prd.sys.feedback.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 意见反馈图片BO
 */
@Data
@ApiModel(value = "意见反馈图片BO-用于上传意见反馈图片")
public class FeedbackPicBO {

    /**
     * base64文件字符串
     */
    @ApiModelProperty(value = "base64文件字符串")
    private String base64codefile;

    /**
     * 文件名称，不包含路径的纯文件名，示例：个人头像.jpg
     */
    @ApiModelProperty(value = "文件名称，不包含路径的纯文件名，示例：个人头像.jpg")
    private String filename;
}
