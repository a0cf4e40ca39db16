package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * The result of reading a user list from Excel: the import counts and the users found.
 */
@ApiModel("用户Excel导入结果")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserExcelResultVO extends ExcelResultVO {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("匹配到的用户列表")
	private List<UserVO> userVOList;
}
