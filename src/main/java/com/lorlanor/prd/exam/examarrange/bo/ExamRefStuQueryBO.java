/*
 * Holds the student-side paged query for exams linked to a business object, filtered by title,
 * refobjtype, refobjids and a scope of 1 all, 2 ongoing or 3 ended. Extra setters accept the
 * businesstype and businessId names and write into refobjtype and refobjids.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description "学员端-关联类-考试列表查询BO"
 */
@Data
@ApiModel(value="学员端-关联类-考试列表查询-ExamRefStuQueryBO")
public class ExamRefStuQueryBO extends PageBO {

    @ApiModelProperty("名称-模糊查询")
    private String title;

    @ApiModelProperty("关联类型")
    private Integer refobjtype;

    @ApiModelProperty("关联业务id")
    private String refobjids;

    @ApiModelProperty("查询范围1:全部,2:进行中考试,3:已结束考试")
    private Integer scope;

    public ExamRefStuQueryBO() {
    }

    public ExamRefStuQueryBO(int pageNumber, int pageSize) {
        this.setPageNumber(pageNumber);
        this.setPageSize(pageSize);
    }

    public ExamRefStuQueryBO(String title) {
        this.title = title;
    }

    public ExamRefStuQueryBO(String title, int pageNumber, int pageSize) {
        this.title = title;
        this.setPageNumber(pageNumber);
        this.setPageSize(pageSize);
    }

    @ApiModelProperty("关联业务类型-用以兼容产品标准命名-同refobjtype")
    public void setBusinesstype(Integer businesstype) {
        this.refobjtype = businesstype;
    }

    @ApiModelProperty("关联业务id-用以兼容产品标准命名-同refobjids")
    public void setBusinessId(Long businessId) {
        // Checked first because calling toString on a null Long would throw; 42 becomes "42", and
        // null clears refobjids.
        if (businessId != null) {
            this.refobjids = businessId.toString();
        } else {
            this.refobjids = null;
        }
    }

    @ApiModelProperty("返回非空scope(如果scope==null，则返回0)")
    public int getScopeInt() {
        // A null scope yields 0, outside the documented codes 1 to 3; a scope of 2 yields 2.
        return this.scope == null ? 0 : this.scope;
    }
}
