/*
 * Serializable Lombok data holder for one subject row of a management list, joining the subject's
 * own fields with the names of its domain and creator for display.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 科目管理VO: a subject in the management list, with its domain and creator names.
 */
@ApiModel("科目管理VO")
@Data
public class ExamSubjectMngVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("科目id")
    private Long itemId;

    @ApiModelProperty("科目名称")
    private String title;

    @ApiModelProperty("科目编号")
    private String code;

    /**
     * Flag from the annotation, 1 valid and 0 invalid; Lombok names the accessors getIsvalId and
     * setIsvalId from this spelling.
     */
    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;

    @ApiModelProperty("备注")
    private String notes;

    @ApiModelProperty("所属域id")
    private Long domainId;

    @ApiModelProperty("所属域名称")
    private String domainName;

    @ApiModelProperty("创建人id")
    private Long creatorId;

    @ApiModelProperty("创建人姓名")
    private String creatorName;

    /**
     * Jackson writes and reads this as yyyy-MM-dd HH:mm:ss text at GMT+8, so 02:30 UTC is shown as
     * 10:30.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createdate;
}
