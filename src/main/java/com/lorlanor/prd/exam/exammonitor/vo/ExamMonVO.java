/*
 * Carries one display row: arrange and result ids, enterway, total error count, creation and last
 * error times, arrange title, and user id, code and name. Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel("作答保障VO")
@Data
public class ExamMonVO {
    @ApiModelProperty("考试Id")
    private Long arrangeId;

    @ApiModelProperty("结果id")
    private Long resultId;

    @ApiModelProperty("考试渠道enterway")
    private Integer enterway;

    @ApiModelProperty("累计错误次数")
    private Integer totalErrorNum;

    @ApiModelProperty("创建时间")
    private Date createdate;

    @ApiModelProperty("最近错误时间")
    private Date lastErrordate;

    @ApiModelProperty("考试名称")
    private String arrangeTitle;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户工号")
    private String usercode;

    @ApiModelProperty("真实姓名")
    private String realname;
}
