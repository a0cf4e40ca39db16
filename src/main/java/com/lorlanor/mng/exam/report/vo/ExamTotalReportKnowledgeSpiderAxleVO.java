/*
 * Holds one axis of a knowledge-point radar chart in the exam summary report: a list of
 * knowledge-point ids with a display title, plus two score-rate beans, one for the average and one
 * for the user, so both series can be plotted on the same axis. The two-argument constructor fills
 * only the beans and leaves ids and title to the setters. The no-argument constructor leaves all
 * four null. Equality, hashing and the text form all read the four values through their getters.
 */
package com.lorlanor.mng.exam.report.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("考试汇总报表-知识点-雷达图(蜘蛛图)-轴VO")
public class ExamTotalReportKnowledgeSpiderAxleVO {

    /**
     * Several knowledge points can share one axis, so the ids are a list; equals uses list
     * equality, so both order and duplicates count.
     */
    @ApiModelProperty("知识点ids")
    private List<Long> knowledgeIds;

    @ApiModelProperty("名称")
    private String title;

    @ApiModelProperty("平均得分率")
    private ExamTotalReportKnowledgeSpiderAxleBean itemAverage;

    @ApiModelProperty("用户得分率")
    private ExamTotalReportKnowledgeSpiderAxleBean itemUser;

    /**
     * Used when the score-rate beans are built first; knowledgeIds and title stay null until their
     * setters are called.
     */
    public ExamTotalReportKnowledgeSpiderAxleVO(ExamTotalReportKnowledgeSpiderAxleBean itemAverage, ExamTotalReportKnowledgeSpiderAxleBean itemUser) {
        this.itemAverage = itemAverage;
        this.itemUser = itemUser;
    }

    public List<Long> getKnowledgeIds() {
        return this.knowledgeIds;
    }

    public String getTitle() {
        return this.title;
    }

    public ExamTotalReportKnowledgeSpiderAxleBean getItemAverage() {
        return this.itemAverage;
    }

    public ExamTotalReportKnowledgeSpiderAxleBean getItemUser() {
        return this.itemUser;
    }

    public void setKnowledgeIds(List<Long> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemAverage(ExamTotalReportKnowledgeSpiderAxleBean itemAverage) {
        this.itemAverage = itemAverage;
    }

    public void setItemUser(ExamTotalReportKnowledgeSpiderAxleBean itemUser) {
        this.itemUser = itemUser;
    }

    /**
     * Two axes are equal only when all four values match pairwise, with null equal only to null;
     * the beans are compared through their own equals.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportKnowledgeSpiderAxleVO)) return false;
        ExamTotalReportKnowledgeSpiderAxleVO other = (ExamTotalReportKnowledgeSpiderAxleVO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$knowledgeIds = this.getKnowledgeIds();
        Object other$knowledgeIds = other.getKnowledgeIds();
        if (this$knowledgeIds == null ? other$knowledgeIds != null : !this$knowledgeIds.equals(other$knowledgeIds))
            return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$itemAverage = this.getItemAverage();
        Object other$itemAverage = other.getItemAverage();
        if (this$itemAverage == null ? other$itemAverage != null : !this$itemAverage.equals(other$itemAverage))
            return false;
        Object this$itemUser = this.getItemUser();
        Object other$itemUser = other.getItemUser();
        if (this$itemUser == null ? other$itemUser != null : !this$itemUser.equals(other$itemUser)) return false;
        return true;
    }

    /**
     * Called on the other object inside equals, so a subclass that overrides this can refuse
     * equality with a plain instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportKnowledgeSpiderAxleVO;
    }

    /**
     * Each value is folded in as result times 59 plus its hash, with 43 standing for null; an axis
     * with all four values null hashes to 21100921 (1, 102, 6061, 357642, 21100921).
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $knowledgeIds = this.getKnowledgeIds();
        result = result * PRIME + ($knowledgeIds == null ? 43 : $knowledgeIds.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $itemAverage = this.getItemAverage();
        result = result * PRIME + ($itemAverage == null ? 43 : $itemAverage.hashCode());
        Object $itemUser = this.getItemUser();
        result = result * PRIME + ($itemUser == null ? 43 : $itemUser.hashCode());
        return result;
    }

    public String toString() {
        return "ExamTotalReportKnowledgeSpiderAxleVO(knowledgeIds=" + this.getKnowledgeIds() + ", title=" + this.getTitle() + ", itemAverage=" + this.getItemAverage() + ", itemUser=" + this.getItemUser() + ")";
    }

    public ExamTotalReportKnowledgeSpiderAxleVO() {
    }
}
