/*
 * Holds the read count for one combination of exam arrangement, reader and question, with
 * Lombok-generated accessors.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "作答阅卷明细数量统计VO")
public class ReplyReadNumVO {

    @ApiModelProperty(value = "考试安排id")
    private Long arrangeId;

    @ApiModelProperty(value = "阅卷人id")
    private Long readerId;

    @ApiModelProperty(value = "试题id")
    private Long questionId;

    /**
     * Boxed Long, so it can be null when never set.
     */
    @ApiModelProperty(value = "已阅数量-含有评分但未提交")
    private Long readCount;

}
