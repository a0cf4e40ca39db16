/*
 * Lombok-generated holder marking the end of a score-change run: total rows, elapsed milliseconds,
 * and finish time, which Jackson writes as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.lorlanor.mng.exam.report.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
@ApiModel("成绩变化-完成标记-VO")
public class ExamResultChangeFinishVO {

    @ApiModelProperty("总行数")
    private Long totalRows;

    @ApiModelProperty("总耗时-毫秒")
    private Long totalSpentms;

    @ApiModelProperty("完成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date finishDate;

}
