/*
 * Describes one spider-chart axis: a display title and the knowledge ids grouped under it, which
 * are set together through the all-args constructor.
 */
package com.lorlanor.mng.exam.report.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@ApiModel("雷达图-轴-BO")
@AllArgsConstructor
@RequiredArgsConstructor
@Data
public class ExamTotalReportKnowledgeSpiderAxleBO {
    @ApiModelProperty("名称")
    private String title;
    @ApiModelProperty("该轴下辖的知识点ids")
    private List<Long> knowledgeIds;
}
