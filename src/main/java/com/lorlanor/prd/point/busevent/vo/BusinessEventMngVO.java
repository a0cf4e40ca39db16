/*
 * Row shape for the managed event list. The service's paged query fills it, and userVO is then set
 * from creatorId. The class annotation keeps creatorId out of JSON, so clients see the creator
 * only through userVO.
 */
package com.lorlanor.prd.point.busevent.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 公共积分事件列表VO
 *
 */
@Data
@ApiModel("公共积分事件列表VO")
@JsonIgnoreProperties("creatorId")
public class BusinessEventMngVO implements Serializable {
    private static final long serialVersionUID = -896849085334351782L;
    @ApiModelProperty("公共积分事件ID") private Long buseventId;
    @ApiModelProperty("业务类型") private Integer businesstype;
    @ApiModelProperty("业务id") private Long businessId;
    /**
     * Score is a Double, while the limit fields below are Integers.
     */
    @ApiModelProperty("积分值") private Double score;
    @ApiModelProperty("积分事件累积周期:0每天，1每周，2每月，3每季度，4每半年，5每年")
    private Integer cyclictype;
    /**
     * Like cyclicMaxnum and maxscore, the value 0 means no limit, not a limit of zero.
     */
    @ApiModelProperty("单次累积周期，最大可获得积分值。默认0，代表无限制") private Integer cyclicMaxscore;
    @ApiModelProperty("单次累积周期，最大可获得积分次数。默认0，代表无限制") private Integer cyclicMaxnum;
    @ApiModelProperty("积分事件最多可获得积分值，默认为0，代表不限制") private Integer maxscore;
    @ApiModelProperty("创建者用户ID") private Long creatorId;
    @ApiModelProperty("创建者用户VO") private UserVO userVO;
    @ApiModelProperty("创建时间") private Date createdate;
    @ApiModelProperty("系统积分事件ID") private Long eventId;
    @ApiModelProperty("积分事件名称") private String name;
}
