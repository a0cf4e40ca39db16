/*
 * Describes one point event chosen for a business: the system event it is based on, its score, and
 * optional limits per accumulation cycle and in total, where zero means no limit.
 */
package com.lorlanor.prd.point.busevent.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/** 
 * @ClassName: BusinessEventInsertBO
 */
@ApiModel(value = "公共积分事件规则添加BO")
@Data
@Validated
public class BusinessEventInsertBO {

    @ApiModelProperty(value = "选择的系统积分事件ID")
    @NotNull
    private Long eventId;

    /**
     * 积分事件名称
     * */
    @ApiModelProperty(value = "积分事件名称")
    @NotNull
    private String name;

    /**
     * 积分事件编号
     * */
    @ApiModelProperty(value = "积分事件编号")
    @NotNull
    private String code;

    @ApiModelProperty(value = "积分值")
    @NotNull
    private Double score;

    /**
     * Codes 0 to 5 run from daily to yearly; like the other optional limits below, this field
     * carries no constraint and may be null.
     */
    @ApiModelProperty(value = "积分事件累积周期:0每天，1每周，2每月，3每季度，4每半年，5每年")
    private Integer cyclictype;

    /**
     * The per-cycle score cap and count cap are set separately; for example, cyclicMaxscore 0 with
     * cyclicMaxnum 3 allows three awards of any size in each cycle.
     */
    @ApiModelProperty(value = "单次累积周期，最大可获得积分值。默认0，代表无限制")
    private Integer cyclicMaxscore;

    @ApiModelProperty(value = "单次累积周期，最大可获得积分次数。默认0，代表无限制")
    private Integer cyclicMaxnum;

    @ApiModelProperty(value = "积分事件最多可获得积分值，默认为0，代表不限制")
    private Integer maxscore;

    @ApiModelProperty(value = "积分事件类型~1：标准类型通过事件计算获得积分,2：自定义类型直接用积分值获得积分~~")
    private Integer type;

    @ApiModelProperty(value = "每个业务实体只能获得一次~1：限制，0：不限制~~")
    private Integer limitonce;
}
