/*
 * Holds the total and passed counts for an exam; the not-passed count and the pass percentage are
 * derived from them on read.
 */
package com.lorlanor.prd.exam.examresult.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：ExamResultPassNumVO.
 */
@ApiModel(value = "考试通过率VO")
@Data
public class ExamResultPassNumVO implements Serializable  {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "总数")
	private Long totalNum;

	@ApiModelProperty(value = "通过数")
	private Long passNum;

	/**
	 * Gets not pass num.
	 *
	 * @return the not pass num
	 */
	@ApiModelProperty(value = "未通过数")
	public Long getNotPassNum(){
		// Null if either count is missing.
		if(totalNum!=null&&passNum!=null)
		{
			return totalNum-passNum;
		}
		else
		{
			return null;
		}
	}


	/**
	 * @return 通过率
	 */
	@ApiModelProperty(value = "通过率")
	public Double getPassPercent() {

		//总数为0算不出通过率
		if(totalNum == null || totalNum<=0) return null;
		//没有通过人数,通过率就0
		if(passNum == null || passNum<=0) return 0.0;
		//通过率=通过人数/总数量(100)
		return  passNum*100.0/totalNum;

	}

}
