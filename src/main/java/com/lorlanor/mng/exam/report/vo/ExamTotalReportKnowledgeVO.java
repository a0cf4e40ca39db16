/*
 * Describes one knowledge-point row of the exam summary report, used both as an API response and
 * as an EasyExcel row: fields marked ExcelProperty become columns under their label, and
 * ExcelIgnore fields are left out. Callers set raw counts and two score sums. Three getters then
 * derive their values instead of returning the stored field: the objective count is total minus
 * subjective, the wrong count is answered minus correct, and the correct rate comes from the score
 * sums through ExamTotalReportUtil. The score sums are kept out of JSON, so clients see only the
 * derived rate. Equality, hashing and the text form read through the getters, so they see the
 * derived values.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("考试汇总报表-知识点VO")
public class ExamTotalReportKnowledgeVO extends BaseExcelModel {

    /**
     * 知识点id
     */
    @ApiModelProperty("知识点id")
    @ExcelIgnore
    private Long itemId;

    /**
     * 知识点名称
     */
    @ApiModelProperty("知识点名称")
    @ExcelProperty("知识点")
    private String title;

    /**
     * 考生id
     */
    @ApiModelProperty("考生id")
    @ExcelIgnore
    private Long userId;

    /**
     * 试题总数
     */
    @ApiModelProperty("试题总数")
    @ExcelProperty("试题总数")
    private Integer totalQuesNum;

    /**
     * 客观题总数
     */
    @ApiModelProperty("客观题总数")
    @ExcelProperty("客观题总数")
    private Integer totalObjectiveQuesNum;

    /**
     * 主观题总数
     */
    @ApiModelProperty("主观题总数")
    @ExcelProperty("主观题总数")
    private Integer totalSubjectiveQuesNum;

    /**
     * 作答人题数
     */
    @ApiModelProperty("作答人题数")
    @ExcelProperty("作答人题数")
    private Integer totalPersonNum;

    /**
     * 答对人题数
     */
    @ApiModelProperty("答对人题数")
    @ExcelProperty("答对人题数")
    private Integer correctPersonNum;

    /**
     * 答错人题数
     */
    @ApiModelProperty("答错人题数")
    @ExcelProperty("答错人题数")
    private Integer wrongPersonNum;

    /**
     * 用户得分累加
     */
    @ApiModelProperty("用户得分累加")
    @JsonIgnore
    @ExcelIgnore
    private Double sumPersonScore;

    /**
     * 试题分数累加
     */
    @ApiModelProperty("试题分数累加")
    @JsonIgnore
    @ExcelIgnore
    private Double sumQuesScore;

    /**
     * 作答正确率
     */
    @ApiModelProperty("作答正确率")
    @ExcelProperty("作答正确率")
    private String correctPercentString;


    /**
     * Alias for setItemId, so callers that speak of knowledge ids write the same itemId field; a
     * value set under either name is returned by both getters.
     */
    public void setKnowledgeId(Long knowledgeId) {
        this.itemId = knowledgeId;
    }

    /**
     * Returns the same itemId value as getItemId.
     */
    public Long getKnowledgeId() {
        return itemId;
    }


    /**
     * Does not return the stored totalObjectiveQuesNum but derives the count: 10 questions with 3
     * subjective give 7; a null subjective count gives the full 10; a null total gives null.
     */
    @ApiModelProperty("客观题总数")
    public Integer getTotalObjectiveQuesNum() {
        return null == totalQuesNum ? null : (null == totalSubjectiveQuesNum ? totalQuesNum : (totalQuesNum - totalSubjectiveQuesNum));
    }

    /**
     * Derived the same way: 20 answering and 15 correct give 5; a null correct count gives the
     * full 20; a null answering count gives null.
     */
    @ApiModelProperty("答错人数")
    public Integer getWrongPersonNum() {
        return null == totalPersonNum ? null : (null == correctPersonNum ? totalPersonNum : (totalPersonNum - correctPersonNum));
    }

    /**
     * Chooses among three outcomes, so the util is called only when the person sum is present and
     * the question sum truncates to at least 1.
     */
    @ApiModelProperty("作答正确率")
    public String getCorrectPercentString() {
        // 试题分数累加（取整）不大于0时不计算正确率
        if (null == sumQuesScore || sumQuesScore.intValue() <= 0) {
            // intValue truncates toward zero, so a question-score sum of 0.5 counts as 0 and gives
            // an empty string rather than a rate, just as a missing sum does.
            return "";
        }
        // 没有用户得分
        if (null == sumPersonScore) {
            // The questions carry a score but no user score was recorded, so the rate is reported
            // as zero rather than left blank.
            return "0%";
        }
        // Both sums are passed unrounded; only the guard above truncates the question sum.
        return ExamTotalReportUtil.getPercentString(sumPersonScore, sumQuesScore);
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Integer getTotalQuesNum() {
        return this.totalQuesNum;
    }

    public Integer getTotalSubjectiveQuesNum() {
        return this.totalSubjectiveQuesNum;
    }

    public Integer getTotalPersonNum() {
        return this.totalPersonNum;
    }

    public Integer getCorrectPersonNum() {
        return this.correctPersonNum;
    }

    public Double getSumPersonScore() {
        return this.sumPersonScore;
    }

    public Double getSumQuesScore() {
        return this.sumQuesScore;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setTotalQuesNum(Integer totalQuesNum) {
        this.totalQuesNum = totalQuesNum;
    }

    /**
     * getTotalObjectiveQuesNum does not return the value stored here; it derives its result from
     * the total and subjective counts.
     */
    public void setTotalObjectiveQuesNum(Integer totalObjectiveQuesNum) {
        this.totalObjectiveQuesNum = totalObjectiveQuesNum;
    }

    public void setTotalSubjectiveQuesNum(Integer totalSubjectiveQuesNum) {
        this.totalSubjectiveQuesNum = totalSubjectiveQuesNum;
    }

    public void setTotalPersonNum(Integer totalPersonNum) {
        this.totalPersonNum = totalPersonNum;
    }

    public void setCorrectPersonNum(Integer correctPersonNum) {
        this.correctPersonNum = correctPersonNum;
    }

    /**
     * As with the objective count, getWrongPersonNum does not return this stored value and derives
     * its own from the answering and correct counts.
     */
    public void setWrongPersonNum(Integer wrongPersonNum) {
        this.wrongPersonNum = wrongPersonNum;
    }

    /**
     * JsonIgnore here, together with JsonIgnore on the field, keeps the score sums out of both
     * JSON output and request binding, so only code can set them.
     */
    @JsonIgnore
    public void setSumPersonScore(Double sumPersonScore) {
        this.sumPersonScore = sumPersonScore;
    }

    @JsonIgnore
    public void setSumQuesScore(Double sumQuesScore) {
        this.sumQuesScore = sumQuesScore;
    }

    public void setCorrectPercentString(String correctPercentString) {
        this.correctPercentString = correctPercentString;
    }

    /**
     * Compares each field of this class through its getter, so two rows whose stored objective or
     * wrong counts differ are still equal when their derived values match; null equals only null.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportKnowledgeVO)) return false;
        ExamTotalReportKnowledgeVO other = (ExamTotalReportKnowledgeVO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$itemId = this.getItemId();
        Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$totalQuesNum = this.getTotalQuesNum();
        Object other$totalQuesNum = other.getTotalQuesNum();
        if (this$totalQuesNum == null ? other$totalQuesNum != null : !this$totalQuesNum.equals(other$totalQuesNum))
            return false;
        // Derived value, so this comparison rests on the total and subjective counts rather than
        // on the stored objective field.
        Object this$totalObjectiveQuesNum = this.getTotalObjectiveQuesNum();
        Object other$totalObjectiveQuesNum = other.getTotalObjectiveQuesNum();
        if (this$totalObjectiveQuesNum == null ? other$totalObjectiveQuesNum != null : !this$totalObjectiveQuesNum.equals(other$totalObjectiveQuesNum))
            return false;
        Object this$totalSubjectiveQuesNum = this.getTotalSubjectiveQuesNum();
        Object other$totalSubjectiveQuesNum = other.getTotalSubjectiveQuesNum();
        if (this$totalSubjectiveQuesNum == null ? other$totalSubjectiveQuesNum != null : !this$totalSubjectiveQuesNum.equals(other$totalSubjectiveQuesNum))
            return false;
        Object this$totalPersonNum = this.getTotalPersonNum();
        Object other$totalPersonNum = other.getTotalPersonNum();
        if (this$totalPersonNum == null ? other$totalPersonNum != null : !this$totalPersonNum.equals(other$totalPersonNum))
            return false;
        Object this$correctPersonNum = this.getCorrectPersonNum();
        Object other$correctPersonNum = other.getCorrectPersonNum();
        if (this$correctPersonNum == null ? other$correctPersonNum != null : !this$correctPersonNum.equals(other$correctPersonNum))
            return false;
        Object this$wrongPersonNum = this.getWrongPersonNum();
        Object other$wrongPersonNum = other.getWrongPersonNum();
        if (this$wrongPersonNum == null ? other$wrongPersonNum != null : !this$wrongPersonNum.equals(other$wrongPersonNum))
            return false;
        Object this$sumPersonScore = this.getSumPersonScore();
        Object other$sumPersonScore = other.getSumPersonScore();
        if (this$sumPersonScore == null ? other$sumPersonScore != null : !this$sumPersonScore.equals(other$sumPersonScore))
            return false;
        Object this$sumQuesScore = this.getSumQuesScore();
        Object other$sumQuesScore = other.getSumQuesScore();
        if (this$sumQuesScore == null ? other$sumQuesScore != null : !this$sumQuesScore.equals(other$sumQuesScore))
            return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        // The rate is recomputed on each call, so the comparison reflects the score sums as they
        // are at that moment.
        Object this$correctPercentString = this.getCorrectPercentString();
        Object other$correctPercentString = other.getCorrectPercentString();
        if (this$correctPercentString == null ? other$correctPercentString != null : !this$correctPercentString.equals(other$correctPercentString))
            return false;
        return true;
    }

    /**
     * Called on the other object, so a subclass that overrides it can refuse equality with a plain
     * instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportKnowledgeVO;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 and using 43 for null, and
     * reads the derived getters so that rows which compare equal also hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $totalQuesNum = this.getTotalQuesNum();
        result = result * PRIME + ($totalQuesNum == null ? 43 : $totalQuesNum.hashCode());
        Object $totalObjectiveQuesNum = this.getTotalObjectiveQuesNum();
        result = result * PRIME + ($totalObjectiveQuesNum == null ? 43 : $totalObjectiveQuesNum.hashCode());
        Object $totalSubjectiveQuesNum = this.getTotalSubjectiveQuesNum();
        result = result * PRIME + ($totalSubjectiveQuesNum == null ? 43 : $totalSubjectiveQuesNum.hashCode());
        Object $totalPersonNum = this.getTotalPersonNum();
        result = result * PRIME + ($totalPersonNum == null ? 43 : $totalPersonNum.hashCode());
        Object $correctPersonNum = this.getCorrectPersonNum();
        result = result * PRIME + ($correctPersonNum == null ? 43 : $correctPersonNum.hashCode());
        Object $wrongPersonNum = this.getWrongPersonNum();
        result = result * PRIME + ($wrongPersonNum == null ? 43 : $wrongPersonNum.hashCode());
        Object $sumPersonScore = this.getSumPersonScore();
        result = result * PRIME + ($sumPersonScore == null ? 43 : $sumPersonScore.hashCode());
        Object $sumQuesScore = this.getSumQuesScore();
        result = result * PRIME + ($sumQuesScore == null ? 43 : $sumQuesScore.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $correctPercentString = this.getCorrectPercentString();
        result = result * PRIME + ($correctPercentString == null ? 43 : $correctPercentString.hashCode());
        return result;
    }

    /**
     * Prints the derived objective count, wrong count and rate, not the values stored by their
     * setters.
     */
    public String toString() {
        return "ExamTotalReportKnowledgeVO(itemId=" + this.getItemId() + ", title=" + this.getTitle() + ", userId=" + this.getUserId() + ", totalQuesNum=" + this.getTotalQuesNum() + ", totalObjectiveQuesNum=" + this.getTotalObjectiveQuesNum() + ", totalSubjectiveQuesNum=" + this.getTotalSubjectiveQuesNum() + ", totalPersonNum=" + this.getTotalPersonNum() + ", correctPersonNum=" + this.getCorrectPersonNum() + ", wrongPersonNum=" + this.getWrongPersonNum() + ", sumPersonScore=" + this.getSumPersonScore() + ", sumQuesScore=" + this.getSumQuesScore() + ", correctPercentString=" + this.getCorrectPercentString() + ")";
    }
}
