package com.lorlanor.prd.appsecurity.user.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * One row of a user list sheet: a user picked by username, checked against the name.
 */
@Data
@ApiModel("用户列表导入model")
public class UserImportExcelModel extends BaseExcelModel {

	@ExcelProperty(value = "用户名", index = 0)
	private String username;

	@ExcelProperty(value = "姓名", index = 1)
	private String name;
}
