/*
 * Carries one popup setting record for the API: on/off flags for exam and live popups plus PC and
 * mobile background image paths, with Lombok generating the accessors except the two flag getters
 * written below.
 */
package com.lorlanor.prd.base.homepopup.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 首页高并发弹窗设置VO
 *
 */
@ApiModel(value = "首页高并发弹窗设置VO")
@Data
public class HomepopupVO implements Serializable {

    private static final long serialVersionUID = 5403532525191760564L;

    @ApiModelProperty(value = "主键ID")
    private Long homepopupId;

    @ApiModelProperty(value = "域ID")
    private Long domainId;

    @ApiModelProperty(value = "考试高并发弹窗是否配置，1：打开 0：关闭")
    private Integer isexampopup;

    @ApiModelProperty(value = "直播高并发弹窗是否配置，1：打开 0：关闭")
    private Integer islivepopup;

    @ApiModelProperty(value = "电脑端学员首页背景图")
    private String pcpicpath;

    @ApiModelProperty(value = "移动端学员首页背景图")
    private String apppicpath;


    /**
     * An unset flag reads as 0, so callers see "closed" instead of null.
     */
    public Integer getIsexampopup() {
        return isexampopup==null?0:isexampopup;
    }

    public Integer getIslivepopup() {
        return islivepopup==null?0:islivepopup;
    }
}
