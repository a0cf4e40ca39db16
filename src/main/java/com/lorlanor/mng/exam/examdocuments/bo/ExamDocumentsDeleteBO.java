/*
 * Holds the ids of exam documents to delete in one batch. @NotEmpty makes bean validation reject a
 * null or empty list.
 */
package com.lorlanor.mng.exam.examdocuments.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "考试资料——批量删除BO")
@Data
public class ExamDocumentsDeleteBO {
    @ApiModelProperty(value = "资料ids")
    @NotEmpty
    private List<Long> documentsIds;
}
