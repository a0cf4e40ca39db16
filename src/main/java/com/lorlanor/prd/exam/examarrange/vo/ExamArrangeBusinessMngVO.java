/*
 * Holds the fields that a management-side list shows for an exam arrangement: id, title, time
 * window, publish status, attendee count and pass count. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel(value = "考试安排管理端业务关联显示VO")
public class ExamArrangeBusinessMngVO implements Serializable {
	@ApiModelProperty(value = "考试安排Id")
	private Long arrangeId;

	@ApiModelProperty("考试名称")
	private String title;

	@ApiModelProperty("开始日期")
	private Date begintime;

	@ApiModelProperty("结束日期")
	private Date endtime;

	@ApiModelProperty(value = "状态~1:已发布;0:未发布")
	private Integer status;

	@ApiModelProperty(value = "参加人数")
	private Long attendNum;

	@ApiModelProperty(value = "通过人数")
	private Long passNum;
}
