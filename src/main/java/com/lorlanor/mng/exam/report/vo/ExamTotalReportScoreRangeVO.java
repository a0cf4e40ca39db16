/*
 * One row of a score-distribution report: a score band with a level name, the number of candidates
 * who fall in it, and their share of all attending candidates. Two hit counts are stored, one
 * counted without the end score and one with it, and the includeEnd flag chooses which one
 * getHitNum returns. getPercentString divides that chosen count by actualAttendUserNum, and
 * getScoreRangeName builds the band label from the bounds and the flag. The setters for hitNum,
 * scoreRangeName and percentString store values that their getters never read.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 考试汇总报表-分数区间VO
 */
@ApiModel("考试汇总报表-分数区间VO")
public class ExamTotalReportScoreRangeVO extends BaseExcelModel {


    /**
     * Lower bound of the band. The label always marks it as inclusive.
     */
    @ApiModelProperty("分数区间-开始")
    @ExcelIgnore
    private Double startscore;

    @ApiModelProperty("分数区间-结束")
    @ExcelIgnore
    private Double endscore;

    @ApiModelProperty("分数段-通过startscore、endscore等字段，自动计算出的分数段名称")
    @ExcelProperty("分数段")
    private String scoreRangeName;

    /**
     * 等级
     */
    @ApiModelProperty("等级")
    @ExcelProperty("等级")
    private String name;


    /**
     * Candidate count for the band with the end score excluded. getHitNum returns it when
     * includeEnd is false.
     */
    @JsonIgnore
    @ApiModelProperty("本段考生人数-不含END")
    @ExcelIgnore
    private Integer hitNumExcludeEnd;

    /**
     * Candidate count for the band with the end score included. getHitNum returns it when
     * includeEnd is true.
     */
    @JsonIgnore
    @ApiModelProperty("本段考生人数-包含END")
    @ExcelIgnore
    private Integer hitNumIncludeEnd;

    /**
     * A primitive flag that defaults to false. A fresh instance therefore reports the
     * end-exclusive count and the "not inclusive" label until this is set.
     */
    @ApiModelProperty("是否包含EndScore")
    @ExcelIgnore
    private boolean includeEnd;


    /**
     * 本段考生人数
     */
    @ApiModelProperty("本段考生人数")
    @ExcelProperty("本段考生人数")
    private Integer hitNum;

    /**
     * 总参加考生数量
     */
    @ApiModelProperty("总参加考生数量")
    @JsonIgnore
    @ExcelIgnore
    private Integer actualAttendUserNum;

    /**
     * The getter never reads this stored value. It always recomputes the percentage from the
     * chosen hit count and actualAttendUserNum.
     */
    @ApiModelProperty("占参考考生百分比")
    @ExcelProperty("占参考考生百分比")
    private String percentString;

    public ExamTotalReportScoreRangeVO() {
    }

    /**
     * Builds the label from the two bounds using Double's string form. For example, start 60.0,
     * end 70.0 and includeEnd false give "60.0（含）~70.0（不含）". A null bound is appended as the text
     * "null".
     */
    public String getScoreRangeName() {
        StringBuilder sb = new StringBuilder();
        sb.append(startscore).append("（含）").append("~").append(endscore)
                .append(includeEnd ? "（含）" : "（不含）");
        return sb.toString();
    }

    /**
     * The flag has to match how the band's end was counted. Otherwise the count and the label
     * printed beside it describe different bands.
     */
    public Integer getHitNum() {
        if (this.includeEnd) {
            return hitNumIncludeEnd;
        } else {
            return hitNumExcludeEnd;
        }
    }

    /**
     * Passes the chosen hit count over the total attendees to the shared formatter. For example,
     * 12 hits out of 48 attendees hand 12 and 48 to the formatter. How a null or zero total is
     * handled is up to the formatter.
     */
    public String getPercentString() {
        return ExamTotalReportUtil.getPercentString(getHitNum(), actualAttendUserNum);
    }

    public Double getStartscore() {
        return this.startscore;
    }

    public Double getEndscore() {
        return this.endscore;
    }

    public String getName() {
        return this.name;
    }

    public Integer getHitNumExcludeEnd() {
        return this.hitNumExcludeEnd;
    }

    public Integer getHitNumIncludeEnd() {
        return this.hitNumIncludeEnd;
    }

    public boolean isIncludeEnd() {
        return this.includeEnd;
    }

    public Integer getActualAttendUserNum() {
        return this.actualAttendUserNum;
    }

    public void setStartscore(Double startscore) {
        this.startscore = startscore;
    }

    public void setEndscore(Double endscore) {
        this.endscore = endscore;
    }

    public void setScoreRangeName(String scoreRangeName) {
        this.scoreRangeName = scoreRangeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonIgnore
    public void setHitNumExcludeEnd(Integer hitNumExcludeEnd) {
        this.hitNumExcludeEnd = hitNumExcludeEnd;
    }

    @JsonIgnore
    public void setHitNumIncludeEnd(Integer hitNumIncludeEnd) {
        this.hitNumIncludeEnd = hitNumIncludeEnd;
    }

    public void setIncludeEnd(boolean includeEnd) {
        this.includeEnd = includeEnd;
    }

    public void setHitNum(Integer hitNum) {
        this.hitNum = hitNum;
    }

    @JsonIgnore
    public void setActualAttendUserNum(Integer actualAttendUserNum) {
        this.actualAttendUserNum = actualAttendUserNum;
    }

    public void setPercentString(String percentString) {
        this.percentString = percentString;
    }

    /**
     * Compares includeEnd first, then every other field through its getter. This includes the
     * computed label, hit count and percentage, so values stored via their setters never affect
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportScoreRangeVO)) return false;
        final ExamTotalReportScoreRangeVO other = (ExamTotalReportScoreRangeVO) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.isIncludeEnd() != other.isIncludeEnd()) return false;
        final Object this$startscore = this.getStartscore();
        final Object other$startscore = other.getStartscore();
        if (this$startscore == null ? other$startscore != null : !this$startscore.equals(other$startscore))
            return false;
        final Object this$endscore = this.getEndscore();
        final Object other$endscore = other.getEndscore();
        if (this$endscore == null ? other$endscore != null : !this$endscore.equals(other$endscore)) return false;
        final Object this$hitNumExcludeEnd = this.getHitNumExcludeEnd();
        final Object other$hitNumExcludeEnd = other.getHitNumExcludeEnd();
        if (this$hitNumExcludeEnd == null ? other$hitNumExcludeEnd != null : !this$hitNumExcludeEnd.equals(other$hitNumExcludeEnd))
            return false;
        final Object this$hitNumIncludeEnd = this.getHitNumIncludeEnd();
        final Object other$hitNumIncludeEnd = other.getHitNumIncludeEnd();
        if (this$hitNumIncludeEnd == null ? other$hitNumIncludeEnd != null : !this$hitNumIncludeEnd.equals(other$hitNumIncludeEnd))
            return false;
        final Object this$hitNum = this.getHitNum();
        final Object other$hitNum = other.getHitNum();
        if (this$hitNum == null ? other$hitNum != null : !this$hitNum.equals(other$hitNum)) return false;
        final Object this$actualAttendUserNum = this.getActualAttendUserNum();
        final Object other$actualAttendUserNum = other.getActualAttendUserNum();
        if (this$actualAttendUserNum == null ? other$actualAttendUserNum != null : !this$actualAttendUserNum.equals(other$actualAttendUserNum))
            return false;
        final Object this$scoreRangeName = this.getScoreRangeName();
        final Object other$scoreRangeName = other.getScoreRangeName();
        if (this$scoreRangeName == null ? other$scoreRangeName != null : !this$scoreRangeName.equals(other$scoreRangeName))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$percentString = this.getPercentString();
        final Object other$percentString = other.getPercentString();
        if (this$percentString == null ? other$percentString != null : !this$percentString.equals(other$percentString))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamTotalReportScoreRangeVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Mixes in 79 for true and 97 for false, so bands that differ only in includeEnd usually
        // hash differently.
        result = result * PRIME + (this.isIncludeEnd() ? 79 : 97);
        final Object $startscore = this.getStartscore();
        result = result * PRIME + ($startscore == null ? 43 : $startscore.hashCode());
        final Object $endscore = this.getEndscore();
        result = result * PRIME + ($endscore == null ? 43 : $endscore.hashCode());
        final Object $hitNumExcludeEnd = this.getHitNumExcludeEnd();
        result = result * PRIME + ($hitNumExcludeEnd == null ? 43 : $hitNumExcludeEnd.hashCode());
        final Object $hitNumIncludeEnd = this.getHitNumIncludeEnd();
        result = result * PRIME + ($hitNumIncludeEnd == null ? 43 : $hitNumIncludeEnd.hashCode());
        final Object $hitNum = this.getHitNum();
        result = result * PRIME + ($hitNum == null ? 43 : $hitNum.hashCode());
        final Object $actualAttendUserNum = this.getActualAttendUserNum();
        result = result * PRIME + ($actualAttendUserNum == null ? 43 : $actualAttendUserNum.hashCode());
        final Object $scoreRangeName = this.getScoreRangeName();
        result = result * PRIME + ($scoreRangeName == null ? 43 : $scoreRangeName.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $percentString = this.getPercentString();
        result = result * PRIME + ($percentString == null ? 43 : $percentString.hashCode());
        return result;
    }

    /**
     * Prints the stored counts together with the computed label, chosen count and percentage.
     */
    @Override
    public String toString() {
        return "ExamTotalReportScoreRangeVO(startscore=" + this.getStartscore() + ", endscore=" + this.getEndscore() + ", scoreRangeName=" + this.getScoreRangeName() + ", name=" + this.getName() + ", hitNumExcludeEnd=" + this.getHitNumExcludeEnd() + ", hitNumIncludeEnd=" + this.getHitNumIncludeEnd() + ", includeEnd=" + this.isIncludeEnd() + ", hitNum=" + this.getHitNum() + ", actualAttendUserNum=" + this.getActualAttendUserNum() + ", percentString=" + this.getPercentString() + ")";
    }
}
