/*
 * Rolls a list of knowledge-point rows into one radar-chart axis by summing each row's full-mark
 * total and its user score total. It then exposes the share scored either as a percent string or
 * as a ratio. Both totals stay null until a row supplies a value, and both getters treat a null or
 * non-positive denominator as no data.
 */
package com.lorlanor.mng.exam.report.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 考试汇总报表-重点知识模块-雷达图(蜘蛛图)-轴Bean
 *
 */
@ApiModel(value = "考试汇总报表-知识点-雷达图(蜘蛛图)-轴Bean")
@Data
public class ExamTotalReportKnowledgeSpiderAxleBean {

    /**
     * 用户总得分
     */
    @ApiModelProperty("用户得分累加")
    @JsonIgnore
    private Double sumPersonScore;

    /**
     * 试题总得分/分值,即所有试题满分合计
     */
    @ApiModelProperty("试题分数累加")
    @JsonIgnore
    private Double sumQuesScore;

    public ExamTotalReportKnowledgeSpiderAxleBean(List<ExamTotalReportKnowledgeVO> examTotalReportKnowledgeVOList){
        if(examTotalReportKnowledgeVOList == null){
            return;
        }
        for(ExamTotalReportKnowledgeVO examTotalReportKnowledgeVO : examTotalReportKnowledgeVOList){
            if(examTotalReportKnowledgeVO.getSumQuesScore() == null){
                continue;
            }
            // The full-mark total is added before the user score is checked, so a row without a
            // user score still widens the denominator. For example, rows (10, 6), (5, null) and
            // (null, 3) give totals of 15 and 6.
            sumQuesScore = sumQuesScore==null?new Double(examTotalReportKnowledgeVO.getSumQuesScore()):new Double(sumQuesScore+examTotalReportKnowledgeVO.getSumQuesScore());
            //用户得分可能为null
            if(examTotalReportKnowledgeVO.getSumPersonScore() == null){
                continue;
            }
            sumPersonScore = sumPersonScore==null?new Double(examTotalReportKnowledgeVO.getSumPersonScore()):new Double(sumPersonScore+examTotalReportKnowledgeVO.getSumPersonScore());
        }
    }

    @ApiModelProperty("作答正确率-字符串表示")
    public String getCorrectPercentString(){
        // intValue truncates, so a denominator below 1, such as 0.5, counts as no data and gives
        // an empty string.
        if(sumQuesScore!=null && sumQuesScore.intValue()>0){
            //用户未作答
            if(this.sumPersonScore == null){
                return "0%";
            }
            return ExamTotalReportUtil.getPercentString(this.sumPersonScore,sumQuesScore);
        }
        return "";
    }

    @ApiModelProperty("作答正确率-数值表示")
    public Double getCorrectPercentDouble(Double ifNullValue){
        if (sumQuesScore!=null && sumQuesScore.intValue()>0){
            if (sumPersonScore==null){
                return 0.0;
            }
            // A plain ratio, not multiplied by 100: 6 over 15 gives 0.4 before formatting.
            Double percentDouble = sumPersonScore/sumQuesScore;
            return ExamTotalReportUtil.formatDouble(percentDouble);
        }
        // Reached for a null list, an empty list, or a full-mark total that is not positive.
        return ifNullValue;
    }

}
