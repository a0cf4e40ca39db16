/*
 * Carries a managed user for the admin side, adding identity card, rank, political status,
 * ethnicity, birth and hire dates, and positions to the inherited UserVO fields; Lombok's @Data
 * generates the accessors, equals, hashCode and toString. Each dictionary-backed attribute comes
 * as a Long code plus an AppdictMiniVO holding its resolved entry.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.common.appdict.vo.AppdictMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @ClassName:UserMngVO
 * @Description:管理端用户VO
 */
@ApiModel("管理端用户VO")
@Data
public class UserMngVO extends UserVO implements Serializable
{
    private static final long serialVersionUID = -3399807102061897952L;

    @ApiModelProperty("证件类型")
    private Long cardtype;

    @ApiModelProperty("证件类型VO")
    private AppdictMiniVO cardtypeVO;

    @ApiModelProperty("证件编号")
    private String cardnum;

    @ApiModelProperty("用户岗位VO集合(存在一人多岗情况)")
    private List<PositionVO> positionVOs;

    @ApiModelProperty("职级")
    private Long userrank;

    @ApiModelProperty("职级VO")
    private AppdictMiniVO userrankVO;

    @ApiModelProperty("政治面貌")
    private Long identitys;

    @ApiModelProperty("政治面貌VO")
    private AppdictMiniVO identitysVO;

    @ApiModelProperty("出生日期")
    private Date birth;

    @ApiModelProperty("民族")
    private Long folk;

    @ApiModelProperty("民族VO")
    private AppdictMiniVO folkVO;

    @ApiModelProperty("入职日期")
    private Date workdate;

    /**
     * Boxed Integer, so null means unset rather than invalid; the annotation gives 1 as valid and
     * 0 as invalid.
     */
    @ApiModelProperty("有效状态，1:有效,0:无效")
    private Integer status;
}
