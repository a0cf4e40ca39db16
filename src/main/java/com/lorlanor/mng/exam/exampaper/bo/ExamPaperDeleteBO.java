/*
 * Holds the paper ids for a batch delete; @NotNull rejects a missing list but still lets an empty
 * one through.
 */
package com.lorlanor.mng.exam.exampaper.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 考试——批量删除试卷BO
 */
@ApiModel("考试——批量删除试卷BO")
@Data
public class ExamPaperDeleteBO {
    @ApiModelProperty("试卷ids")
    @NotNull
    private List<Long> paperIds;
}
