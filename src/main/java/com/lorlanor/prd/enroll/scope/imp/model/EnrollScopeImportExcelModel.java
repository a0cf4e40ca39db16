/*
 * Maps one row of the per-organization bulk enrollment import sheet by column position:
 * organization code, organization name, and the seat quota, which is the only required column.
 */
package com.lorlanor.prd.enroll.scope.imp.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.prd.base.annotation.ExcelImportNotBlank;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("各单位集中报名导入类")
@EqualsAndHashCode(callSuper = false)
@Data
public class EnrollScopeImportExcelModel extends BaseExcelModel {
    @ExcelProperty(value = "机构编号", index = 0)
    private String orgcode;
    
    @ExcelProperty(value = "机构名称", index = 1)
    private String orgname;

    /**
     * Bound by index 2, so the quota is read from the third column whatever its header says; the
     * two organization columns carry no not-blank marker.
     */
    @ExcelProperty(value = "报名人数名额", index = 2)
    @ExcelImportNotBlank("【报名人数名额】列不能为空")
    private Integer limitnum;
}
