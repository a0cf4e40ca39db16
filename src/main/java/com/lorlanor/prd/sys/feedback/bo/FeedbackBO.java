package com.lorlanor.prd.sys.feedback.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * 意见反馈BO
 */
@Data
@ApiModel(value = "意见反馈BO-用于新增修改意见反馈")
public class FeedbackBO {

    /**
     * 意见反馈Id
     */
    @ApiModelProperty(value = "意见反馈Id")
    private Long feedbackId;

    /**
     * 意见反馈内容
     */
    @NotBlank
    @Length(max = 1000, message = "意见反馈内容长度不能超过1000字")
    @ApiModelProperty(value = "意见反馈内容")
    private String contents;

    /**
     * 意见反馈图片BO列表
     */
    @Size(max = 5, message = "意见反馈图片不能超过5个")
    @ApiModelProperty(value = "意见反馈图片BO列表")
    private List<FeedbackPicBO> feedbackPicBOList;

}
