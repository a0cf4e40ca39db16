/*
 * Collects optional filters for a paged search of test papers and takes its paging fields from
 * PageBO.
 */
package com.lorlanor.mng.exam.exampaper.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 试卷检索BO
 */
@ApiModel("试卷检索BO")
@Data
public class ExamPaperQueryBO extends PageBO {
    @ApiModelProperty("关键字搜索")
    private String kw;

    @ApiModelProperty("试卷名称/标题")
    private String title;

    @ApiModelProperty("试卷类型：固定试卷1，按题型组卷2，按难度组卷3，按难度知识点组卷4，自由组卷6")
    private Integer papermethod;

    @ApiModelProperty("所属科目")
    private Long subjectId;

    /**
     * Both date bounds are read as day-only strings in GMT+8, so each becomes midnight of that day
     * in that zone.
     */
    @ApiModelProperty("创建日期-开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createdateBegin;

    @ApiModelProperty("创建日期-结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createdateEnd;

    @ApiModelProperty("所属域")
    private Long domainId;

    /**
     * Being a primitive boolean, this defaults to false when absent, unlike the nullable filters
     * around it.
     */
    @ApiModelProperty("是否包含下级域")
    private boolean domainIdIncSub;

    @ApiModelProperty("状态：1发布，0未发布")
    private Integer status;

}
