/*
 * Swagger-documented detail view of a domain: the org detail fields it inherits, plus the
 * user-filter switch, the filter rule text and the orgs the domain manages.
 */
package com.lorlanor.prd.appsecurity.domain.vo;

import com.lorlanor.prd.appsecurity.org.vo.OrgDetailMngVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, Lombok's equals and hashCode compare only the three fields declared here
 * and ignore the inherited org fields.
 */
@ApiModel(value = "域详情VO")
@Data
@EqualsAndHashCode(callSuper = false)
public class DomainDetailMngVO extends OrgDetailMngVO implements Serializable {
    private static final long serialVersionUID = 3414746261561270955L;

    @ApiModelProperty(value = "是否启用用户过滤，0：停用，1：启用")
    private Integer filteruseron;

    @ApiModelProperty(value = "管辖机构范围")
    private List<OrgVO> orgVOList;

    @ApiModelProperty(value = "用户过滤规则")
    private String filteruserrule;


}
