/*
 * Holds the filters for listing the exams within one phase: a required phase id and an optional
 * title for fuzzy name matching.
 */
package com.lorlanor.mng.exam.examseries.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * @Description 阶段内容(考试) BO
 */
@ApiModel("阶段内容(考试)--查询BO")
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ExamSeriesPhasecontentQueryBO {
    @ApiModelProperty(value = "名称模糊查询")
    private String title;

    @NotNull
    @ApiModelProperty(value = "所属阶段id")
    private Long phaseId;

    /**
     * Builds a query for one phase with title left null. Lombok still generates the empty
     * constructor and setters, so the object can also be built empty.
     */
    public ExamSeriesPhasecontentQueryBO(Long phaseId) {
        this.phaseId = phaseId;
    }
}
