/*
 * Filters a category lookup by tree root, which subclasses preset, and by the 1/0 validity flag.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("分类查询BO")
public class ExamCategoryQueryBO {
    @ApiModelProperty("前端忽略本属性")
    private Long rootId;
    @ApiModelProperty("是否有效：1有效，0无效")
    private Integer isvalId;
}
