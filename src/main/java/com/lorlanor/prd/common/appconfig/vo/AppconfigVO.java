/*
 * Serializable transfer object for one system parameter. Lombok @Data generates accessors, equals,
 * hashCode and toString for all six fields, and the Swagger annotations document each field.
 */
package com.lorlanor.prd.common.appconfig.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "系统参数配置VO")
public class AppconfigVO implements Serializable {

    private static final long serialVersionUID = 8391788525597564763L;

    @ApiModelProperty(value = "配置主键")
    private String configkey;
    @ApiModelProperty(value = "配置值")
    private String configvalue;
    @ApiModelProperty(value = "配置显示名称")
    private String configname;
    /**
     * The listed codes are documentation only; the field accepts any Integer.
     */
    @ApiModelProperty(value = "参数类型，100：学习参数~101：培训参数")
    private Integer type;
    @ApiModelProperty(value = "显示方式，1：滑动~2：文本~3：日期")
    private Integer display;
    @ApiModelProperty(value = "说明")
    private String coment;

}
