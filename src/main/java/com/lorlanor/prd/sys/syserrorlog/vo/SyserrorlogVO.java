/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a flat view of one error log
 * record, and the Swagger annotations document each field in the API model.
 */
package com.lorlanor.prd.sys.syserrorlog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel("系统错误VO")
public class SyserrorlogVO {
	
	@ApiModelProperty("主键")
	private Long syserrorlogId;
	
	@ApiModelProperty("日志简要信息")
	private String title;
	
	@ApiModelProperty("调用堆栈")
	private String stacktrace;
	
	@ApiModelProperty("所属应用spring.application.name")
	private String appname;
	
	@ApiModelProperty("服务实例唯一id（每次启动后唯一）")
	private String serveruuId;
	
	@ApiModelProperty("报错服务器信息（可能是ip等）")
	private String serverinfo;
	
	@ApiModelProperty("客户端信息（可能为空-非浏览器调用）（存入ip等）")
	private String clientinfo;
	
	@ApiModelProperty("时间戳")
	private Date createdate;
}
