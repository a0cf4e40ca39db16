/*
 * Flat response object for one exam audience, with JSON date formatting and API documentation
 * annotations. Compared with the entity, it leaves out the delete date, the deleted flag and the
 * refresh time in milliseconds, and it adds creatorName, which the service fills in from the
 * creator id.
 */
package com.lorlanor.prd.exam.examaudience.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@ApiModel("考试受众VO")
@Data
public class ExamAudienceVO {

    // 主键id
    @ApiModelProperty("主键id")
    private Long examaudienceId;

    // 考试或练习id
    @ApiModelProperty("考试或练习id")
    private Long arrangeId;

    // 受众id
    @ApiModelProperty("受众id")
    private Long audienceId;

    // 受众类型~1:关联报名，2：关联机构，3：关联域
    @ApiModelProperty("受众类型~1:关联报名，2：关联机构，3：关联域")
    private Integer audiencetype;

    // 创建时间
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createdate;

    // 上次刷新时间
    @ApiModelProperty("上次刷新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date refreshdate;

    // 创建人id
    @ApiModelProperty("创建人id")
    private Long creatorId;

    // 创建人
    @ApiModelProperty("创建人姓名")
    private String creatorName;

    // 受众名称
    @ApiModelProperty("受众名称")
    private String audiencename;

    // 状态~1正在刷新,2刷新成功,3刷新失败
    @ApiModelProperty("状态~1正在刷新,2刷新成功,3刷新失败")
    private Integer status;

    // 下次刷新时间
    @ApiModelProperty("下次刷新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date nextrefreshdate;
}
