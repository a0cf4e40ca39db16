/*
 * Input model for changing one exam document: a required document id plus optional name, path and
 * sort value, with Lombok generating getters, setters, equals, hashCode and toString.
 */
package com.lorlanor.mng.exam.examdocuments.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试相关资料信息--修改BO")
@Data
public class ExamDocumentsUpdateBO {
    @ApiModelProperty(value = "考试资料Id")
    @NotNull
    private Long  documentsId;
    @ApiModelProperty(value = "资料名称--通知资料不需要，其他类型资料需要命名")
    private String name;
    @ApiModelProperty(value = "内部或外部链接的路径")
    private String path;
    @ApiModelProperty(value = "排序值")
    private Integer ordernum;
}
