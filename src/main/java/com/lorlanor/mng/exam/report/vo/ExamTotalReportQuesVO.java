/*
 * One question's row in an exam summary report, sent out as JSON and written as an Excel row
 * through the EasyExcel annotations. Four output values are computed by their getters on every
 * call and are never read back from their fields: fullTypename, knowledgeString, wrongPersonNum
 * and correctPercentString. They are built from raw fields (parentTypename, typename,
 * knowledgeList, personNum, correctPersonNum, score, sumPersonScore, typeId), so the setters for
 * those four change nothing that their getters return. Most of the raw inputs carry JsonIgnore and
 * ExcelIgnore. equals, hashCode and toString all go through the getters, so they compare, hash and
 * print the derived values as well.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.stream.Collectors;

@ApiModel("考试汇总报表-试题VO")
public class ExamTotalReportQuesVO extends BaseExcelModel {

    /**
     * 父题型id
     */
    @ApiModelProperty("父题型id")
    @ExcelIgnore
    private Long parentQuesTypeId;

    /**
     * 父题型名称
     */
    @ApiModelProperty("父题型名称")
    @JsonIgnore
    @ExcelIgnore
    private String parentTypename;


    /**
     * 题型id
     */
    @ApiModelProperty("题型id")
    @ExcelIgnore
    private Long typeId;

    /**
     * 题型名称
     */
    @ApiModelProperty("题型名称")
    @JsonIgnore
    @ExcelIgnore
    private String typename;

    /**
     * 题型全名称
     */
    @ApiModelProperty("题型全名称")
    @ExcelProperty("题型")
    private String fullTypename;

    /**
     * Identifier of the question this row describes. It is left out of the Excel sheet but still
     * appears in the JSON, and it takes part in equals and hashCode.
     */
    @ApiModelProperty("试题id")
    @ExcelIgnore
    private Long questionId;

    /**
     * 题干
     */
    @ApiModelProperty("题干")
    @ExcelProperty("题干")
    private String content;

    /**
     * 知识点列表
     */
    @JsonIgnore
    @ExcelIgnore
    private List<ExamCategoryItemVO> knowledgeList;


    /**
     * 知识点
     */
    @ApiModelProperty("知识点")
    @ExcelProperty("知识点")
    private String knowledgeString;


    /**
     * 分数
     */
    @ApiModelProperty("分数")
    @ExcelProperty("分数")
    private Double score;

    /**
     * Total score earned by all answerers on this question. getCorrectPercentString reads it as
     * the numerator for subjective question types, and it is hidden from both JSON and Excel
     * output.
     */
    @JsonIgnore
    @ExcelIgnore
    private Double sumPersonScore;

    /**
     * 本题需作答的人数
     */
    @ApiModelProperty("答题总人数")
    @ExcelProperty("答题总人数")
    private Long personNum;

    /**
     * 客观题：作答正确的人数
     */
    @ApiModelProperty("答对人数")
    @ExcelProperty("答对人数")
    private Long correctPersonNum;

    /**
     * The getter never reads this stored value. It always returns personNum minus
     * correctPersonNum, so a value set here is ignored by JSON serialization, equals, hashCode and
     * toString.
     */
    @ApiModelProperty("答错人数")
    @ExcelProperty("答错人数")
    private Long wrongPersonNum;

    /**
     * 作答正确率：客观题计人数，主观题计分数
     */
    @ApiModelProperty("作答正确率")
    @ExcelProperty("作答正确率")
    private String correctPercentString;

    public ExamTotalReportQuesVO() {
    }

    /**
     * The parent type name is placed before the child name, joined by a hyphen, but only when the
     * parent name is non-null and non-empty. For example, parent "A" and typename "B" give "A-B",
     * while a null or "" parent gives just "B". When the parent is empty and typename is null, the
     * result is null.
     */
    @ApiModelProperty("题型全名称")
    public String getFullTypename() {
        if (parentTypename == null || parentTypename.isEmpty()) {
            return typename;
        } else {
            return parentTypename + "-" + typename;
        }
    }

    /**
     * Joins the titles of knowledgeList with a plain comma and no space, in list order: titles "X"
     * and "Y" give "X,Y". A null or empty list yields "" rather than null, so this output column
     * is never null.
     */
    @ApiModelProperty("知识点")
    public String getKnowledgeString() {
        if (ListUtil.isNullorEmpty(knowledgeList)) {
            return "";
        } else {
            return String.join(",", knowledgeList.stream().map(e -> e.getTitle())
                    .collect(Collectors.toList()));
        }
    }

    /**
     * Returns null when either count is missing, rather than treating a missing count as zero. For
     * example, personNum 30 and correctPersonNum 24 give 6.
     */
    @ApiModelProperty("答错人数")
    public Long getWrongPersonNum() {
        if (personNum == null || correctPersonNum == null) {
            return null;
        } else {
            return personNum - correctPersonNum;
        }
    }

    /**
     * Returns null when personNum is null or zero, which guards against dividing by zero, or when
     * correctPersonNum is null. Note that correctPersonNum must be present even on the subjective
     * branch, which never uses it.
     */
    @ApiModelProperty("作答正确率")
    public String getCorrectPercentString() {
        if (personNum == null || personNum.intValue() == 0 || correctPersonNum == null) {
            return null;
        } else {
            // The question type, judged from typeId, decides which ratio is used. Objective types
            // count people, while subjective types compare the points earned against the points
            // available.
            boolean isSubjectiveType = ExamQuestiontypeEnum.isSubjective(typeId, false);
            if (!isSubjectiveType) {
                // Objective ratio of correct answerers to all answerers. For example, 24 correct
                // out of 30 passes 24 and 30 to the shared formatter.
                return ExamTotalReportUtil.getPercentString(correctPersonNum, personNum);
            } else {
                // The subjective ratio needs both the per-question full score and the summed
                // earned score, and returns null if either is missing.
                if (score == null || sumPersonScore == null) {
                    return null;
                } else {
                    // Full marks this question could have yielded across everyone who answered it.
                    // For example, score 10.0 and 30 answerers give 300.0, so an earned sum of
                    // 210.0 is formatted as 210 over 300.
                    Double sumFullScore = score * personNum.longValue();
                    return ExamTotalReportUtil.getPercentString(sumPersonScore, sumFullScore);
                }
            }
        }

    }

    public Long getParentQuesTypeId() {
        return this.parentQuesTypeId;
    }

    public String getParentTypename() {
        return this.parentTypename;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    public String getTypename() {
        return this.typename;
    }

    public Long getQuestionId() {
        return this.questionId;
    }

    public String getContent() {
        return this.content;
    }

    public List<ExamCategoryItemVO> getKnowledgeList() {
        return this.knowledgeList;
    }

    public Double getScore() {
        return this.score;
    }

    public Double getSumPersonScore() {
        return this.sumPersonScore;
    }

    public Long getPersonNum() {
        return this.personNum;
    }

    public Long getCorrectPersonNum() {
        return this.correctPersonNum;
    }

    public void setParentQuesTypeId(Long parentQuesTypeId) {
        this.parentQuesTypeId = parentQuesTypeId;
    }

    @JsonIgnore
    public void setParentTypename(String parentTypename) {
        this.parentTypename = parentTypename;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    @JsonIgnore
    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setFullTypename(String fullTypename) {
        this.fullTypename = fullTypename;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @JsonIgnore
    public void setKnowledgeList(List<ExamCategoryItemVO> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    public void setKnowledgeString(String knowledgeString) {
        this.knowledgeString = knowledgeString;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    @JsonIgnore
    public void setSumPersonScore(Double sumPersonScore) {
        this.sumPersonScore = sumPersonScore;
    }

    public void setPersonNum(Long personNum) {
        this.personNum = personNum;
    }

    public void setCorrectPersonNum(Long correctPersonNum) {
        this.correctPersonNum = correctPersonNum;
    }

    public void setWrongPersonNum(Long wrongPersonNum) {
        this.wrongPersonNum = wrongPersonNum;
    }

    public void setCorrectPercentString(String correctPercentString) {
        this.correctPercentString = correctPercentString;
    }

    /**
     * Compares every field through its getter, derived ones included. The four computed values
     * therefore follow the raw fields, and anything stored through setFullTypename,
     * setKnowledgeString, setWrongPersonNum or setCorrectPercentString plays no part in the
     * comparison. The canEqual call lets a subclass refuse equality, which keeps the relation
     * symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportQuesVO)) return false;
        final ExamTotalReportQuesVO other = (ExamTotalReportQuesVO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then reject a plain instance even though the instanceof check above passed.
        if (!other.canEqual((Object) this)) return false;
        final Object this$parentQuesTypeId = this.getParentQuesTypeId();
        final Object other$parentQuesTypeId = other.getParentQuesTypeId();
        if (this$parentQuesTypeId == null ? other$parentQuesTypeId != null : !this$parentQuesTypeId.equals(other$parentQuesTypeId))
            return false;
        final Object this$typeId = this.getTypeId();
        final Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        final Object this$questionId = this.getQuestionId();
        final Object other$questionId = other.getQuestionId();
        if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
            return false;
        final Object this$score = this.getScore();
        final Object other$score = other.getScore();
        if (this$score == null ? other$score != null : !this$score.equals(other$score)) return false;
        final Object this$sumPersonScore = this.getSumPersonScore();
        final Object other$sumPersonScore = other.getSumPersonScore();
        if (this$sumPersonScore == null ? other$sumPersonScore != null : !this$sumPersonScore.equals(other$sumPersonScore))
            return false;
        final Object this$personNum = this.getPersonNum();
        final Object other$personNum = other.getPersonNum();
        if (this$personNum == null ? other$personNum != null : !this$personNum.equals(other$personNum)) return false;
        final Object this$correctPersonNum = this.getCorrectPersonNum();
        final Object other$correctPersonNum = other.getCorrectPersonNum();
        if (this$correctPersonNum == null ? other$correctPersonNum != null : !this$correctPersonNum.equals(other$correctPersonNum))
            return false;
        final Object this$wrongPersonNum = this.getWrongPersonNum();
        final Object other$wrongPersonNum = other.getWrongPersonNum();
        if (this$wrongPersonNum == null ? other$wrongPersonNum != null : !this$wrongPersonNum.equals(other$wrongPersonNum))
            return false;
        final Object this$parentTypename = this.getParentTypename();
        final Object other$parentTypename = other.getParentTypename();
        if (this$parentTypename == null ? other$parentTypename != null : !this$parentTypename.equals(other$parentTypename))
            return false;
        final Object this$typename = this.getTypename();
        final Object other$typename = other.getTypename();
        if (this$typename == null ? other$typename != null : !this$typename.equals(other$typename)) return false;
        final Object this$fullTypename = this.getFullTypename();
        final Object other$fullTypename = other.getFullTypename();
        if (this$fullTypename == null ? other$fullTypename != null : !this$fullTypename.equals(other$fullTypename))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$knowledgeList = this.getKnowledgeList();
        final Object other$knowledgeList = other.getKnowledgeList();
        if (this$knowledgeList == null ? other$knowledgeList != null : !this$knowledgeList.equals(other$knowledgeList))
            return false;
        final Object this$knowledgeString = this.getKnowledgeString();
        final Object other$knowledgeString = other.getKnowledgeString();
        if (this$knowledgeString == null ? other$knowledgeString != null : !this$knowledgeString.equals(other$knowledgeString))
            return false;
        final Object this$correctPercentString = this.getCorrectPercentString();
        final Object other$correctPercentString = other.getCorrectPercentString();
        if (this$correctPercentString == null ? other$correctPercentString != null : !this$correctPercentString.equals(other$correctPercentString))
            return false;
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds state is expected to override this so that its
     * instances do not compare equal to base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExamTotalReportQuesVO;
    }

    /**
     * Reads the same getters in the same order as equals, so objects that compare equal also hash
     * equal. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null. Because derived values are recomputed on every call, changing a raw field such as
     * personNum changes the hash, so an instance should not be mutated while it is held in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $parentQuesTypeId = this.getParentQuesTypeId();
        result = result * PRIME + ($parentQuesTypeId == null ? 43 : $parentQuesTypeId.hashCode());
        final Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        final Object $questionId = this.getQuestionId();
        result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $sumPersonScore = this.getSumPersonScore();
        result = result * PRIME + ($sumPersonScore == null ? 43 : $sumPersonScore.hashCode());
        final Object $personNum = this.getPersonNum();
        result = result * PRIME + ($personNum == null ? 43 : $personNum.hashCode());
        final Object $correctPersonNum = this.getCorrectPersonNum();
        result = result * PRIME + ($correctPersonNum == null ? 43 : $correctPersonNum.hashCode());
        final Object $wrongPersonNum = this.getWrongPersonNum();
        result = result * PRIME + ($wrongPersonNum == null ? 43 : $wrongPersonNum.hashCode());
        final Object $parentTypename = this.getParentTypename();
        result = result * PRIME + ($parentTypename == null ? 43 : $parentTypename.hashCode());
        final Object $typename = this.getTypename();
        result = result * PRIME + ($typename == null ? 43 : $typename.hashCode());
        final Object $fullTypename = this.getFullTypename();
        result = result * PRIME + ($fullTypename == null ? 43 : $fullTypename.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $knowledgeList = this.getKnowledgeList();
        result = result * PRIME + ($knowledgeList == null ? 43 : $knowledgeList.hashCode());
        final Object $knowledgeString = this.getKnowledgeString();
        result = result * PRIME + ($knowledgeString == null ? 43 : $knowledgeString.hashCode());
        final Object $correctPercentString = this.getCorrectPercentString();
        result = result * PRIME + ($correctPercentString == null ? 43 : $correctPercentString.hashCode());
        return result;
    }

    /**
     * Prints the raw fields and the freshly computed derived values side by side, including the
     * full question content, so the output can be long.
     */
    @Override
    public String toString() {
        return "ExamTotalReportQuesVO(parentQuesTypeId=" + this.getParentQuesTypeId() + ", parentTypename=" + this.getParentTypename() + ", typeId=" + this.getTypeId() + ", typename=" + this.getTypename() + ", fullTypename=" + this.getFullTypename() + ", questionId=" + this.getQuestionId() + ", content=" + this.getContent() + ", knowledgeList=" + this.getKnowledgeList() + ", knowledgeString=" + this.getKnowledgeString() + ", score=" + this.getScore() + ", sumPersonScore=" + this.getSumPersonScore() + ", personNum=" + this.getPersonNum() + ", correctPersonNum=" + this.getCorrectPersonNum() + ", wrongPersonNum=" + this.getWrongPersonNum() + ", correctPercentString=" + this.getCorrectPercentString() + ")";
    }
}
