package com.lorlanor.prd.appsecurity.user.export.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * One row of the exported user permission list: the user, the management domain and the role.
 */
@Data
@ApiModel("用户权限导出model")
public class UserOrgRoleExcelModel extends BaseExcelModel {

	@ExcelProperty(value = "用户名", index = 0)
	private String username;

	@ExcelProperty(value = "姓名", index = 1)
	private String name;

	@ExcelProperty(value = "所属部门", index = 2)
	private String deptName;

	@ExcelProperty(value = "管理域", index = 3)
	private String mngDomainName;

	@ExcelProperty(value = "角色", index = 4)
	private String rolename;
}
