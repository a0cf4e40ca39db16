/*
 * Carries one exercise arrangement's data as a Lombok @Data bean that Jackson serializes and
 * Swagger documents. Most fields are plain storage. A few getters compute values on read: the
 * total question count summed over the linked question banks, the exercise type inferred from the
 * reply-mode flags when none is stored, and PC or mobile support decoded from ismobile. The id and
 * the category setter are also reachable through IExerciseArrangeVO.
 */
package com.lorlanor.mng.exercise.exercisearrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.enums.ExamAgentEnum;
import com.lorlanor.prd.enums.ExerciseTypeEnum;
import com.lorlanor.prd.exam.examcategory.vo.ExerciseQuestionbankVO;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 练习安排MngVO
 * @ClassName ExerciseArrangeMngVO
 */
@ApiModel("练习安排MngVO")
@Data
public class ExerciseArrangeMngVO implements IExerciseArrangeVO{

    @ApiModelProperty("练习安排Id")
    private Long arrangeId;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("主办部门")
    private Long sponsorId;

    @ApiModelProperty("主办部门名称")
    private String sponsorName;

    /**
     * Serialized as a date only, in GMT+8, so any time-of-day part is dropped from the JSON;
     * endtime and createdate are formatted the same way.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("开放开始日期（含）")
    private Date begintime;


    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("开放结束日期（含）")
    private Date endtime;

    @ApiModelProperty("练习作答时间（分钟）")
    private Integer paperanswertime;

    @ApiModelProperty("允许参加次数，如果<=0代表不限次数")
    private Integer attendtimes;

    @ApiModelProperty("合格分数 -- 仅适用于考试式练习")
    private Integer passmark;

    @ApiModelProperty("是否公开")
    private Integer isopen;

    @ApiModelProperty("状态~1:已发布;0:未发布")
    private Integer status;

    @ApiModelProperty("备注")
    private String note;

    @ApiModelProperty("练习模式：模拟考试")
    private Integer ispaperreply;

    @ApiModelProperty("练习模式：按题库练习（顺序作答）")
    private Integer isorderreply;

    @ApiModelProperty("练习模式：按题库练习（随机作答）")
    private Integer israndomreply;

    @ApiModelProperty("关联卷子（模拟考试时有意义）")
    private ExamPaperVO examPaperVO;

    @ApiModelProperty("关联题库（按题库练习时有意义）")
    private List<ExerciseQuestionbankVO> examQuestionbankVOs;

    @ApiModelProperty("每日/周/月一练题量（<=0：不是每日/周/月一练，正整数：题量）")
    private Integer dailyquesnum;

    /**
     * Null means no banks are linked, while 0 means banks exist but none carries a detail. Null
     * entries and entries without a detail are skipped. For banks whose detail counts are 10 and
     * 15, the result is 25.
     */
    @ApiModelProperty("总题量（各个题库累加，按题库练习时有意义）")
    public Integer getTotalQuesCount(){
        if(ListUtil.isNullorEmpty(examQuestionbankVOs)){
            return null;
        }
        int totalNum = 0;
        for(ExerciseQuestionbankVO vo : examQuestionbankVOs){
            if(vo != null && vo.getDetailVO() != null){
                totalNum += vo.getDetailVO().getTotalQuesCount();
            }
        }
        return totalNum;
    }

    @ApiModelProperty("练习类型取值范围：题库式练习1, 考试式练习2, 每日一练3, 错题集4, 收藏夹5, 每周一练6, 每月一练7")
    private Integer exercisetype;

    /**
     * A stored exercisetype always wins. Otherwise the flags are checked with paper first:
     * ispaperreply=1 gives PAPER even if isorderreply is also 1, and either question-bank flag
     * gives QBANK. With no flag equal to 1 the result stays null. Lombok keeps this hand-written
     * getter, so Jackson emits the derived value.
     */
    public Integer getExercisetype() {
        if(exercisetype == null){
            if(ispaperreply != null && ispaperreply == 1){
                return ExerciseTypeEnum.PAPER.getIndex();
            }
            if(isorderreply != null && isorderreply == 1){
                return ExerciseTypeEnum.QBANK.getIndex();
            }
            if(israndomreply != null && israndomreply == 1){
                return ExerciseTypeEnum.QBANK.getIndex();
            }
        }
        return exercisetype;
    }


    @ApiModelProperty("创建人id")
    private Long creatorId;

    @ApiModelProperty("创建人")
    private String creatorName;

    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createdate;

    @ApiModelProperty("所属域id")
    private Long domainId;

    @ApiModelProperty("所属域名称")
    private String domainName;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("显示途径(1：首页显示)")
    private Integer showway;

    @ApiModelProperty("前端不要直接用本字段(应该用supportPC/supportMobile)")
    private Integer ismobile;

    /**
     * Jackson exposes these is-getters as supportPC and supportMobile. How the ismobile code maps
     * to channels is decided in ExamAgentEnum.
     */
    @ApiModelProperty("参加渠道~支持PC端")
    public boolean isSupportPC(){
        return ExamAgentEnum.isSupportPC(ismobile);
    }

    @ApiModelProperty("参加渠道~支持移动端")
    public boolean isSupportMobile(){
        return ExamAgentEnum.isSupportMobile(ismobile);
    }

    @ApiModelProperty("所属分类s")
    private List<ExamResourceRelationVO> categoryVOs;

}
