/*
 * Describes one reader's grading of one answer (the answer text, the score given and a note),
 * keyed by its exam_reply_read row and reply id.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 作答阅卷明细vo
 *
 */
@Data
@ApiModel(value = "作答阅卷明细")
public class ReplyReadVO {

    @ApiModelProperty(value = "exam_reply_read主键")
    private Long examreplyreadId;

    @ApiModelProperty(value = "阅卷编号")
    private Long replyId;

    @ApiModelProperty(value = "阅卷人id")
    private Long readerId;

    @ApiModelProperty(value = "阅卷人姓名")
    private String readername;

    @ApiModelProperty(value = "用户作答")
    private String useranswer;

    /**
     * Boxed Double, so it can be null, which is distinct from a score of zero.
     */
    @ApiModelProperty(value = "用户得分")
    private Double userscore;

    @ApiModelProperty(value = "批阅备注")
    private String note;

}
