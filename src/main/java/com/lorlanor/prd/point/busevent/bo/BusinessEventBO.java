/*
 * Request body that attaches a list of chosen point events to one business, identified by its type
 * and ID; validation rejects a missing type or ID and a null or empty list.
 */
package com.lorlanor.prd.point.busevent.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/** 
 * @ClassName: BusinessEventBO
 */
@ApiModel(value = "公共积分事件规则")
@Data
@Validated
public class BusinessEventBO {

    @ApiModelProperty(value = "业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty(value = "业务ID")
    @NotNull
    private Long businessId;

    @ApiModelProperty(value = "选择积分事件列表")
    @NotEmpty
    private List<BusinessEventInsertBO> eventList;

}
