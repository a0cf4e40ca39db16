/*
 * Data object returned by the list lookups, with accessors generated by Lombok.
 */
package com.lorlanor.prd.lms.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文件VO
 * 
 */
@Data
@ApiModel(value="文件VO")
public class FilesVO implements Serializable{
	
	private static final long serialVersionUID = -3630950675399742045L;


	
	@ApiModelProperty(value = "文件ID")
	private Long fileId;

	@ApiModelProperty(value = "文件名称")
	private String filename;

	@ApiModelProperty(value = "原始文件名")
	private String srcfilename;

	/**
	 * This field is camel-cased, unlike the entity's filepath, and getVOList and getVOById set it
	 * from CorePathUtil.
	 */
	@ApiModelProperty(value = "文件路径")
	private String filePath;

	@ApiModelProperty(value = "文件扩展名")
	private String filenameext;
	
	@ApiModelProperty(value = "文件业务子类型")
	private Integer subtype;
}
