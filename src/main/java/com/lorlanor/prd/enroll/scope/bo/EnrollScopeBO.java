/*
 * Carries one enrollment scope entry between layers: an entity of a given kind, picked by ID, plus
 * a quota that applies only to kinds other than a user.
 */
package com.lorlanor.prd.enroll.scope.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel("报名范围BO")
@Data
public class EnrollScopeBO {
    @ApiModelProperty("实体类型~1:用户,2:机构,3:域,4:岗位")
    private Integer entitytype;
    @ApiModelProperty("实体Id，比如用户ID，机构ID等")
    private Long entityId;
    @ApiModelProperty("报名人数限制~对用户之外的entityType有效")
    private Integer limitnum;
}
