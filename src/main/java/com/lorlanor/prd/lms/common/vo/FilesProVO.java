/*
 * Data object returned by upload and getMngVOList. Lombok generates its accessors, and fullpath is
 * derived from filepath and filename.
 */
package com.lorlanor.prd.lms.common.vo;

import com.lorlanor.prd.common.util.CorePathUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文件ProVO
 * 
 */
@Data
@ApiModel(value="文件ProVO")
public class FilesProVO implements Serializable {
	
	private static final long serialVersionUID = 3084298230121065111L;
	
	@ApiModelProperty(value = "文件ID")
	private Long fileId;

	@ApiModelProperty(value = "文件名称")
	private String filename;

	@ApiModelProperty(value = "原始文件名")
	private String srcfilename;

	@ApiModelProperty(value = "文件路径")
	private String filepath;

	@ApiModelProperty(value = "文件扩展名")
	private String filenameext;
	
	@ApiModelProperty(value = "文件业务子类型")
	private Integer subtype;
	
	@ApiModelProperty(value = "目录全路径，示例：/web/resource/coursepic/2021/08/20/ae37d4bd30954edb97985db52d85da34.jpg")
	private String fullpath;

	/**
	 * This getter ignores the stored fullpath field and recomputes it by concatenating filepath
	 * and filename with no separator, so "dir/" and "a.jpg" give "dir/a.jpg".
	 */
	public String getFullpath() {
		return CorePathUtil.getFilesFullpath(filepath+filename); 
	}
	
	
}
