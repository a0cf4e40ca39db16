/*
 * Paged request for the exam answer-monitoring list, filtering by user number, name, exam title
 * and submission state.
 */
package com.lorlanor.prd.exam.exammonitor.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @ClassName ExamMonQueryBO
 * @Description 考试作答保障查询BO
 */
@Data
@ApiModel("考试作答保障查询BO")
public class ExamMonQueryBO extends PageBO {

    @ApiModelProperty("用户工号")
    private String usercode;

    @ApiModelProperty("姓名")
    private String realname;

    @ApiModelProperty("考试名称")
    private String arrangeTitle;

    @ApiModelProperty("交卷状态：全部:null, 已交卷:1， 未交卷:0")
    private Integer stusubmit;
}
