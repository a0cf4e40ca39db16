/*
 * Describes one score band and its head count, covering scores from startscore inclusive up to
 * endscore exclusive, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.lorlanor.prd.exam.examresult.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 考试成绩分数区间Vo类
 */
@Data
public class ExamResultScoreRangeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 起始分数(含)
     */
    @ApiModelProperty("起始分数(含)")
    private Double startscore;

    /**
     * 结束分数(不含)
     */
    @ApiModelProperty("结束分数(不含)")
    private Double endscore;

    /**
     * 本分数段人数
     */
    @ApiModelProperty("本分数段人数")
    private Integer num;

}
