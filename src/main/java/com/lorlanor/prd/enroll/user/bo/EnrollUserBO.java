package com.lorlanor.prd.enroll.user.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 报名用户BO,用于新增报名用户
 *
 */
@ApiModel(value = "报名用户BO,用于新增报名用户")
@Data
public class EnrollUserBO {


    /**
     * 报名Id
     */
    @NotNull
    @ApiModelProperty("报名Id")
    private Long enrollId;

    /**
     * 用户ID列表
     */
    @NotEmpty
    @ApiModelProperty("用户ID列表")
    private List<Long> userIds;
}
