/*
 * Holds an exam's two on/off flags, one for materials and one for notices, plus accessors that
 * return a missing flag as 0 (not enabled).
 */
package com.lorlanor.mng.exam.examdocuments.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 考试资料状态VO
 */
@Data
@ApiModel("考试资料状态VO")
public class ExamDocumentsStateVO {

    @ApiModelProperty("考试Id")
    private Long arrangeId;

    @ApiModelProperty("资料状态：1启用，0不启用")
    private Integer documentsState;

    @ApiModelProperty("通知状态：1启用，0不启用")
    private Integer noticeState;

    /**
     * Null maps to 0, so callers can test against 1 without a null check; for example, a null
     * documentsState gives 0.
     */
    public int getDocumentsStateInt() {
        return this.documentsState == null ? 0 : this.documentsState;
    }

    public int getNoticeStateInt() {
        return this.noticeState == null ? 0 : this.noticeState;
    }
}
