/*
 * Carries an exam's switches for documents and for notices, each 1 for on and 0 for off.
 * Validation requires the exam id.
 */
package com.lorlanor.mng.exam.examdocuments.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试资料--状态BO")
@Data
public class ExamDocumentsStateBO {
    @ApiModelProperty(value = "考试Id")
    @NotNull
    private Long arrangeId;
    @ApiModelProperty(value = "资料状态：1启用，0不启用")
    private Integer documentsState;
    @ApiModelProperty(value = "通知状态：1启用，0不启用")
    private Integer noticeState;

    /**
     * Returns 0 (off) when documentsState is null, so callers get a primitive int and never unbox
     * a null. getNoticeStateInt does the same for noticeState.
     */
    public int getDocumentsStateInt() {
        return this.documentsState == null ? 0 : this.documentsState;
    }

    public int getNoticeStateInt() {
        return this.noticeState == null ? 0 : this.noticeState;
    }
}
