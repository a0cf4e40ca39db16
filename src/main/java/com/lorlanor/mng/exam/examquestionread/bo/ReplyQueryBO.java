/*
 * Paged request that steps through the answers to one question of one exam. The exam and question
 * ids are required, while the reader id and reader flag are optional.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("考试管理-阅卷-作答上下单题翻页查询-教师用")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ReplyQueryBO extends PageBO {

    @ApiModelProperty("阅卷人或复审人id")
    private Long readerId;

    @ApiModelProperty("考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("试题id")
    @NotNull
    private Long questionId;

    @ApiModelProperty("阅卷人0，复审人1")
    private Integer readerflag;

    /**
     * Fixing the page size at 1 makes the page number select a single answer, so moving to the
     * next or previous page moves by exactly one answer.
     */
    public ReplyQueryBO() {
        // 每次查询一条
        super.setPageSize(1);
    }
}
