/*
 * Holds one record of how a consumed MQ message was handled, for return through an API. Lombok's
 * @Data generates the accessors, equals, hashCode and toString. The Swagger annotations describe
 * each field in the generated API documentation.
 */
package com.lorlanor.prd.mq.sendlog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value="mq消息处理日志VO")
@Data
public class MqHandlelogMngVO implements Serializable {
	
	private static final long serialVersionUID = 7455021877291142206L;

	
	@ApiModelProperty(value="消息处理日志ID")
    private Long logId;
	
	@ApiModelProperty(value="消息主题")
    private String topic;

    /**
     * The handler name and its enabled flag are documented as possibly empty, so callers should
     * expect null in both.
     */
    @ApiModelProperty(value="消息处理handler名称,可能为空")
    private String handlername;
    
    @ApiModelProperty(value="handler是否启用~0:未启用;1:启用,可能为空")
    private Integer handlerenable;
    
    @ApiModelProperty(value="处理状态~0:失败,1成功")
    private Integer handlestatus;
    
    @ApiModelProperty(value="消息处理开始时间")
    private Date begindate;
    
    @ApiModelProperty(value="消息处理结束时间")
    private Date enddate;
    
    @ApiModelProperty(value="处理失败说明 ")
    private String failmsg;
}
