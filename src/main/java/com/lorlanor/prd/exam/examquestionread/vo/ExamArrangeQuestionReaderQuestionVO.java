/*
 * Carries the marking figures for one subjective question of an exam, filled through Lombok
 * setters, and turns them into list-ready values through derived getters. The main read status
 * combines the unread and locked counts, the weighted status uses only the weighted unread count,
 * and review completion compares reviewed replies against total replies. The derived getters read
 * the fields at call time and store nothing, so every count must be set before they are read.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import com.lorlanor.prd.enums.ExamQuestionReadStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang.StringUtils;

/**
 * 主观题试题查询数据VO
 */
@Setter @Getter @EqualsAndHashCode @ToString
@ApiModel(value = "主观题试题查询数据VO")
public class ExamArrangeQuestionReaderQuestionVO implements Serializable{

    @ApiModelProperty(value = "所属考试id")
    private Long arrangeId;
    @ApiModelProperty(value = "所属考试名称 - 教师阅卷用")
    private String arrangeTitle;
    @ApiModelProperty(value = "所属exam_paper_question的主键id")
    private Long pqId;
    @ApiModelProperty(value = "试题id")
    private Long questionId;
    @ApiModelProperty(value = "试题题干(html)")
    private String content;
    @ApiModelProperty(value = "试题题干(text)")
    private String briefcontent;
    @ApiModelProperty(value = "题型id")
    private Long typeId;
    @ApiModelProperty(value = "题型名称")
    private String typeName;
    @ApiModelProperty(value = "阅卷人s - 考务管理用")
    private List<ReaderVO> readers;
    @ApiModelProperty(value = "复审人s - 考务管理用")
    private List<ReaderVO> reviewers;
    @ApiModelProperty(value = "总回答数")
    private Long totalReplyCount;
    @ApiModelProperty(value = "未批阅数")
    private Long notReadCount;
    @ApiModelProperty(value = "锁定数(已批阅但未提交)")
    private Long lockReadCount;
    @ApiModelProperty(value = "总回答数——仅权重阅卷(>0表示权重阅卷)")
    private Long totalReplyCount_weight;
    @ApiModelProperty(value = "未批阅数——仅权重阅卷")
    private Long notReadCount_weight;
    @ApiModelProperty(value = "锁定数(已批阅但未提交)——仅权重阅卷——始终为0")
    private Long lockReadCount_weight;
    @ApiModelProperty(value = "已复审数")
    private Long reviewedReplyCount;
    @ApiModelProperty(value = "是否阅卷人 - 教师阅卷用")
    private boolean isReader;
    @ApiModelProperty(value = "是否复审人 - 教师阅卷用")
    private boolean isReviewer;

    /**
     * Prefers the plain-text stem and falls back to the HTML stem when the plain text is null or
     * empty; if both are null the result is null.
     */
    @ApiModelProperty(value = "题干-纯文本-用于列表显示")
    public String getContentText() {
        return StringUtils.isEmpty(briefcontent) ? content : briefcontent;
    }

    /**
     * Replaces the getter Lombok would generate, so readers get 0 whatever value was set on the
     * weighted lock count.
     */
    public Long getLockReadCount_weight() {
        return 0L;
    }

    @ApiModelProperty(value = "阅卷状态~未知状态~0，已经完成~1，未完成~2，无作答~3")
    public Integer getQuestionReadStatus() {
        Integer result;
        // Any missing count makes the status unknown. Once the total is known to be nonzero,
        // locked answers still count as pending: total 10, unread 0 and locked 2 gives 0 + 2 = 2 >
        // 0, so the question is not finished.
        if (totalReplyCount == null || notReadCount == null || lockReadCount == null) {
            result = ExamQuestionReadStatusEnum.STATUS_UNKNOWN.getValue();
        } else if (totalReplyCount.intValue() == 0) {
            result = ExamQuestionReadStatusEnum.STATUS_EMPTYREPLY.getValue();
        } else if(notReadCount.intValue()+lockReadCount.intValue() <= 0) {
            result = ExamQuestionReadStatusEnum.STATUS_FINISH.getValue();
        } else {
            result = ExamQuestionReadStatusEnum.STATUS_NOTFINISH.getValue();
        }
        return result;
    }

    @ApiModelProperty(value = "教师端-当前教师-权重阅卷状态~未知状态~0，已经完成~1，未完成~2，无作答~3")
    public Integer getQuestionReadStatus_weight() {
        Integer result;
        // The weighted status needs both the weighted total and the weighted unread count and
        // ignores the locked count. Total 5 with unread 0 is finished, while a null unread count
        // gives unknown even when the total is set.
        if (getTotalReplyCount_weight() == null) {
            result = ExamQuestionReadStatusEnum.STATUS_UNKNOWN.getValue();
        } else if(notReadCount_weight != null) {
            if (totalReplyCount_weight.intValue() == 0) {
                result = ExamQuestionReadStatusEnum.STATUS_EMPTYREPLY.getValue();
            } else if (notReadCount_weight.intValue() <= 0) {
                result = ExamQuestionReadStatusEnum.STATUS_FINISH.getValue();
            } else {
                result = ExamQuestionReadStatusEnum.STATUS_NOTFINISH.getValue();
            }
        } else {
            result = ExamQuestionReadStatusEnum.STATUS_UNKNOWN.getValue();
        }
        return result;
    }

    @ApiModelProperty(value = "是否复审完成")
    public boolean isReviewCompleted() {
        // A missing count means not completed. Otherwise only an exact match counts, so 0 replies
        // with 0 reviewed counts as completed.
        if (totalReplyCount == null || reviewedReplyCount == null) {
            return false;
        } else {
            return totalReplyCount.intValue() == reviewedReplyCount.intValue();
        }
    }
}
