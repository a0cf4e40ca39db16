/*
 * Describes one row of the organisation import sheet, binding each field to a fixed column
 * position from 0 to 10. The code, name and parent-code columns carry an ExcelImportNotBlank
 * message for empty cells. The type column is read through OrgIsdomainConverter, which maps 域 to 1
 * and 普通机构 to 0 and rejects any other text; that rejection is reported with the ExcelErrorMsg
 * text.
 */
package com.lorlanor.prd.appsecurity.org.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.prd.base.annotation.ExcelErrorMsg;
import com.lorlanor.prd.base.annotation.ExcelImportNotBlank;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all eleven fields; the level
 * stays text here as orglevelstr, while Org holds it as an Integer.
 */
@Data
@ApiModel("机构导入model")
public class OrgImportExcelModel extends BaseExcelModel {

	// 机构编码
	@ExcelProperty(value="机构编码", index = 0)
	@ExcelImportNotBlank("【机构编码】列不能为空")
	private String orgcode;

	// 机构名称
	@ExcelProperty(value="机构名称", index = 1)
	@ExcelImportNotBlank("【机构名称】列不能为空")
	private String orgname;
	// 机构类型 0：普通机构  1：域
	@ExcelErrorMsg("【机构类型】列值不合法，此列只能填写：普通机构、域")
	@ExcelProperty(value="机构类型", converter = OrgIsdomainConverter.class, index = 2)
	private Integer isdomain;
	
	// 父机构编码
	@ExcelProperty(value="父机构编码", index = 3)
	@ExcelImportNotBlank("【父机构编码】列不能为空")
	private String parentcode;

    // 父机构名称
    @ExcelProperty(value="父机构名称", index = 4)
    private String parentname;

    // 机构等级
	@ExcelProperty(value="机构等级", index = 5)
	private String orglevelstr;

	// 排序号
	@ExcelProperty(value="排序号", index = 6)
	private Integer ordernum;

	// 地址
	@ExcelProperty(value="地址", index = 7)
	private String address;

	// 联系人
	@ExcelProperty(value="联系人", index = 8)
	private String contact;

	// 电话
	@ExcelProperty(value="电话", index = 9)
	private String phone;

	// 说明
	@ExcelProperty(value="说明", index = 10)
	private String note;

}
