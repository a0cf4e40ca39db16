/*
 * Holds one exam arrangement as shown to a candidate: its schedule, scoring and result-visibility
 * settings, series placement, and the candidate's own attempt and score. Lombok generates the
 * field accessors, and Jackson writes the two times as minute-precision strings in GMT+8. The
 * hand-written getters compute display values from the stored fields each time they are called:
 * time status against the current clock, a day-level entry check, a label for the score rule, a
 * pass label, whether a client is needed, and a null-free reading type. Being public getters,
 * Jackson serializes them next to the fields.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.enums.ExamPassStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@ApiModel(value = "考试安排")
@Data
public class ExamArrangeVO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "考试Id")
    private Long arrangeId;
    
    @ApiModelProperty(value = "考试名称")
    private String title;
    
    @ApiModelProperty(value = "考试Id-父考试")
    private Long parentArrangeId;
    
    @ApiModelProperty(value = "考试名称-父考试")
    private String parentTitle;
    
    /**
     * Written in GMT+8 whatever the server zone is, and seconds are dropped from the JSON output.
     */
    @JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
    @ApiModelProperty(value = "考试开始时间")
    private Date begintime;
    
    @JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
    @ApiModelProperty(value = "考试结束时间")
    private Date endtime;
    
    @ApiModelProperty(value = "考试时长(分钟)")
    private Integer paperanswertime;
    
    @ApiModelProperty(value = "通过分数")
    private Double passmark;
    
    @ApiModelProperty(value = "算分规则（多次考试有意义）~1:按最高分;0:平均分;2:按最后一次")
    private Integer calmarkrule; // Applicable in retrys. ~1:highest;0:avg;2:last

    @ApiModelProperty(value = "是否必修考试~ 必学1、选学2、必学和选学列表不显示0")
    private Integer isforceexam;
    
    @ApiModelProperty(value = "允许参加考试次数，如果<=0代表不限次数")
    private Integer attendtimes; // 允许参加考试次数，如果<=0代表不限次数
    
    @ApiModelProperty(value = "考试须知")
    private String examnotes; // 考试前说明

    @ApiModelProperty(value = "考试结果：是否已公布(whenseemark)")
    private boolean resultPublished;

    @ApiModelProperty(value = "考试结果：是否允许作答回顾")
    private boolean canReview;
    
    @ApiModelProperty(value = "考试结果：是否允许查看分数")
    private boolean canSeeMark;

    @ApiModelProperty(value = "考试结果：是否允许查看通过状态")
    private boolean canSeePass;
    
    @ApiModelProperty(value = "主办部门(特定项目有效)")
    private Long sponsorId; // 主办方

    @ApiModelProperty(value = "主办部门名称(特定项目有效)")
    private String sponsorName; // 主办方

    @ApiModelProperty(value = "系列考试（多场次考试）类型~0:常规单场次考试,1:系列考试,2:系列考试中阶段下的考试")
    private Integer examseriestype;
    
    @ApiModelProperty(value = "系列考试（多场次考试）类型~0：统一考生，1：各场次独立设置考生 ")
    private Integer independuser;

    @ApiModelProperty(value = "是否参加了考试")
    private boolean attend;
    
    @ApiModelProperty(value = "考生是否通过，attend && resultPublished=true的时候才有意义")
    private Boolean pass;
    
    @ApiModelProperty(value = "考生成绩，attend && resultPublished=true的时候才有意义")
    private Double mark;


    @ApiModelProperty(value = "试卷满分")
    private Double fullmark;

    @ApiModelProperty(value = "试题数量")
    private Integer totalQuesNum;
    
    @ApiModelProperty(value ="包含的基本题型名称")
    private List<String> questionTypeNames;
    
    private Integer answermethod; // 答题方式，3 表示需要考试客户端
    
    @ApiModelProperty(value ="1：示例银行科技公司考试 2：示例银行虚拟机考试 3：示例银行云平台考试 4：示例银行sqlserver考试")
    private Integer enterway; // 考试进入方式

    @ApiModelProperty(value ="外部考试id（比如北森活动id）")
    private Long externalId; // 外部考试id
    @ApiModelProperty(value ="外部考试名称（比如北森活动名称）")
    private String externalname; // 外部考试名称

    private Long biztype;
    private Long biztype2;
    
    @ApiModelProperty(value ="个别项目需要（示例银行:是否启用流程节点）")
    private Integer isprocessnode;// 个别项目需要（是否启用流程节点）
    
    @ApiModelProperty(value ="小键盘打字传票：9，中文录入：10")
    private Integer papertype;
    
    @ApiModelProperty(value ="教师阅卷方式：0按试题阅卷，1整版阅卷")
    private Integer tchreadtype;

    @ApiModelProperty(value = "时间状态文本表示")
    public String getTimeStatusText() {
        Date mNow = new Date();
        if(begintime==null || endtime==null) {
            return "未知";
        } else if(begintime.after(mNow)) {
            return "未开始";
        } else if(endtime.before(mNow)) {
            return "已结束";
        } else {
            return "进行中";
        }
    }

    @ApiModelProperty(value = "以day为粒度，是否可以进入考试")
    public boolean getCanEnterByDay() {
        if(begintime == null) {
            return false;
        }

        // yyyy-MM-dd strings sort in date order, so compareTo acts as a day comparison. Formatting
        // uses the JVM default zone, not the GMT+8 used for JSON.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String dtToday = sdf.format(new Date());
        String dtBegin = sdf.format(begintime);

        if (dtToday.compareTo(dtBegin) < 0) {
            // 比开始日期小
            return false;
        }else {
            // 大于预设的开始日期，且没有结束日期
            if(endtime == null) {
                // With a start day reached and no end time, entry stays open with no limit.
                return true;
            }

            // 大于预设的开始日期，但小于预设的结束日期
            String dtEnd = sdf.format(endtime);
            // Only whole days are compared. An exam ending at 09:00 still allows entry for the
            // rest of that day, and one starting at 18:00 allows it from midnight.
            if(dtToday.compareTo(dtEnd) > 0) {
                return false;
            }else {
                return true;
            }
        }
    }
    
    // ~1:highest;0:avg;2:last
    public String getCalmarkruleString() {
        // The null check comes first because the == comparisons below unbox calmarkrule and would
        // throw on null.
        if (this.calmarkrule == null) {
            return "";
        } else if (this.calmarkrule == 1) {
            return "high";
        } else if (this.calmarkrule == 0) {
            return "avg";
        } else if (this.calmarkrule == 2) {
            return "last";
        } else {
            return "";
        }
    }
    
    public String getPassString() {
        return ExamPassStatusEnum.getNameByBoolean(this.pass);
    }

    @ApiModelProperty(value = "是否需要考试客户端")
    public boolean getNeedExamclient() {
        // The null check guards the unboxing, so a missing answer method means no client is
        // needed.
        return answermethod != null && answermethod == 3;
    }
    
    @ApiModelProperty(value = "教师阅卷方式：0按试题阅卷，1整版阅卷---返回值int确保不是null")
    public int getTchreadtypeInt() {
        // A missing value is reported as 0, per-question reading, so callers never receive null.
        return tchreadtype == null ? 0 : tchreadtype;
    }
}
