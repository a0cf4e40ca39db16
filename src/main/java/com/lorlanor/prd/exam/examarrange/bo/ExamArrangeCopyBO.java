/*
 * Holds the parameters for copying an existing exam: the source arrangeId, which must be non-null,
 * plus an optional new business link, creator and domain. The constructors take the id alone or
 * the id with creator and domain.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description "考试复制信息"
 */
@Data
@ApiModel(value="考试复制BO")
public class ExamArrangeCopyBO {

    @ApiModelProperty("原考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("新关联业务类型")
    private Integer refobjtype;

    @ApiModelProperty("新关联业务id(s)")
    private String refobjids;

    @ApiModelProperty("新关联业务名称(可选)")
    private String refobjtitle;

    @ApiModelProperty("创建人")
    private Long creatorId;

    @ApiModelProperty("创建域")
    private Long domainId;

    /**
     * Declared explicitly because the other constructors would otherwise remove the default no-arg
     * one.
     */
    public ExamArrangeCopyBO() {
    }

    public ExamArrangeCopyBO(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public ExamArrangeCopyBO(Long arrangeId, Long creatorId, Long domainId) {
        this.arrangeId = arrangeId;
        this.creatorId = creatorId;
        this.domainId = domainId;
    }
}
