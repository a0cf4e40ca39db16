/*
 * Paged query for the point events attached to one business; type and ID are required, and equals
 * and hashCode compare only these two fields, ignoring the paging fields from PageBO.
 */
package com.lorlanor.prd.point.busevent.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/** 
 * @ClassName: BusinessEventQueryBO
 */
@ApiModel(value = "公共积分事件列表查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class BusinessEventQueryBO extends PageBO {

    @ApiModelProperty(value = "业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty(value = "业务ID")
    @NotNull
    private Long businessId;
}
