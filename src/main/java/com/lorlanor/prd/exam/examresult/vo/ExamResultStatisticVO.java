/*
 * Holds aggregate score figures for a set of results and derives the average from the sum and the
 * scored count each time it is read.
 */
package com.lorlanor.prd.exam.examresult.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("成绩统计VO")
@Data
public class ExamResultStatisticVO implements Serializable {

    @ApiModelProperty("总评分人次(未评分的不算)")
    private int totalScoredPersonNum;

    @ApiModelProperty("总参加人次(无论是否已经评分)")
    private int totalAttendPersonNum;

    @ApiModelProperty("最高分")
    private Double maxScore;

    @ApiModelProperty("最低分")
    private Double minScore;

    @ApiModelProperty("总分")
    private Double sumScore;


    @ApiModelProperty("平均分")
    public Double getAvgScore() {
        // With no scored results it returns null, which also keeps the division below from
        // dividing by zero.
        if (totalScoredPersonNum == 0) {
            return null;
        }
        if (sumScore == null) {
            return null;
        }
        //平均分保留两位小数, 对分数*100进行取整然后/100
        long sumLong = (long) (sumScore * 100);
        // Truncates to two decimals instead of rounding. For example, a sum of 250.567 over 3
        // people gives 25056 / 3 = 8352, so 83.52.
        long avgLong = sumLong / totalScoredPersonNum;
        return avgLong * 1d / 100;
    }


}
