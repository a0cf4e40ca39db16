package com.lorlanor.prd.appsecurity.user.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * One row of a user list sheet keyed by the ten-digit employee number, which is the username.
 */
@Data
@ApiModel("员工号用户列表导入model")
public class MSUserImportExcelModel extends BaseExcelModel {

	@ExcelProperty(value = "十位员工号", index = 0)
	private String username;
}
