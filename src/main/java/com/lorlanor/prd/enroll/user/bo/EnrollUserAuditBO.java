package com.lorlanor.prd.enroll.user.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 报名用户BO,用于批量审批报名用户
 *
 */
@ApiModel(value = "报名用户审批BO,用于批量审批报名用户")
@Data
@EqualsAndHashCode(callSuper = false)
public class EnrollUserAuditBO extends EnrollUserBO {

    /**
     * 报名审批状态~0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过
     */
    @NotNull
    @ApiModelProperty(value = "报名审批状态~0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过")
    private Integer status;

    /**
     * 报名用户ID列表,需要跟userIds属性一致
     */
    @NotEmpty
    @ApiModelProperty(value = "报名用户ID列表，需要跟userIds属性一致")
    private List<Long> enrolluserIds;
}
