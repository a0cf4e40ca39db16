/*
 * Carries one practice-exercise arrangement between client and server: Lombok generates the
 * accessors, Swagger documents each field, and Jackson reads and writes the two dates as day-only
 * strings in GMT+8. Two getters are computed from other fields and not stored. One flags
 * exam-style mode from exercisetype. The other folds the two channel booleans into one agent
 * value, and Jackson exposes both getters as extra properties.
 */
package com.lorlanor.mng.exercise.exercisearrange.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.enums.ExamAgentEnum;
import com.lorlanor.prd.enums.ExerciseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("练习安排BO")
public class ExerciseArrangeBO {

    @ApiModelProperty("练习安排Id")
    private Long arrangeId;

    @ApiModelProperty("标题/练习名称")
    private String title;

    @ApiModelProperty("主办部门")
    private Long sponsorId;

    /**
     * Only the year, month and day cross the JSON boundary in GMT+8, so any time of day is lost on
     * a round trip.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("开放开始日期（含）")
    private Date begintime;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("开放结束日期（含）")
    private Date endtime;

    @ApiModelProperty("允许参加次数，如果<=0代表不限次数")
    private Integer attendtimes;

    @ApiModelProperty("是否公开")
    private Integer isopen;

    @ApiModelProperty("备注")
    private String note;

    @ApiModelProperty("练习模式~取值范围：题库式练习1, 考试式练习2, 每日一练3, 错题集4, 收藏夹5, 每周一练6, 每月一练7")
    @NotNull
    private Integer exercisetype;

    @ApiModelProperty("关联卷子（考试式练习有意义）")
    private Long paperId;

    @ApiModelProperty("练习作答时间（分钟）-- 仅适用于考试式练习")
    private Integer paperanswertime;

    @ApiModelProperty("合格分数 -- 仅适用于考试式练习")
    private Integer passmark;

    @ApiModelProperty("练习模式：支持按题库练习（顺序作答）--还需设置关联题库s")
    private Integer isorderreply;

    @ApiModelProperty("练习模式：支持按题库练习（随机作答）--还需设置关联题库s")
    private Integer israndomreply;

    @ApiModelProperty("关联题库（按题库练习时有意义）")
    private List<Long> bankIds;

    @ApiModelProperty("练习模式：每日/周/月一练 -- 如果本字段（<=0：不是每日/周/月一练，正整数：每日/周/月一练的题量）")
    private Integer dailyquesnum;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("显示途径(1：首页显示)")
    private Integer showway;

    /**
     * These are primitives, so an omitted channel reads as false rather than null.
     */
    @ApiModelProperty("参加渠道~支持PC端")
    private boolean supportPC;

    @ApiModelProperty("参加渠道~支持移动端")
    private boolean supportMobile;

    @ApiModelProperty("练习分类s - lms_resourcecategory")
    private List<Long> categories;

    /**
     * 练习模式：支持考试式练习（还需设置考试时长、考卷）
     */
    @ApiModelProperty("练习模式：支持考试式练习（还需设置考试时长、考卷）")
    public Integer getIspaperreply() {
        // 如果本字段为考试式练习，设置成1
        if(exercisetype != null && exercisetype.intValue() == ExerciseTypeEnum.PAPER.getIndex()) {
            // The result is recomputed on every call from exercisetype, so a null or any other
            // mode gives 0.
            return 1;
        }
        return 0;
    }

    /**
     * 参加渠道，由supportPC与supportMobile推算
     */
    public Integer getIsmobile() {
        // 支持PC+移动
        if (supportPC && supportMobile) {
            // Both flags are tested first because the single-channel checks below would otherwise
            // return PC alone.
            return ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue();
        }
        // 支持PC
        if (supportPC) {
            return ExamAgentEnum.EXAM_AGENT_PC.getValue();
        }
        // 支持移动端
        if (supportMobile) {
            // When both flags are false, execution falls through to the PC+mobile default rather
            // than reporting no channel.
            return ExamAgentEnum.EXAM_AGENT_MOBILE.getValue();
        }
        // 默认支持PC+移动
        return ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue();
    }

}
