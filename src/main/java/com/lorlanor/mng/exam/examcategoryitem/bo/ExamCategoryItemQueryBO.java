package com.lorlanor.mng.exam.examcategoryitem.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description:公共的查询bo
 */
@ApiModel("查询BO")
@Data
public class ExamCategoryItemQueryBO extends PageBO {
	
	/**
	 * 名称
	 */
	@ApiModelProperty("名称")
	private String title;
	/**
	 * 是否有效,1有且0无效
	 */
	@ApiModelProperty("有效1，无效0")
	private Integer isvalId;
}
