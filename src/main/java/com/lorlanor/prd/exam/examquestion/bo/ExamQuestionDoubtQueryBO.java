/*
 * Query parameters for question appeals: the paging fields inherited from PageBO plus filters for
 * exam arrangement ids and handling status; ExamQuestionDoubtPlusDao passes the whole object to
 * its grouped count statement.
 */
package com.lorlanor.prd.exam.examquestion.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * < 试题申诉查询BO>
 *
 */
@Data
@ApiModel(value="试题申诉查询BO")
public class ExamQuestionDoubtQueryBO extends PageBO {

    @ApiModelProperty(value = "考试id")
    private List<Long> arrangeIds;

    @ApiModelProperty(value = "处理状态~0：未阅，1：已阅读，2：同意申诉，3：驳回申诉")
    private Integer adminstatus;

    public ExamQuestionDoubtQueryBO() {}

    /**
     * Sets only the inherited page number and size; both filters stay null.
     */
    public ExamQuestionDoubtQueryBO(int pageNo, int pageSize) {
        this.setPageNumber(pageNo);
        this.setPageSize(pageSize);
    }
}
