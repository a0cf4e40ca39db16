/*
 * A serializable data holder for one exam arrangement as it is shown and edited in management
 * screens. Lombok's @Data generates getters and setters for every stored field, and Swagger
 * annotations describe each one. The hand-written methods derive extra read-only values from the
 * stored codes: PC and mobile support, several on/off switches, and a non-null marking mode. They
 * also expose the demo field under a second name, showway. Jackson serializes these derived
 * getters as extra JSON properties. Because they read the stored fields on every call, their
 * results follow any later setter call.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.enums.ExamAgentEnum;
import com.lorlanor.prd.exam.common.vo.UserMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "考试安排VO")
@Data
public class ExamArrangeMngVO implements Serializable {

    /**
     * Kept at 1L so that instances serialized earlier still deserialize; changing it would make
     * Java serialization reject them.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "考试id")
    private Long           arrangeId;

    @ApiModelProperty(value = "考试标题")
    private String         title;

    @ApiModelProperty(value = "所属科目")
    private Long           subjectId;

    @ApiModelProperty(value = "所属科目名称")
    private String         subjectName;

    @ApiModelProperty(value = "主办部门")
    private Long           sponsorId;

    @ApiModelProperty(value = "主办部门名称")
    private String         sponsorName;

    @ApiModelProperty(value = "业务类型（静态字典：1:全员合规类考试;2:专业资格岗位考试;3:其他业务类培训考试）")
    private Long           biztype;

    @ApiModelProperty(value = "业务类型（甲客户动态字典：来自common_appdict categoryId:456  其他项目需要添加字段，可以不用）")
    private Long           biztype2;

    @ApiModelProperty(value = "个别项目需要（甲客户:是否启用流程节点）")
    private Integer        isprocessnode;

    /**
     * Raw channel code that only ExamAgentEnum interprets; the derived supportPC and supportMobile
     * properties are the readable form of it.
     */
    @ApiModelProperty(value = "前端不要直接用本字段(应该用supportPC/supportMobile)")
    private Integer        ismobile;

    @ApiModelProperty(value = "是否全员考试~1:全员; 0:非全员")
    private Integer        isalluser;

    @ApiModelProperty(value = "是否必修考试~1:是; 0:否")
    private Integer        isforceexam;

    @ApiModelProperty(value = "考试方式~1:线上;0:线下;2:混合")
    private Integer        exammethod;

    @ApiModelProperty(value = "作答时长-分钟")
    private Integer        paperanswertime;

    @ApiModelProperty(value = "考试时间计算方式-1:随时进入;0:同步考试")
    private Integer        caltimemethod;

    /**
     * The pattern and GMT+8 zone fix how the instant is written and parsed in JSON, whatever the
     * server's default zone is.
     */
    @ApiModelProperty(value = "考试开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date           begintime;

    @ApiModelProperty(value = "考试结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date           endtime;

    @ApiModelProperty(value = "开考后x分钟内允许进入")
    private Integer        canenterlatemins;

    @ApiModelProperty(value = "迟到后最多补时（分钟）")
    private Integer        allowlateminutes;

    @ApiModelProperty(value = "考试须知")
    private String         examnotes;

    @ApiModelProperty(value = "状态~1:已发布;0:未发布")
    private Integer        status;

    @ApiModelProperty(value = "创建人id")
    private Long           creatorId;

    @ApiModelProperty(value = "创建人")
    private String         creatorName;

    /**
     * Only the date part is written to JSON, so the time of day is dropped on output.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date           createdate;

    @ApiModelProperty(value = "所属域id")
    private Long           domainId;

    @ApiModelProperty(value = "所属域名称")
    private String         domainName;

    @ApiModelProperty(value = "题序是否需要打乱~1:打乱;0:不打乱")
    private Integer        paperdiffseq;

    @ApiModelProperty(value = "选项是否需要打乱~1:打乱;0:不打乱")
    private Integer        quesdiffseq;

    @ApiModelProperty(value = "防作弊方式：0:鼠标越界检测;1:无防作弊;3:客户端(控件)")
    private Integer        answermethod;

    @ApiModelProperty(value = "何时看到成绩~3:不允许查看;2:交卷立刻看到成绩;5:成绩确认后公布")
    private Integer        whenseemark;

    /**
     * The codes are powers of two, and getIssetwhatsee only tests whether the value is positive.
     */
    @ApiModelProperty(value = "成绩查看内容：1:通过状态;2:考试分数;4:作答回顾-可查看参考答案;8:作答回顾-只看对错（乙客户）")
    private Integer        whatseemark;

    @ApiModelProperty(value = "下级机构成绩查看内容：1:通过状态;2:考试分数;")
    private Integer        whatseemark2;

    @ApiModelProperty(value = "通过分数")
    private Double         passmark;

    /**
     * Values of zero or below mean unlimited attempts, so null is not the only "no limit" case.
     */
    @ApiModelProperty(value = "参加考试次数~（多次考试，记录具体次数）<=0:不限制;1:1次;2:2次;3:3次")
    private Integer        attendtimes;

    @ApiModelProperty(value = "多次考试分数计算规则~1:按最高分;0:平均分;2:按最后一次;")
    private Integer        calmarkrule;

    @ApiModelProperty(value = "成绩是否确认~0:成绩未确认,1:成绩已确认")
    private Integer        markverify;

    @ApiModelProperty(value = "考试协管员")
    private List<UserMiniVO> managers;

    @ApiModelProperty(value = "是否已经配置了考卷~1：配有考卷，0：还没配考卷")
    private Integer        isSetPaper;

    @ApiModelProperty(value = "是否已经配置了考生~1：配有考生，0：还没配考生")
    private Integer        isSetUser;

    @ApiModelProperty(value = "系列考试（多场次考试）类型~0:常规单场次考试,1:系列考试,2:系列考试中阶段下的考试")
    private Integer        examseriestype;

    @ApiModelProperty(value = "系列考试（多场次考试）类型~0：统一考生，1：各场次独立设置考生 ")
    private Integer        independuser;

    @ApiModelProperty(value = "系列考试（多场次考试）是否按顺序参加阶段考试~0:否(可直接进入任意阶段),1:是(需要顺序参加阶段,需要完成前面的阶段才可以进入现阶段)")
    private Integer        isorderphase;

    @ApiModelProperty(value = "进入条件：1：人脸识别通过才可以进入考试，0：不需要人脸即可进入考试")
    private Integer        faceenter;

    @ApiModelProperty(value = "每隔x分钟，人脸识别1次")
    private Integer        faceminute;

    @ApiModelProperty(value = "允许切屏次数-特指APP端切屏")
    private Integer        canexit;

    @ApiModelProperty(value = "考试开考条件~0：默认(开考时间到)，1:分行登记监考人员")
    private Integer        startcondition;

    @ApiModelProperty(value = "考试渠道")
    private Integer        enterway;

    @ApiModelProperty(value = "外部考试id（比如北森活动id）")
    private Long           externalId;

    @ApiModelProperty(value = "外部考试名称（比如北森活动名称）")
    private String         externalname;

    @ApiModelProperty(value = "内部用")
    private Integer        demo;

    @ApiModelProperty(value = "小键盘打字传票：9，中文录入：10")
    private Integer        papertype;

    @ApiModelProperty(value = "教师阅卷方式：0按试题阅卷，1整版阅卷")
    private Integer        tchreadtype;

    @ApiModelProperty(value = "试题申诉未阅数量")
    private Integer        questionDoubtUnreadNum;

    /**
     * Passes the raw ismobile code, possibly null, to ExamAgentEnum, which alone decides the
     * result.
     */
    @ApiModelProperty(value = "考试渠道~支持PC端")
    public boolean isSupportPC() {
        return ExamAgentEnum.isSupportPC(this.ismobile);
    }

    @ApiModelProperty(value = "考试渠道~支持移动端")
    public boolean isSupportMobile() {
        return ExamAgentEnum.isSupportMobile(this.ismobile);
    }

    /**
     * Returns 1 when either shuffle flag equals 1, and null counts as off. For example,
     * paperdiffseq=0 and quesdiffseq=1 gives 1, while both null gives 0.
     */
    @ApiModelProperty(value = "开关：是否启用卷面乱序~1:启用,0:不启用")
    public Integer getIssetdisorder() {
        boolean b1 = (this.paperdiffseq != null && this.paperdiffseq == 1);
        boolean b2 = (this.quesdiffseq != null && this.quesdiffseq == 1);
        return (!b1 && !b2) ? 0 : 1;
    }

    /**
     * Only answermethod codes 0 (mouse boundary check) and 3 (client control) count as enabled.
     * Code 1, null or any other code gives 0.
     */
    @ApiModelProperty(value = "开关：是否启用防作弊~1:启用,0:不启用")
    public Integer getIssetpreventcheat() {
        boolean b1 = (this.answermethod != null && this.answermethod == 0);
        boolean b2 = (this.answermethod != null && this.answermethod == 3);
        return (!b1 && !b2) ? 0 : 1;
    }

    /**
     * Only whenseemark 2 (on submit) or 5 (after confirmation) gives 1. Code 3 ("not allowed") or
     * null gives 0.
     */
    @ApiModelProperty(value = "开关：是否启用成绩查询~1:启用,0:不启用")
    public Integer getIssetseemark() {
        boolean b1 = (this.whenseemark != null && this.whenseemark == 2);
        boolean b2 = (this.whenseemark != null && this.whenseemark == 5);
        return (!b1 && !b2) ? 0 : 1;
    }

    /**
     * Any positive whatseemark gives 1, whichever content bits it holds. Zero, negative or null
     * gives 0.
     */
    @ApiModelProperty(value = "开关：是否允许学员查询成绩~1:启用,0:不启用")
    public Integer getIssetwhatsee() {
        boolean b1 = (this.whatseemark != null && this.whatseemark > 0);
        return b1 ? 1 : 0;
    }

    /**
     * Same rule as getIssetwhatsee, applied to whatseemark2 for subordinate organizations.
     */
    @ApiModelProperty(value = "开关：是否允许下级机构查询成绩~1:启用,0:不启用")
    public Integer getIssetwhatsee2() {
        boolean b1 = (this.whatseemark2 != null && this.whatseemark2 > 0);
        return b1 ? 1 : 0;
    }

    /**
     * Either face setting being positive turns the switch on. For example, faceenter=0 with
     * faceminute=5 gives 1, because periodic checks alone count.
     */
    @ApiModelProperty(value = "开关：是否启用人脸识别~1:启用,0:不启用")
    public Integer getIssetface() {
        boolean b1 = (this.faceenter != null && this.faceenter > 0);
        boolean b2 = (this.faceminute != null && this.faceminute > 0);
        return (!b1 && !b2) ? 0 : 1;
    }

    /**
     * Any positive allowed screen-switch count gives 1; zero or null gives 0.
     */
    @ApiModelProperty(value = "开关：是否启用APP端防作弊~1:启用,0:不启用")
    public Integer getIssetpreventcheatByApp() {
        boolean b1 = (this.canexit != null && this.canexit > 0);
        return b1 ? 1 : 0;
    }

    /**
     * Writes straight into demo, so showway and demo are one stored value. If a request carries
     * both, whichever setter runs last wins.
     */
    @ApiModelProperty(value = "考试筛选条件（复用exam_arrange.demo字段）")
    public void setShowway(Integer showway) {
        this.demo = showway;
    }

    /**
     * Reads demo, so JSON output shows the same number under both demo and showway.
     */
    @ApiModelProperty(value = "考试筛选条件（复用exam_arrange.demo字段）")
    public Integer getShowway() {
        return this.demo;
    }

    /**
     * Turns a null tchreadtype into 0, meaning marking by question. For example, null gives 0 and
     * 1 gives 1, so callers can compare without a null check.
     */
    @ApiModelProperty(value = "教师阅卷方式：0按试题阅卷，1整版阅卷---返回值int确保不是null")
    public int getTchreadtypeInt() {
        return (this.tchreadtype == null) ? 0 : this.tchreadtype;
    }
}
