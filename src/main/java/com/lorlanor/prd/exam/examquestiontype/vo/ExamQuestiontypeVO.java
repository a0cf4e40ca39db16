/*
 * Question-type view sent to API clients, with Swagger labels and Lombok accessors. It also
 * exposes a base type derived from the id.
 */
package com.lorlanor.prd.exam.examquestiontype.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@ApiModel("题型VO")
@Data
public class ExamQuestiontypeVO implements Serializable {

    @ApiModelProperty("题型id")
    private Long typeId;

    @ApiModelProperty("题型编号")
    private String code;

    @ApiModelProperty("题型名称")
    private String typename;

    @ApiModelProperty("创建人id")
    private Long creatorId;

    @ApiModelProperty("创建人姓名")
    private String creatorName;

    /**
     * Serialized as a date only, formatted in the GMT+8 zone, so the time of day is dropped from
     * the JSON.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createdate;

    @ApiModelProperty("是否有效（1：有效，0：无效）")
    private Integer valId;

    @ApiModelProperty("备注")
    private String note;

    /**
     * Takes the last two decimal digits of typeId, for example 1203 gives 3. A null id gives 0,
     * and a negative id gives a negative remainder.
     */
    @ApiModelProperty("题型基础类型")
    public int getBasicType() {
        if (this.typeId == null) {
            return 0;
        }
        return (int) (this.typeId % 100L);
    }
}
