/*
 * Holds what an export needs: the business id, the path the Excel file is written to, and a map of
 * data for the export run, which @JsonIgnore keeps out of Jackson's JSON output.
 */
package com.lorlanor.prd.base.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 公共导出VO
 *
 */
@ApiModel(value = "公共导出VO")
@Data
public class ExportExcelVO implements Serializable {

    private static final long serialVersionUID = 8794654226325427001L;

    @ApiModelProperty(value = "业务Id")
    private Long businessId;

    @ApiModelProperty(value = "导出excel路径")
    private String excelWritePath;

    @JsonIgnore
    @ApiModelProperty(value = "方法数据执行的map")
    private Map<String, Object> dateMap;


}
