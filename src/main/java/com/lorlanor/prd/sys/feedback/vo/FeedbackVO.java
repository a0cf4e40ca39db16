/*
 * Serializable row of the management feedback list. It carries the feedback fields, the creator
 * nested as a UserVO, and the pictures both as a semicolon-joined string and as a list. Lombok
 * @Data supplies accessors, equals and hashCode.
 */
package com.lorlanor.prd.sys.feedback.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One feedback in the management list, with its creator and its pictures.
 */
@Data
@ApiModel(value = "意见反馈VO-用于管理端列表")
public class FeedbackVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "意见反馈id")
    private Long feedbackId;

    @ApiModelProperty(value = "反馈内容")
    private String contents;

    @ApiModelProperty(value = "图片路径,分号分隔")
    private String picpaths;

    /**
     * Same paths as picpaths, one entry per semicolon-separated part; this class does not keep the
     * two in step.
     */
    @ApiModelProperty(value = "图片路径列表")
    private List<String> picpathList;

    @ApiModelProperty(value = "创建人id")
    private Long creatorId;

    /**
     * Creator details nested beside the bare creatorId.
     */
    @ApiModelProperty(value = "创建人")
    private UserVO userVO;

    @ApiModelProperty(value = "创建时间")
    private Date createdate;

    /**
     * 0 until handled; the handling opinion, handler id and time only fit status 1.
     */
    @ApiModelProperty(value = "状态,0:未处理，1:已处理")
    private Integer status;

    @ApiModelProperty(value = "处理意见")
    private String handleopinion;

    @ApiModelProperty(value = "处理人id")
    private Long handleuserId;

    @ApiModelProperty(value = "处理时间")
    private Date handledate;
}
