/*
 * Holds one section of an exam paper as request input: the paper it belongs to, the question type,
 * the score per question and notes. Lombok generates the accessors.
 */
package com.lorlanor.mng.exam.exampaper.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("试卷——大题BO")
@Data
public class ExamPaperTypeBO {
    /**
     * The not-null rule is only checked where bean validation runs on this object.
     */
    @ApiModelProperty("试卷Id")
    @NotNull
    private Long paperId;

    @ApiModelProperty("notes")
    private String notes;

    @ApiModelProperty("题型id")
    private Long typeId;

    /**
     * Double allows fractional per-question scores, and null means no score was supplied.
     */
    @ApiModelProperty("每题分数")
    private Double score;

    @ApiModelProperty("主键（新增的时候，不需要设置值）")
    private Long ptId;
}
