/*
 * Page data returned to callers, with separate PC and mobile content and the business ID and type
 * the page is linked to. getStuInfo caches it in the "prd" cache, and getVOInfo nests it inside
 * UserwebpageVO.
 */
package com.lorlanor.prd.common.webpage.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 系统网页表VO
 */
@ApiModel("系统网页表VO")
@Data
public class WebpageVO implements Serializable {
    
    private static final long serialVersionUID = 6712477460658204528L;
    /**
     * 主键ID
     */
	@ApiModelProperty("主键ID")
    private Long webpageId;

    /**
     * 名称
     */
	@ApiModelProperty("名称")
    private String name;

    /**
     * 业务ID
     */
	@ApiModelProperty("业务ID")
    private Long businessId;

    /**
     * 业务类型
     */
	@ApiModelProperty("业务类型")
    private Integer businesstype;

    /**
     * PC端内容
     */
	@ApiModelProperty("PC端内容")
    private String pccontent;

    /**
     * 移动端内容
     */
	@ApiModelProperty("移动端内容")
    private String appcontent;
}
