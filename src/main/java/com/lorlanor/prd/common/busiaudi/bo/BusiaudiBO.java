/*
 * Request body that sets the audience scopes of one business record. The record is identified by
 * its business type and ID, and bean validation requires both.
 */
package com.lorlanor.prd.common.busiaudi.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <b>功能名：BusiaudiBO</b><br>
 * <b>说明：</b><br>
 * 公共受众关系BO
 */
@Data
@ApiModel(value = "公共受众关系BO")
public class BusiaudiBO {

    @ApiModelProperty("关联的业务类型, 具体见BusinessOrigin类")
    @NotNull(message = "关联的业务类型不能为空")
    private Integer businesstype;

    @ApiModelProperty("业务ID~比如培训班ID、考试ID")
    @NotNull(message = "业务id不能为空")
    private Long businessId;

    /**
     * Keep null separate from an empty list when mapping or defaulting this field. The two values
     * mean different things to the receiver.
     */
    @ApiModelProperty("范围列表，传null不做变化，传空数组清空")
    private List<BusiaudiScopeBO> scopeList;

}
