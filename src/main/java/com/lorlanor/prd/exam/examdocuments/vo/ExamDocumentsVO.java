/*
 * Response object for one exam document, with accessors, equals, hashCode and toString generated
 * by Lombok's @Data. The service copies model fields into it with ConvertUtil, then fills
 * creatorName and filename itself.
 */
package com.lorlanor.prd.exam.examdocuments.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@ApiModel("考试资料VO")
@Data
public class ExamDocumentsVO implements Serializable {
 
	/** 考试信息Id*/
	@ApiModelProperty("考试Id")
    private Long arrangeId;
	
	/** 考试资料Id*/
	@ApiModelProperty("考试资料Id")
    private Long documentsId;
	
	/** 资料名称*/
	@ApiModelProperty("资料名称")
	private String name;
	
	/** 资料类型*/
	@ApiModelProperty("资料类型：1:通知,2:文档,3:内部链接,4:外部链接")
    private Long documentstype;
	
	/** 创建者Id*/
	@ApiModelProperty("创建者Id")
	private Long creatorId;
	
	/** 创建者名字*/
	@ApiModelProperty("创建者名字")
	private String creatorName;
	
	/** 创建时间*/
	@ApiModelProperty("创建时间")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm",timezone="GMT+8")
	private Date createdate;
	
	/** 资料链接(内部链接、外部链接)*/
	@ApiModelProperty("资料链接(内部链接、外部链接)")
	private String path;
	
	/** 文件id*/
	@ApiModelProperty("文件id")
	private Long fileId;
	
	/** 文件名*/
	@ApiModelProperty("文件名")
	private String filename;
	
	/**
	 * findOtherVOs sorts by this value ahead of the creation date, so it sets the order of the
	 * document list.
	 */
	@ApiModelProperty("排序值")
	private Integer ordernum;
}
