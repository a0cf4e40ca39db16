/*
 * Request body for saving the knowledge dimensions of one exam as a batch; arrangeId is required,
 * but dimensions has no validation constraint and may be null or empty.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 知识点建模维度，批量保存
 * */
@Data
@ApiModel("知识点维度-批量BO")
public class ExamKnowledgeDimensionBatchBO{
    @ApiModelProperty("所属考试id")
    @NotNull
    private Long arrangeId;
    @ApiModelProperty("维度s")
    private List<ExamKnowledgeDimensionBO> dimensions;
}
