package com.lorlanor.mng.exam.examdocuments.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 考试资料查询BO: the documents of one arrangement, optionally by name.
 */
@ApiModel(value = "考试资料——查询BO")
@Data
public class ExamDocumentsQueryBO {
    @ApiModelProperty(value = "考试id")
    private Long arrangeId;

    @ApiModelProperty(value = "资料名称")
    private String name;
}
