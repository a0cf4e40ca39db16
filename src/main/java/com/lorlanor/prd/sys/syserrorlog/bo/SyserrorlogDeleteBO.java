package com.lorlanor.prd.sys.syserrorlog.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 系统日志删除BO
 *
 */
@Data
@ApiModel(value = "系统日志删除BO")
public class SyserrorlogDeleteBO {
    /**
     * 日志时间开始
     */
    @ApiModelProperty(value = "删除条件：日志开始时间")
    private Date createdateBegin;

    /**
     * 日志时间结束
     */
    @ApiModelProperty(value = "删除条件：日志结束时间")
    private Date createdateEnd;
    /**
     * 删除条件：指定ids
     */
    @ApiModelProperty(value = "删除条件：ids")
    private List<Long> syserrorlogIds;
}
