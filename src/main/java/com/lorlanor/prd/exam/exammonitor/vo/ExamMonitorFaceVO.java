/*
 * Response shape for one monitor capture record, with Lombok's @Data generating the accessors.
 * Jackson writes createdate as text using the pattern in its annotation, rendered in the GMT+8
 * zone whatever the server's default zone is, and parses incoming text with the same pattern.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 考试监控-人脸、桌面截屏VO
 * 
 * ExamMonitorFaceVO
 */
@ApiModel(value="考试监控-人脸、桌面截屏VO")
@Data
public class ExamMonitorFaceVO {

	
	@ApiModelProperty(value="主键")
	private Long emfId;

	/**
	 * 人脸图：1有0无
	 */
	@ApiModelProperty(value="人脸图：1有0无")
	private Integer faceshot;

	/**
	 * 桌面截屏图：1有0无
	 */
	@ApiModelProperty(value="桌面截屏图：1有0无")
	private Integer screenshot;

	/**
	 * 手机端监控截图：1有0无
	 */
	@ApiModelProperty(value="手机端监控截图：1有0无")
	private Integer phoneshot;

	/**
	 * 截图时间
	 */
	@ApiModelProperty(value="截图时间-格式yyyyMMdd_HHmmss")
	@JsonFormat(pattern = "yyyyMMdd_HHmmss",timezone="GMT+8")
	private Date createdate;

}
