/*
 * Paging query parameters that add a list of paper ids to the page number and size inherited from
 * PageBO.
 */
package com.lorlanor.prd.exam.examquestion.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * < 试题知识点查询BO>
 *
 */
@Data
@ApiModel(value="试题知识点查询BO")
public class ExamQuestionknowledgeQueryBO extends PageBO {

    @ApiModelProperty(value = "试卷ids")
    private List<Long> paperIds;

    public ExamQuestionknowledgeQueryBO() {}

    /**
     * Fills only the inherited paging fields; paperIds stays null.
     */
    public ExamQuestionknowledgeQueryBO(int pageNo, int pageSize) {
        this.setPageNumber(pageNo);
        this.setPageSize(pageSize);
    }
}
