/*
 * Holds paged query parameters for listing exams tied to a business object, with an optional fuzzy
 * title filter. isValid repeats the null and blank rules in code.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description "考试管理端关联业务查询BO"
 */
@Data
@ApiModel(value="考试管理端关联业务查询BO-ExamArrangeBusinessQueryBO")
public class ExamArrangeBusinessQueryBO extends PageBO {

    @ApiModelProperty("考试名称(模糊查询)")
    private String title;

    @NotNull
    @ApiModelProperty("业务类型，参考：BusinessOrigin")
    private Integer refobjtype;

    @NotBlank
    @ApiModelProperty("业务类型ID集合，多个用,分隔，一般只传一个值")
    private String refobjids;

    public boolean isValid() {
        return this.refobjtype != null && this.refobjids!=null && this.refobjids.length()>0;
    }
}
