/*
 * Carries a student user's detail fields on top of UserStuVO for API responses, with Lombok @Data
 * generating accessors, equals, hashCode and toString. Dictionary-backed attributes come in pairs:
 * a Long code such as folk or education sits next to an AppdictMiniVO for display. Leader ids sit
 * beside UserMiniVO summaries in the same way, and each half of a pair is set separately. Jackson
 * writes birth as yyyy-MM-dd in GMT+8.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.common.appdict.vo.AppdictMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 学员用户信息表VO
 * <p>说明：继承UserStuVO</p>
 */
@Data
@ApiModel("学员用户信息")
public class UserDetailStuVO extends UserStuVO implements Serializable {

    /**
     * Fixed so that Java serialization keeps the same class version id when fields are added or
     * removed, instead of one computed from the class shape.
     */
    private static final long serialVersionUID = -2860515086058487810L;

    /**
     * 用户岗位VO集合 (存在一人多岗情况)
     */
    @ApiModelProperty("用户岗位VO集合(存在一人多岗情况)")
    private List<PositionVO> positionVOs;

    /**
     * 职级
     */
    @ApiModelProperty("职级")
    private Long userrank;

    /**
     * 职级VO
     */
    @ApiModelProperty("职级VO")
    private AppdictMiniVO userrankVO;

    /**
     * 政治面貌
     */
    @ApiModelProperty("政治面貌")
    private Long identitys;

    /**
     * 政治面貌VO
     */
    @ApiModelProperty("政治面貌VO")
    private AppdictMiniVO identitysVO;

    /**
     * 直属领导
     */
    @ApiModelProperty("直属领导")
    private List<Long> leaderIds;

    /**
     * 直属领导VO
     */
    @ApiModelProperty("直属领导VO")
    private List<UserMiniVO> leaderVO;

    /**
     * 有效状态，1:有效,0:无效
     */
    @ApiModelProperty(value = "有效状态，1:有效,0:无效")
    private Integer status;

    /**
     * 证件类型
     */
    @ApiModelProperty("证件类型")
    private Long cardtype;

    /**
     * 证件类型VO
     */
    @ApiModelProperty(value = "证件类型VO")
    private AppdictMiniVO cardtypeVO;

    /**
     * 民族
     */
    @ApiModelProperty("民族")
    private Long folk;

    /**
     * 民族VO
     */
    @ApiModelProperty(value = "民族VO")
    private AppdictMiniVO folkVO;

    /**
     * 出生日期
     */
    @ApiModelProperty("出生日期")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date birth;

    /**
     * 最高学历
     */
    @ApiModelProperty("最高学历")
    private Long education;

    /**
     * 最高学历VO
     */
    @ApiModelProperty("最高学历VO")
    private AppdictMiniVO educationVO;

    /**
     * 毕业院校
     */
    @ApiModelProperty("毕业院校")
    private String school;

    /**
     * 所学专业
     */
    @ApiModelProperty("所学专业")
    private String specialty;

    /**
     * Free-text remarks about the user.
     */
    @ApiModelProperty(value = "说明")
    private String note;

    /**
     * 数据创建途径，1:管理员页面录入;2:管理员导入;其它： 从其他系统同步过来
     */
    @ApiModelProperty(value = "数据创建途径，1:管理员页面录入;2:管理员导入;其它： 从其他系统同步过来")
    private Integer createway;

    /**
     * Contact email address; this class applies no format check to it.
     */
    @ApiModelProperty(value = "邮箱")
    private String email;

    /**
     * Whether the management entry is shown. As a Boolean wrapper it can be null when not filled,
     * which differs from false.
     */
    @ApiModelProperty(value = "是否有管理权限（看见管理入口）")
    private Boolean mng;

}
