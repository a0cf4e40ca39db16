package com.lorlanor.tools.easyexcel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * What an Excel import read: rows in all, rows taken, rows refused, and where the refused rows
 * were written with their reasons.
 */
@ApiModel("Excel导入结果")
@Data
public class ExcelResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("读取总行数")
    private Integer readTotalNum;

    @ApiModelProperty("导入成功行数")
    private Integer readSuccessNum;

    @ApiModelProperty("错误行数")
    private Integer readErrorNum;

    @ApiModelProperty("错误数据Excel文件路径")
    private String errorExcelFilepath;
}
