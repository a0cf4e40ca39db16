/*
 * Paged query input that carries a list of arrangement ids, which bean validation rejects when
 * null or empty, plus a shared user filter object.
 */
package com.lorlanor.prd.exam.examresult.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class PassUserQueryBO extends PageBO {

    /**
     * 考试ids
     */
    @NotEmpty
    @ApiModelProperty(value = "考试ids")
    private List<Long> arrangeIds;

    /**
     * 各业务用户查询公用查询条件类
     */
    @ApiModelProperty(value = "各业务用户查询公用查询条件类")
    private IncUser incUser;

}
