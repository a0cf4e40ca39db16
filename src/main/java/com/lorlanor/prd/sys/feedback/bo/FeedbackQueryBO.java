package com.lorlanor.prd.sys.feedback.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 意见反馈列表管理端查询BO
 */
@Data
@ApiModel(value = "意见反馈列表查询BO-用于管理端查询列表")
public class FeedbackQueryBO extends PageBO {

    /**
     * 用户姓名-模糊查询
     */
    @ApiModelProperty(value = "用户姓名-模糊查询")
    private String username;

    /**
     * 状态,0:未处理，1:已处理，2:全部，默认未处理
     */
    @ApiModelProperty(value = "状态,0:未处理，1:已处理，2:全部，默认未处理")
    private Integer status = 0;

    /**
     * 开始日期
     */
    @ApiModelProperty(value = "开始日期")
    private Date createdateBegin;

    /**
     * 结束日期
     */
    @ApiModelProperty(value = "结束日期")
    private Date createdateEnd;

}
