/*
 * Pairs an enrollment event with one user's enrollment record as a single serializable object for
 * an enrollment still awaiting the user; Lombok generates the accessors.
 */
package com.lorlanor.prd.enroll.enroll.vo;

import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("待报名VO")
public class EnrollingVO implements Serializable {

	private static final long serialVersionUID = -8510028330547666745L;
 
	@ApiModelProperty("报名信息")
	private EnrollEnrollVO enrollEnrollVO;
	
	@ApiModelProperty("用户报名信息")
	private EnrollUserVO enrollUserVO;
}
