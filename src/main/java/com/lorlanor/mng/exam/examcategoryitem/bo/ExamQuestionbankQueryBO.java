/*
 * Adds category and owning-domain filters to the inherited paged title and validity query. Unlike
 * the nullable Boolean includeSubCategory, domainIdIncSub is primitive and defaults to false.
 */
package com.lorlanor.mng.exam.examcategoryitem.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description:题库查询bo
 */
@ApiModel("题库查询BO")
@Data
public class ExamQuestionbankQueryBO extends ExamCategoryItemQueryBO {
	
    @ApiModelProperty("题库分类id")
	private Long categoryId;
    
    @ApiModelProperty("题库分类-包含子分类")
	private Boolean includeSubCategory;

    @ApiModelProperty("所属域")
	private Long domainId;

	@ApiModelProperty("是否包含下级域")
	private boolean domainIdIncSub;

}
