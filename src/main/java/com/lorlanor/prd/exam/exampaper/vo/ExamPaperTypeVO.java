/*
 * Describes one section of an exam paper for API responses, with Lombok generating its accessors;
 * its basic type is worked out from typeId on each read rather than stored.
 */
package com.lorlanor.prd.exam.exampaper.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel("试卷-大题VO")
@Data
public class ExamPaperTypeVO {
    @ApiModelProperty("所属大题---exam_paper_type")
    private Long ptId;

    @ApiModelProperty("所属试卷")
    private Long paperId;

    @ApiModelProperty("题型id")
    private Long typeId;

    @ApiModelProperty("排序号")
    private Integer bigsequence;

    @ApiModelProperty("每题分数？")
    private Double score;

    @ApiModelProperty("说明")
    private String notes;

    /**
     * Rendered in GMT+8 whatever the server's zone, so an instant at 00:30 UTC is written as 08:30
     * the same day.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createdate;

    /**
     * Not backed by a field; as a public getter it is serialized as a basicType property, worked
     * out from typeId at each call.
     */
    @ApiModelProperty("基础题型")
    public int getBasicType() {
        return ExamQuestiontypeEnum.getBasicType(typeId);
    }
}
