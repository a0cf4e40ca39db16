/*
 * Paged admin query for one dictionary's entries, inheriting paging fields from PageBO. Validation
 * requires categoryId and parentId, while domainId and isvalId may be null.
 */
package com.lorlanor.prd.common.appdict.vo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("管理端字典数据查询BO")
@Data
public class AppdictQueryBO extends PageBO {
	@NotNull
    @ApiModelProperty("字典Id")
	private Long categoryId;

	@NotNull
    @ApiModelProperty("字典数据父Id,如果从根开始查询该值为0")
	private Long parentId;

    @ApiModelProperty("用户所在管理域Id")
	private Long domainId;
    
    @ApiModelProperty("是否启用:1启用 0不启用")
	private Integer isvalId;
    
	/**
	 * Primitive booleans cannot be null, so both flags remain true unless a request explicitly
	 * sets them to false.
	 */
	@ApiModelProperty("是否包含上级域,选择字典数据时使用 为空时默认为true")
	boolean domainIdIncUp = true;
	
	@ApiModelProperty("是否查询根域9002数据,选择字典数据时使用 为空时默认为true")
	boolean rootDomainIdInc = true;

	public boolean getDomainIdIncUp() {
		return domainIdIncUp;
	}

	public boolean getRootDomainIdInc() {
		return rootDomainIdInc;
	}

}
