package com.lorlanor.prd.sys.syserrorlog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * <p>Title: SyserrorlogQueryBO.java</p>
 * <p>Description: 系统日志查询BO    </p>
*/
@Data
@ApiModel(value = "系统日志查询BO")
public class SyserrorlogQueryBO extends PageBO {
    /**
     * 模糊查询标题
     */
    @ApiModelProperty(value = "查询条件：标题模糊查询")
    private String title;
    /**
     * 模糊查询应用名称
     */
    @ApiModelProperty(value = "查询条件：所属应用名称模糊查询")
    private String appname;
    /**
     * 日志时间开始
     */
    @ApiModelProperty(value = "查询条件：日志开始时间")
    private Date createdateBegin;

    /**
     * 日志时间结束
     */
    @ApiModelProperty(value = "查询条件：日志结束时间")
    private Date createdateEnd;
}
