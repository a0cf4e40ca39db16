/*
 * Serializable value object that pairs a business id with the path an Excel export is written to.
 * Lombok generates its accessors, equals, hashCode and toString.
 */
package com.lorlanor.tools.easyexcel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "基础导出ExcelVO")
public class ExportExcelVO implements Serializable {

    private static final long serialVersionUID = -4676944028694694369L;
    /**
     * 业务id
     */
    @ApiModelProperty(value = "业务Id")
    private Long businessId;

    /**
     * 导出excel路径
     */
    @ApiModelProperty(value = "导出excel路径")
    private String excelWritePath;


}
