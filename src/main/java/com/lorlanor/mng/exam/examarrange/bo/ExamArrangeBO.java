/*
 * Carries an exam's basic settings (timing, channels, anti-cheat, face recognition, attempts and
 * scoring) on top of the inherited mark settings; Lombok's @Data generates the plain accessors.
 * Jackson reads and writes the two time fields as minute-precision strings in GMT+8. Bean
 * validation rejects a missing title or start time. The hand-written accessors at the end derive
 * values from stored fields: an alias over demo, a null-safe marking mode and a channel code built
 * from the two channel flags.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.enums.ExamAgentEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
* <b>Description：</b><br>
*  考试基本信息
*/
@ApiModel("考试——基本信息BO")
@Data
public class ExamArrangeBO extends ExamArrangeMarkSettingBO {
    @ApiModelProperty("考试Id")
    private Long arrangeId;

    @ApiModelProperty("标题")
    @NotNull
    private String title;

    @ApiModelProperty("所属科目")
    private Long subjectId;

    @ApiModelProperty("主办部门")
    private Long sponsorId;

    @ApiModelProperty("业务类型（客户甲静态字典：1:全员合规类考试;2:专业资格岗位考试;3:其他业务类培训考试）（客户乙静态字典： 1：培训考试 2：持证上岗考试 ）")
    private Long biztype;

    @ApiModelProperty("考试方式~1:线上;0:线下;2:混合")
    private Integer exammethod;

    /**
     * Primitive boolean, so it is false when the input omits it; getIsmobile reads it together
     * with supportMobile.
     */
    @ApiModelProperty("考试渠道~支持PC端")
    private boolean supportPC;

    @ApiModelProperty("考试渠道~支持移动端")
    private boolean supportMobile;

    @ApiModelProperty("是否全员考试~1:全员; 0:非全员")
    private Integer isalluser;

    @ApiModelProperty("是否必修考试~ 必学1、选学2、必学和选学列表不显示0")
    private Integer isforceexam;

    @ApiModelProperty("作答时长-分钟")
    private Integer paperanswertime;

    @ApiModelProperty("考试时间计算方式-1:随时进入;0:同步考试")
    private Integer caltimemethod;

    /**
     * Only the start time is required; with the minute pattern, any seconds are lost when the
     * value is written out.
     */
    @ApiModelProperty("开始时间")
    @NotNull
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date begintime;

    @ApiModelProperty("结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date endtime;

    @ApiModelProperty("开考后x分钟内允许进入")
    private Integer canenterlatemins;

    @ApiModelProperty("迟到后最多补时（分钟）")
    private Integer allowlateminutes;

    @ApiModelProperty("考试须知")
    private String examnotes;

    @ApiModelProperty("状态~1:已发布;0:未发布")
    private Integer status;

    @ApiModelProperty("开关：是否启用卷面乱序~1:启用,0:不启用")
    private Integer issetdisorder;

    @ApiModelProperty("题序是否需要打乱~1:打乱;0:不打乱")
    private Integer paperdiffseq;

    @ApiModelProperty("选项是否需要打乱~1:打乱;0:不打乱")
    private Integer quesdiffseq;

    @ApiModelProperty("开关：是否启用PC端防作弊~1:启用,0:不启用")
    private Integer issetpreventcheat;

    @ApiModelProperty("防作弊方式：0:鼠标越界检测;1:无防作弊;3:客户端(控件)")
    private Integer answermethod;

    @ApiModelProperty("开关：是否启用人脸识别~1:启用,0:不启用")
    private Integer issetface;

    @ApiModelProperty("进入条件：1：人脸识别通过才可以进入考试，0：不需要人脸即可进入考试")
    private Integer faceenter;

    @ApiModelProperty("每隔x分钟，人脸识别1次")
    private Integer faceminute;

    @ApiModelProperty("开关：是否启用APP端防作弊~1:启用,0:不启用")
    private Integer issetpreventcheatByApp;

    @ApiModelProperty("允许切屏次数-特指APP端切屏")
    private Integer canexit;

    @ApiModelProperty("考试开考条件~0：默认(开考时间到)，1:分行登记监考人员")
    private Integer startcondition;

    @ApiModelProperty("通过分数")
    private Double passmark;

    /**
     * Zero or a negative value both mean unlimited attempts, so checks should test <= 0 rather
     * than == 0.
     */
    @ApiModelProperty("参加考试次数~（多次考试，记录具体次数）<=0:不限制;1:1次;2:2次;3:3次")
    private Integer attendtimes;

    @ApiModelProperty("多次考试分数计算规则~1:按最高分;0:平均分;2:按最后一次;")
    private Integer calmarkrule;

    @ApiModelProperty("考试协管员")
    private List<Long> managers;

    @ApiModelProperty("系列考试（多场次考试）类型~0:常规单场次考试,1:系列考试,2:系列考试中阶段下的考试")
    private Integer examseriestype;

    @ApiModelProperty("系列考试（多场次考试）是否按顺序参加阶段考试~0:否(可直接进入任意阶段),1:是(需要顺序参加阶段,需要完成前面的阶段才可以进入现阶段)")
    private Integer isorderphase;

    @ApiModelProperty("考试渠道")
    private Integer enterway;

    @ApiModelProperty("外部考试id（比如北森活动id）")
    private Long externalId;

    @ApiModelProperty("外部考试名称（比如北森活动名称）")
    private String externalname;

    @ApiModelProperty("业务类型（客户甲动态字典：来自common_appdict categoryId:456  其他项目需要添加字段，可以不用）")
    private Long biztype2;

    /**
     * The same value is also exposed as showway through the accessors below, so a request that
     * sets both names ends with whichever setter runs last.
     */
    @ApiModelProperty("内部用")
    private Integer demo;

    @ApiModelProperty("小键盘打字传票：9，中文录入：10")
    private Integer papertype;

    @ApiModelProperty("个别项目需要（客户甲:是否启用流程节点）")
    private Integer isprocessnode;

    @ApiModelProperty("教师阅卷方式：0按试题阅卷，1整版阅卷")
    private Integer tchreadtype;

    /**
     * Writes straight into demo with no own field; for example, setShowway(3) makes getDemo()
     * return 3.
     */
    @ApiModelProperty("考试筛选条件（复用exam_arrange.demo字段）")
    public void setShowway(Integer showway) {
        this.demo = showway;
    }

    @ApiModelProperty("考试筛选条件（复用exam_arrange.demo字段）")
    public Integer getShowway() {
        return this.demo;
    }

    @ApiModelProperty("教师阅卷方式：0按试题阅卷，1整版阅卷---返回值int确保不是null")
    public int getTchreadtypeInt() {

        // A null mode falls back to 0 (mark by question), so callers can compare with a primitive
        // without a null check.
        return this.tchreadtype == null ? 0 : this.tchreadtype;
    }

    /**
     * Returns null when neither channel is enabled, so callers must handle a missing channel code.
     */
    public Integer getIsmobile(){
        // The combined case is tested first; otherwise the PC-only branch would catch an exam that
        // supports both channels and drop mobile.
        if (this.supportPC && this.supportMobile){
            return ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue();
        }else if (this.supportPC){
            return ExamAgentEnum.EXAM_AGENT_PC.getValue();
        }else if (this.supportMobile){
            return ExamAgentEnum.EXAM_AGENT_MOBILE.getValue();
        }

        return null;
    }
}
