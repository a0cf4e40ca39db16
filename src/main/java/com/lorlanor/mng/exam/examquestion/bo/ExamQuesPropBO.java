/*
 * Carries one custom-property selection for a question, a category id plus the chosen value ids,
 * with Lombok generating accessors; ExamQuestionBO holds a list of these in props.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 试题自定义属性BO
 * </p>
 *
 */
@Data
@ApiModel(value = "试题自定义字段BO")
public class ExamQuesPropBO {

    @ApiModelProperty(value = "所属字段类型id")
    private Long categoryId;

    @ApiModelProperty(value = "自定义字段值id")
    private List<Long> propIds;

}
