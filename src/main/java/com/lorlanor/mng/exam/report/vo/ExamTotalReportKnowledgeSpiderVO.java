/*
 * Response object for one user's knowledge-point radar chart: a title plus a list of axle objects,
 * built empty and filled through the Lombok setters, or started from just the user id.
 */
package com.lorlanor.mng.exam.report.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One knowledge-point radar chart of one user: its title and its axles.
 */
@ApiModel("考试汇总报表-知识点-雷达图(蜘蛛图)-VO")
@Data
@NoArgsConstructor
public class ExamTotalReportKnowledgeSpiderVO {

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("名称")
    private String title;

    @ApiModelProperty("轴")
    private List<ExamTotalReportKnowledgeSpiderAxleVO> axles;

    public ExamTotalReportKnowledgeSpiderVO(Long userId) {
        this.userId = userId;
    }
}
