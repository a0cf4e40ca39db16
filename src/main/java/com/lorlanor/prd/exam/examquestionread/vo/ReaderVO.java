/*
 * Carries one grader or re-reviewer of an exam question, with weighting and progress counts,
 * organisation details and a shared-across-questions flag. Lombok's @Data generates the accessors,
 * and Swagger annotations describe each field for the API docs.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 阅卷人、复审人vo
 *
 */
@Data
@ApiModel(value = "阅卷人、复审人VO")
public class ReaderVO {

    @ApiModelProperty(value = "主键")
    private Long aqrId;

    @ApiModelProperty(value = "用户id")
    private Long readerId;

    @ApiModelProperty(value = "用户姓名--冗余字段")
    private String readername;

    @ApiModelProperty(value = "权重值-仅对权重阅卷有意义")
    private Integer weight;

    @ApiModelProperty(value = "已批阅数-仅对权重阅卷有意义")
    private Long readCount;

    @ApiModelProperty(value = "总回答数-仅对权重阅卷有意义")
    private Long totalReplyCount;

    @ApiModelProperty(value = "工号")
    private String usercode;

    @ApiModelProperty(value = "用户所属机构id")
    private Long orgId;

    @ApiModelProperty(value = "所属机构")
    private String orgFullname;

    /**
     * A primitive, so it reads false unless set, and Lombok names its getter isCommon.
     */
    @ApiModelProperty(value = "共同的(多题共同的阅卷人或复审人)")
    private boolean common;

    public ReaderVO() {
    }

    /**
     * Sets only the key, user, name and weight; counts, user code and organisation fields stay
     * null, and common stays false.
     */
    public ReaderVO(Long aqrId, Long readerId, String readername, Integer weight) {
        this.aqrId = aqrId;
        this.readerId = readerId;
        this.readername = readername;
        this.weight = weight;
    }
}
