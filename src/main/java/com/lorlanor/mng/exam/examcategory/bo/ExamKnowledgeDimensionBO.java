/*
 * Holds one knowledge-point dimension of an exam and turns it into a category node that sits
 * directly under the knowledge category root and is tied to that exam.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.prd.exam.enums.ExamCategoryEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 考试知识点分类维度
 * */
@Data
@ApiModel("知识点维度BO")
public class ExamKnowledgeDimensionBO {
    @ApiModelProperty("主键id")
    private Long categoryId;
    @ApiModelProperty("名称")
    @NotEmpty
    private String title;
    @ApiModelProperty("排序号")
    private Integer displayorder;
    @ApiModelProperty("该维度关联的知识点ids")
    private List<Long> knowledgeIds;

    /**
     * arrangeId becomes grouprootId; ExamCategoryBO has no knowledgeIds field, so those ids are
     * not in the result.
     */
    public ExamCategoryBO convertToExamCategoryBO(Long arrangeId){
        ExamCategoryBO examCategoryBO = (ExamCategoryBO) ConvertUtil.convert(this,ExamCategoryBO.class);
        examCategoryBO.setRootId(ExamCategoryEnum.CATEGORY_KNOWLEDGE.getValue()*1L);
        // Parent equals root, so the dimension becomes a first-level child of the knowledge root.
        examCategoryBO.setParentId(examCategoryBO.getRootId());
        examCategoryBO.setIsvalId(1);
        examCategoryBO.setGrouprootId(arrangeId);
        return examCategoryBO;
    }

}
