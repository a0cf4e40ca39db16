/*
 * Groups user filter rules into a list, with no validation on the list itself.
 */
package com.lorlanor.prd.appsecurity.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel("用户过滤规则集BO")
public class DomainuserrulesetBO {
    
	@ApiModelProperty("用户过滤规则")
    private List<DomainuserruleBO> domainuserruleList;

}
