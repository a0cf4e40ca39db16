/*
 * Serializable view of one user's enrollment scope for a business item. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and Swagger annotations describe each field.
 */
package com.lorlanor.prd.enroll.scopeuser.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("人员报名范围VO")
@Data
public class EnrollScopeUserVO implements Serializable {

    private static final long serialVersionUID = -3628787050168206879L;

    @ApiModelProperty("报名id")
    private Long enrollId;

    @ApiModelProperty("业务id")
    private Long businessId;

    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("是否可以进行自主报名 0:否 1:是")
    private Integer canEnroll;

    /**
     * No validation annotation limits this to the documented 0–3 codes.
     */
    @ApiModelProperty("用户报名状态 0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过")
    private Integer enrollStatus;

    public EnrollScopeUserVO() {

    }
}
