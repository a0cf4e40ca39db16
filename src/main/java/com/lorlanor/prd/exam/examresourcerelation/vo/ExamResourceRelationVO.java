/*
 * Carries one relation to API clients and adds display names for the resource and the exam
 * resource beside their ids. Lombok @Data supplies the accessors, equals, hashCode and toString
 * over all seven fields.
 */
package com.lorlanor.prd.exam.examresourcerelation.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "考试资源分类VO")
@Data
public class ExamResourceRelationVO implements Serializable {
    @ApiModelProperty(value="主键")
    private Long rtId;

    @ApiModelProperty(value="分类类型")
    private Integer resourcetype;

    @ApiModelProperty(value="分类id")
    private Long resourceId;

    @ApiModelProperty(value="分类名称")
    private String resourceName;

    @ApiModelProperty(value="考试资源类型")
    private Integer examtype;

    @ApiModelProperty(value="考试资源id")
    private Long examresourceId;

    @ApiModelProperty(value="名称")
    private String examresourceName;
}
