/*
 * Serializable data holder for one enrollment event sent through the API: Lombok's @Data generates
 * accessors, equals, hashCode and toString, and the Swagger annotations document each field.
 */
package com.lorlanor.prd.enroll.enroll.vo;

import com.lorlanor.prd.enroll.scope.vo.EnrollScopeVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@ApiModel("报名VO")
public class EnrollEnrollVO implements Serializable {

	/**
	 * Keep this value fixed so instances serialized earlier still deserialize after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = 8926744881810263893L;

	@ApiModelProperty("报名Id")
    private Long enrollId;
	
	@ApiModelProperty("标题")
    private String title;
	
	@ApiModelProperty("报名业务类型")
    private Integer type;
	
	@ApiModelProperty("报名业务ID")
    private Long relativeId;
	
	@ApiModelProperty("报名开始时间")
    private Date begintime;
	
	@ApiModelProperty("报名截止时间")
    private Date endtime;
	
	@ApiModelProperty("报名方式~0:学员报名,1:域集中报名")
    private Integer registration;
	
	/**
	 * Zero means no cap, so capacity checks must treat 0 as unlimited, not as full.
	 */
	@ApiModelProperty("报名限制人数~0为不限量")
    private Integer limitnum;
	
	@ApiModelProperty("审批类型~0:不需要审批,1:需要审批")
    private Integer audittype;
	
	@ApiModelProperty("报名说明")
    private String note;
	
	@ApiModelProperty("发布状态~1:已发布,0:未发布")
    private Integer status;
	
	@ApiModelProperty("是否全员参与~1:全员,0:指定报名范围")
    private Integer isfullparticipation;
	
	@ApiModelProperty("是否允许取消报名，1：是；0：否")
    private Integer isallowcancel;
	
	@ApiModelProperty("取消报名截止日期")
    private Date cancelenddate;
	
	/**
	 * The scope entries restrict who may enroll when isfullparticipation is 0.
	 */
	@ApiModelProperty("报名范围VO列表")
	private List<EnrollScopeVO> enrollScopeVOList ;
	
	@ApiModelProperty("是否启用报名条件 0:否 1:是")
	private Integer userule;
}
