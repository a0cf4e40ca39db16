package com.lorlanor.prd.appsecurity.group.imp;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.prd.base.annotation.ExcelImportNotBlank;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * One row of the group member import sheet: the orgcode of a member to add.
 */
@Data
@ApiModel("用户组成员导入model")
public class GroupMemberOrgImportExcelModel extends BaseExcelModel {

    @ExcelProperty(value = "部门编码", index = 0)
    @ExcelImportNotBlank("【部门编码】列不能为空")
    private String orgcode;
}
