/*
 * Holds one marking record's reply and result ids, score, remark, reader, read date and status,
 * and is passed whole as the parameter object to the read and review update statements.
 */
package com.lorlanor.prd.exam.examquestionread.bean;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class ExamReplyReadDTO {
	@ApiModelProperty("阅卷编号")
	private Long replyId;

	@ApiModelProperty("所属resultId")
	private Long resultId;

	@ApiModelProperty("用户得分")
	private Double userscore;

	@ApiModelProperty("评分备注")
	private String evaluate;
	
	@ApiModelProperty("阅卷老师/复审人id")
	private Long readerId;
	
	@ApiModelProperty("readername")
	private String readername;
	
	@ApiModelProperty("readdate")
	private Date readdate;
	
	@ApiModelProperty("0~未阅,1~已阅,>1锁定")
	private Long readstatus;

}
