/*
 * Holds the aggregate figures of an exam summary report and serves as a shared base for concrete
 * report rows, which are returned as JSON and exported to Excel through the EasyExcel annotations.
 * Raw head counts, mark totals and reply durations in seconds are set on the fields. The
 * hand-written getters derive the absent count, the rates, the average mark and the minute
 * durations from those fields on every call. Lombok does not generate a getter where one is
 * declared, so values set on these derived fields are not what the getters return. Excel column
 * order is fixed by the order numbers, starting at 1000.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 考试汇总报表VO-基类
 *
 */
@Data
@ApiModel(value = "考试汇总报表VO-基类")
public abstract class ExamTotalReportBaseVO extends BaseExcelModel {

    /*初始属性*/

    /**
     * 应考人数
     */
    @ApiModelProperty("应考人数")
    @ExcelProperty(value = "应考人数", order = 1000)
    private Integer shouldAttendUserNum;

    /**
     * 实考人数
     */
    @ApiModelProperty("实考人数")
    @ExcelProperty(value = "实考人数", order = 1010)
    private Integer actualAttendUserNum;

    /**
     * 已评分人数
     */
    @ApiModelProperty("已评分人数")
    @ExcelIgnore
    private Integer scoredUserNum;

    /**
     * 缺考人数
     */
    @ApiModelProperty("缺考人数")
    @ExcelProperty(value = "缺考人数", order = 1020)
    private Integer absentUserNum;

    /**
     * 参考率
     */
    @ApiModelProperty("参考率")
    @ExcelProperty(value = "参考率", order = 1030)
    private String attendPercentString;

    /**
     * 通过人数
     */
    @ApiModelProperty("通过人数")
    @ExcelProperty(value = "通过人数", order = 1040)
    private Integer passUserNum;

    /**
     * 通过率
     */
    @ApiModelProperty("通过率")
    @ExcelProperty(value = "通过率", order = 1050)
    private String passPercentString;

    /**
     * 考试总分
     */
    @ApiModelProperty("考试总分")
    @ExcelIgnore
    private Double fullmark;

    /**
     * 最高分
     */
    @ApiModelProperty("最高分")
    @ExcelProperty(value = "最高分", order = 1070)
    private Double maxMark;

    /**
     * 最低分
     */
    @ApiModelProperty("最低分")
    @ExcelProperty(value = "最低分", order = 1080)
    private Double minMark;

    /**
     * 合计分
     */
    @ApiModelProperty("合计分")
    @ExcelIgnore
    private Double sumMark;

    /**
     * 平均分
     */
    @ApiModelProperty("平均分")
    @ExcelProperty(value = "平均分", order = 1090)
    private Double avgMark;

    /**
     * 得分率
     */
    @ApiModelProperty("得分率")
    @ExcelProperty(value = "得分率", order = 1100)
    private String scorePercentString;

    /**
     * 答题最长时长(秒)
     */
    @ApiModelProperty("答题最长时长(秒)")
    @JsonIgnore
    @ExcelIgnore
    private Long maxReplySeconds;

    /**
     * 答题最短时长(秒)
     */
    @ApiModelProperty("答题最短时长(秒)")
    @JsonIgnore
    @ExcelIgnore
    private Long minReplySeconds;

    /**
     * 答题合计时长(秒)
     */
    @ApiModelProperty("答题合计时长(秒)")
    @JsonIgnore
    @ExcelIgnore
    private Long sumReplySeconds;

    /*处理后属性*/

    /**
     * 答题最长时长(分钟)
     */
    @ApiModelProperty("答题最长时长(分钟)")
    @ExcelProperty(value = "答题最长时长(分钟)", order = 1110)
    private Double maxReplyMinutes;

    /**
     * 答题最短时长(分钟)
     */
    @ApiModelProperty("答题最短时长(分钟)")
    @ExcelProperty(value = "答题最短时长(分钟)", order = 1120)
    private Double minReplyMinutes;

    /**
     * 答题平均时长
     */
    @ApiModelProperty("答题平均时长(分钟)")
    @ExcelProperty(value = "答题平均时长(分钟)", order = 1130)
    private Double avgReplyMinutes;

    /**
     * Computed from the two head counts rather than read from the stored field. For example, 40
     * expected and 36 attended gives 4, and a missing count on either side yields null.
     */
    @ApiModelProperty("缺考人数")
    public Integer getAbsentUserNum(){
        if(shouldAttendUserNum == null || actualAttendUserNum == null){
            return null;
        }
        return shouldAttendUserNum-actualAttendUserNum;
    }

    /**
     * Attended count over expected count, formatted as a string by the report utility.
     */
    @ApiModelProperty("参考率")
    public String getAttendPercentString(){
        return ExamTotalReportUtil.getPercentString(actualAttendUserNum,shouldAttendUserNum);
    }

    /**
     * The base is the expected count, not the attended count, so absentees lower the pass rate.
     */
    @ApiModelProperty("通过率")
    public String getPassPercentString(){
        return ExamTotalReportUtil.getPercentString(passUserNum,shouldAttendUserNum);
    }

    /**
     * 平均分,按已评分人数计算
     */
    public Double getAvgMark(){
        // Returns null when no one has been scored, which also keeps the division away from zero.
        // For example, a mark total of 255 over 3 scored users gives 85.0 before formatting.
        if(sumMark == null || scoredUserNum==null || scoredUserNum==0){
            return null;
        }
        double result = sumMark*1.0 / scoredUserNum;
        return ExamTotalReportUtil.formatDouble(result);
    }

    /**
     * Uses the derived average rather than the stored field, so it also depends on sumMark and
     * scoredUserNum being set, and compares that average against fullmark.
     */
    @ApiModelProperty("得分率")
    public String getScorePercentString(){
        return ExamTotalReportUtil.getPercentString(getAvgMark(),fullmark);
    }

    @ApiModelProperty("答题最长时长(分钟)")
    public Double getMaxReplyMinutes() {
        if(maxReplySeconds == null){
            return null;
        }
        // Seconds are divided by 60.0 as a double so fractional minutes are kept; for example, 90
        // seconds gives 1.5.
        double result = (maxReplySeconds/60.);
        return  ExamTotalReportUtil.formatDouble(result);
    }

    @ApiModelProperty("答题最短时长(分钟)")
    public Double getMinReplyMinutes() {
        if(minReplySeconds == null){
            return null;
        }
        double result = (minReplySeconds/60.);
        return  ExamTotalReportUtil.formatDouble(result);
    }

    @ApiModelProperty("答题平均时长(分钟)")
    public Double getAvgReplyMinutes() {
        if(sumReplySeconds == null || actualAttendUserNum==null || actualAttendUserNum==0){
            return null;
        }
        // Averaged over attending users, not over scored users as the mark average is. For
        // example, 5400 seconds over 3 attendees is 90 minutes divided by 3, which gives 30.0.
        double result = (sumReplySeconds/60.)/actualAttendUserNum;
        return  ExamTotalReportUtil.formatDouble(result);
    }

}
