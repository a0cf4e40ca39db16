package com.lorlanor.mng.exam.examquestionread.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Paged query for the replies to the subjective questions of one exam, with their readers.
 */
@ApiModel("考试管理-阅卷-作答明细查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamArrangeQuestionReaderDetailQueryBO extends PageBO {

    @ApiModelProperty("考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("题型id，为空时为全部主观题题型")
    private Long typeId;

    @ApiModelProperty("试题id")
    private Long questionId;

    @ApiModelProperty("试题题干-模糊查询")
    private String content;
}
