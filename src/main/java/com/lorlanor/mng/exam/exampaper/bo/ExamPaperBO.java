/*
 * Carries a test paper's basic details as a Lombok data object, checking title, full mark and
 * paper method with bean validation, while sharing switches are kept as 1 or 0 integers.
 */
package com.lorlanor.mng.exam.exampaper.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 试卷——基本信息BO
 */
@ApiModel("试卷——基本信息BO")
@Data
public class ExamPaperBO {
    @ApiModelProperty("试卷Id")
    private Long paperId;

    @ApiModelProperty("标题")
    @NotNull
    private String title;

    @ApiModelProperty("满分")
    @NotNull
    private Integer fullmark;

    @ApiModelProperty("试卷类型：固定试卷1，按题型组卷2，按难度组卷3，按难度知识点组卷4，自由组卷6")
    @NotNull
    private Integer papermethod;

    @ApiModelProperty("所属科目")
    private Long subjectId;

    @ApiModelProperty("作者/出题人")
    private String authorname;

    @ApiModelProperty("备注")
    private String notes;


    @ApiModelProperty("开关：是否启用共享~1:启用,0:不启用")
    private Integer issetshare;

    @ApiModelProperty("是否共享给下级：1共享，0不共享")
    private Integer sharetosubcorp;

    @ApiModelProperty("开关：是否启用共享给指定域~1:启用,0:不启用")
    private Integer issetsharedomain;

    @ApiModelProperty("共享给指定域s")
    private List<Long> shareToDomainIds;

    @ApiModelProperty("在考试安排--试卷管理中--直接添加试卷用；其他场景不用")
    private Long arrangeId;

    @ApiModelProperty("试卷模板1，普通试卷0")
    private Integer istemplate;

    /**
     * Maps a null arrangeId to 0 so callers get a primitive without a null check; null gives 0L
     * and 42 gives 42L.
     */
    public long getArrangeIdLong(){
        return arrangeId == null ? 0 : arrangeId.longValue();
    }

    /**
     * Applies the same null-to-zero rule, so an unset istemplate reads as 0, an ordinary paper.
     */
    public int getIstemplateInteger(){
        return istemplate == null ? 0 : istemplate.intValue();
    }
}
