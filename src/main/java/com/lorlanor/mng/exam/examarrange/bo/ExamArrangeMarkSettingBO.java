/*
 * Carries an exam's score-query settings as nullable Integer codes, with value meanings given in
 * the Swagger annotations.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 成绩查询设置BO
 *
 */
@Data
@ApiModel("考试——基本信息-成绩查询设置BO")
public class ExamArrangeMarkSettingBO {
    @ApiModelProperty("考试Id")
    private Long arrangeId;
    @ApiModelProperty("开关：是否启用成绩查询~1:启用,0:不启用")
    private Integer issetseemark;
    @ApiModelProperty("何时看到成绩~3:不允许查看;2:交卷立刻看到成绩;5:成绩确认后公布")
    private Integer whenseemark;
    @ApiModelProperty("开关：是否允许学员查询成绩~1:启用,0:不启用")
    private Integer issetwhatsee;
    /**
     * The codes are distinct powers of two, so a sum such as 3 (1+2) decodes to only one
     * combination.
     */
    @ApiModelProperty("成绩查看内容：1:通过状态;2:考试分数;4:作答回顾-可查看参考答案;8:作答回顾-只看对错（示例公司）")
    private Integer whatseemark;
    @ApiModelProperty("开关：是否允许下级机构查询成绩~1:启用,0:不启用")
    private Integer issetwhatsee2;
    /**
     * The only codes allowed here are 1 and 2, fewer than for whatseemark.
     */
    @ApiModelProperty("下级机构成绩查看内容：1:通过状态;2:考试分数;")
    private Integer whatseemark2;
}
