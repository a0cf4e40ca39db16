/*
 * Maps one row of a user-import spreadsheet onto fields for EasyExcel, binding each field to a
 * fixed column position from 0 to 12 together with its header text. The sex and political-status
 * cells pass through custom converters into numeric codes, and the entry date is parsed with the
 * yyyy-MM-dd pattern. Username, name and department code carry not-blank annotations. The
 * remaining fields carry error-message annotations whose texts state the allowed values or length
 * limits.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import com.lorlanor.prd.base.annotation.ExcelErrorMsg;
import com.lorlanor.prd.base.annotation.ExcelImportNotBlank;
import com.lorlanor.tools.easyexcel.converter.IdentitysConverter;
import com.lorlanor.tools.easyexcel.converter.SexStatusConverter;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "导入用户")
@Data
public class UserDataImportExcelModel extends BaseExcelModel {

    /**
     * 用户名
     */
    @ExcelProperty(value = "用户名", index = 0)
    @ExcelImportNotBlank("【用户名】列不能为空")
    private String username;

    /**
     * 用户编号
     */
    @ExcelProperty(value = "用户编号", index = 1)
    @ExcelErrorMsg("【用户编号】列值不合法")
    private String usercode;

    /**
     * 姓名
     */
    @ExcelProperty(value = "姓名", index = 2)
    @ExcelImportNotBlank("【姓名】列不能为空")
    private String name;

    /**
     * 性别
     */
    @ExcelErrorMsg("【性别】列值不合法，此列只能填写：男、女")
    @ExcelProperty(value = "性别", index = 3, converter = SexStatusConverter.class)
    private Integer sex;

    /**
     * 直属部门编号
     */
    @ExcelProperty(value = "直属部门编号", index = 4)
    @ExcelImportNotBlank("【直属部门编号】列不能为空")
    private String orgcode;

    /**
     * Unlike the department code beside it, the department name at column 5 has neither a
     * not-blank nor an error-message annotation, so an empty cell simply leaves it null.
     */
    @ExcelProperty(value = "直属部门名称", index = 5)
    private String orgname;

    /**
     * 政治面貌
     */
    @ExcelProperty(value = "政治面貌", index = 6, converter = IdentitysConverter.class)
    @ExcelErrorMsg("【政治面貌】列值不合法，此列只能填写：中共党员、中共预备党员、团员、群众、其他")
    private Long identitys;

    /**
     * 入职日期
     */
    @DateTimeFormat("yyyy-MM-dd")
    @ExcelErrorMsg("【入职日期】列值不合法，此列只能输入日期，如：2022-05-17")
    @ExcelProperty(value = "入职日期", index = 7)
    private Date workdate;

    /**
     * 身份证件类型
     */
    @ExcelProperty(value = "证件类型", index = 8)
    @ExcelErrorMsg("【证件类型】列值不合法")
    private String cardtype;

    /**
     * 身份证件号
     */
    @ExcelProperty(value = "证件号", index = 9)
    @ExcelErrorMsg("【证件号】列值不合法，证件号长度不能超过20")
    private String cardnum;

    /**
     * 邮箱
     */
    @ExcelProperty(value = "邮箱", index = 10)
    @ExcelErrorMsg("【邮箱】列值不合法，邮箱长度不能超过30")
    private String email;

    /**
     * 电话（手机号）
     */
    @ExcelProperty(value = "手机", index = 11)
    @ExcelErrorMsg("【手机】列值不合法，手机长度不能超过20")
    private String cellphone;

    /**
     * EasyExcel reads this field by index 12, so the header text need not match, but a shifted or
     * missing column puts other data here.
     */
    @ExcelProperty(value = "gkey", index = 12)
    @ExcelErrorMsg("【gkey】列值不合法")
    private String gkey;

}
