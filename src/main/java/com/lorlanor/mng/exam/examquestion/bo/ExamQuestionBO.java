/*
 * Holds one exam question as passed to and from the management layer: its stem in rich and plain
 * text, type-specific answer parts, grading metadata, bank and validity window, links to tags,
 * knowledge points and custom properties, and the review outcome. Lombok @Data generates the
 * accessors, and @NotNull marks typeId, difficulty and score as required when a validator checks
 * the object. Which answer fields apply depends on the question type: choices for choice
 * questions, blanks for fill-in, the lettered and numbered lists for matching, and answer for
 * essay questions.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionBlankDTO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionChoiceDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 试题BO
 * </p>
 *
 */
@Data
@ApiModel(value = "试题BO")
public class ExamQuestionBO {


    @ApiModelProperty(value = "试题id")
    private Long questionId;

    @ApiModelProperty(value = "父试题id")
    private Long parentId;

    @ApiModelProperty(value = "题型id")
    @NotNull
    private Long typeId;

    @ApiModelProperty(value = "题干-富文本")
    private String content;

    @ApiModelProperty(value = "题干-纯文本")
    private String contentText;

    @ApiModelProperty(value = "选项---选择题（单、多选，判断，不定项选择）有用，其他题型请忽略")
    private List<ExamQuestionChoiceDTO> choices;

    @ApiModelProperty(value = "空格---填空题有用，其他题型请忽略")
    private List<ExamQuestionBlankDTO> blanks;

    @ApiModelProperty(value = "选项---匹配/连线题有用，其他题型请忽略")
    private List<ExamQuestionChoiceDTO> choiceABCs;

    @ApiModelProperty(value = "选项---匹配/连线题有用，其他题型请忽略")
    private List<ExamQuestionChoiceDTO> choice123s;

    @ApiModelProperty(value = "难度 5:难;4:较难;3:中;2:较易;1:易")
    @NotNull
    private Integer difficulty;

    @ApiModelProperty(value = "区分度:ExamQuestionDifferenceEnum")
    private Integer difference;

    @ApiModelProperty(value = "认知度:ExamQuestionCognizeEnum")
    private Integer coginze;

    /**
     * Meant to hold one decimal place, such as 2.5, but the Double itself does no rounding.
     */
    @ApiModelProperty(value = "建议分值-小数点后1位")
    @NotNull
    private Double score;

    @ApiModelProperty(value = "正确答案---论述题有用，选择题/填空题忽略")
    private String answer;

    @ApiModelProperty(value = "教师详解")
    private String detailanswer;

    @ApiModelProperty(value = "所属题库id")
    private Long qbankId;

    @ApiModelProperty(value = "有效1（默认有效），无效0")
    private Integer isvalId;

    @ApiModelProperty(value = "生效日期")
    private Date effectivedate;

    @ApiModelProperty(value = "失效日期")
    private Date expirydate;

    @ApiModelProperty(value = "选项是否打乱~0:不打乱;1:打乱（缺省）;有些选择题，某个选项不能打乱，则该题可以不打乱选项顺序")
    private Integer isdisorder;

    @ApiModelProperty(value = "标签s")
    private List<Long> tagIds;

    @ApiModelProperty(value = "知识点s")
    private List<Long> knowledgeIds;

    @ApiModelProperty(value = "自定义属性s")
    private List<ExamQuesPropBO> props;

    @ApiModelProperty(value = "试题审核状态~null:默认不填（非试题审核功能点），1:审核通过，2：审核未通过")
    private Integer approvalstatus;

    /**
     * Described as required when approvalstatus is 2, but this class does not check that.
     */
    @ApiModelProperty(value = "试题审核意见（审核不通过的时候，必填项）")
    private String approvalremark;

    @ApiModelProperty(value = "试题被改变：1，试题未变：0")
    private Integer changed;

    // 试题是否被标记为已改变（changed == 1）
    public boolean getChangedBool() {
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw NullPointerException. A null, 0 or any other value except 1 returns false.
        if (changed != null && changed == 1) {
            return true;
        }
        return false;
    }

}
