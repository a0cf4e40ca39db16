/*
 * View of one trace log row returned in paged results, mapped by the service's findPaging call.
 * Lombok's @Data generates accessors, equals, hashCode and toString over all six fields, and the
 * Swagger annotations document them for the API.
 */
package com.lorlanor.prd.sys.tracelog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 系统追踪日志VO
 */
@ApiModel(value = "系统追踪日志VO")
@Data
public class TracelogVO implements Serializable {

    private static final long serialVersionUID = 7050445376736361342L;

    /**
     * 主键Id
     */
    @ApiModelProperty(value = "主键Id")
    private Long tracelogId;
    /**
     * 主题
     */
    @ApiModelProperty(value = "主题")
    private String logtitle;
    /**
     * 内容
     */
    @ApiModelProperty(value = "内容")
    private String logcontent;
    /**
     * 服务名称
     */
    @ApiModelProperty(value = "服务名称")
    private String servicename;
    /**
     * 级别
     */
    @ApiModelProperty(value = "级别, 4:ERROR~3:WARN~2:INFO~1:DEBUG")
    private Integer loglevel;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createdate;

}
