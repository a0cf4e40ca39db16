/*
 * Org view of a management domain, with 1/0 flags that say whether it is the default one and
 * whether it is the current one.
 */
package com.lorlanor.prd.appsecurity.domain.vo;

import com.lorlanor.prd.appsecurity.org.vo.OrgVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only these two flags and ignore the
 * OrgVO fields.
 */
@ApiModel(value = "管理域")
@Data
@EqualsAndHashCode(callSuper = false)
public class MngDomainVO extends OrgVO implements Serializable {
    private static final long serialVersionUID = -3907596507878802081L;

    @ApiModelProperty(value = "是否为默认的管理域，1：是；0：否")
    private Integer isDefMngDomain;

    @ApiModelProperty(value = "是否为当前管理域，1：是；0：否")
    private Integer isCurMngDomain;

    
}
