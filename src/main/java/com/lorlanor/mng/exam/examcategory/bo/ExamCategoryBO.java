/*
 * Carries one exam category tree node: its id, parent, title, sort order and validity flag, plus
 * rootId and grouprootId, which the knowledge-dimension conversion fills in server-side.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("分类BO")
public class ExamCategoryBO {
    @ApiModelProperty("主键id")
    private Long categoryId;
    @ApiModelProperty("父id")
    private Long parentId;
    @ApiModelProperty("名称")
    private String title;
    @ApiModelProperty("排序号")
    private Integer displayorder;
    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;
    @ApiModelProperty("前端忽略本属性")
    private Long rootId;
    @ApiModelProperty("前端忽略本属性")
    private Long grouprootId;
}
