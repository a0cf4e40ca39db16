/*
 * Lightweight serializable resource category record for admin list responses, carrying only ID,
 * name, full name and sort number; Lombok @Data generates its accessors, equals, hashCode and
 * toString, and Swagger annotations describe each field.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 
 * <b>package：</b>com.lorlanor.prd.lms.resourcecategory.vo <br>
 * <b>类描述：</b><br>
 * 轻量级资源分类VO
 */
@ApiModel(value="管理端轻量级资源分类列表VO")
@Data
public class ResourcecategoryMiniVO implements Serializable {

	private static final long serialVersionUID = 728160181931780065L;

	@ApiModelProperty(value="资源分类ID")
	private Long rescategoryId;

	@ApiModelProperty(value="资源分类名称")
	private String name;

	@ApiModelProperty(value="资源分类完整名称，如：1级分类-2级分类-3级分类")
	private String fullname;

	@ApiModelProperty(value="排序号")
	private Integer ordernum;

}
