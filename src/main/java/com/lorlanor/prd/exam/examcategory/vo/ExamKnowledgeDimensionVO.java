/*
 * Describes one knowledge-point dimension for the API model: its id, title, order, validity flag
 * and contained knowledge-point items, with accessors generated by Lombok.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.lorlanor.common.util.IdUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel(value = "知识点维度VO")
@Data
public class ExamKnowledgeDimensionVO {
    @ApiModelProperty(value = "维度id")
    private Long categoryId;
    @ApiModelProperty(value = "维度名称")
    private String title;
    @ApiModelProperty(value = "排序号")
    private Integer displayorder;
    @ApiModelProperty(value = "状态：有效1，无效0")
    private Integer isvalId;

    @ApiModelProperty(value = "包含的知识点s")
    private List<ExamCategoryItemVO> knowledgeVOs;

    /**
     * Maps each item in knowledgeVOs to its itemId through IdUtil, keeping the list's order.
     */
    public List<Long> getKnowledgeIds(){
        return IdUtil.getIds(knowledgeVOs,e->e.getItemId());
    }
}
