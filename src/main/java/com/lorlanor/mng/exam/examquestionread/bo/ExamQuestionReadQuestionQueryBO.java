/*
 * Paged filter for the subjective questions a teacher marks. It inherits paging from PageBO and
 * adds exam, reader, question-type, text and status criteria. None of these fields carries a
 * validation constraint, so any of them may be null.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * the inherited paging values, so two queries that differ only in page settings compare equal.
 */
@ApiModel("考试管理-阅卷-主观题查询BO-教师用")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ExamQuestionReadQuestionQueryBO extends PageBO {

    @ApiModelProperty("考试id - 可以为空")
    private Long arrangeId;

    @ApiModelProperty("阅卷人或复审人id")
    private Long readerId;

    @ApiModelProperty("试题题干-模糊查询")
    private String content;

    @ApiModelProperty("考试名称-模糊查询")
    private String arrangeTitle;

    @ApiModelProperty("题型id")
    private Long typeId;

    @ApiModelProperty("阅卷状态~已经完成~1，未完成~2")
    private Integer questionReadStatus;
}
