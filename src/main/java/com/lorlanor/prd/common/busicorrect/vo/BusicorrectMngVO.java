/*
 * One row of the management list of corrections. It shows the reported item (type, id, name), the
 * content, the handling status and its time, and the reporter as creatorId plus a nested UserVO.
 * It is Serializable.
 */
package com.lorlanor.prd.common.busicorrect.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * One correction in the management list, with the reporting user.
 */
@ApiModel("纠错管理端列表VO")
@Data
public class BusicorrectMngVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    private Long busicorrectId;

    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @ApiModelProperty("业务ID")
    private Long businessId;

    @ApiModelProperty("业务名称")
    private String name;

    @ApiModelProperty("纠错内容")
    private String content;

    /**
     * 0 means not yet handled; 1 and 2 are the outcomes BusicorrectStatusBO can set.
     */
    @ApiModelProperty("处理状态~0:未处理 1:属实 2:不属实")
    private Integer status;

    @ApiModelProperty("处理时间")
    private Date operatedate;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    @ApiModelProperty("创建时间")
    private Date createdate;

    /**
     * The reporting user's details; creatorId carries the same person's id.
     */
    @ApiModelProperty("创建人")
    private UserVO userVO;
}
