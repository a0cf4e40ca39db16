/*
 * Carries one domain's popup settings into the service: two 1/0 switches plus optional base64
 * images, which the service uploads and turns into stored picture paths on the entity.
 */
package com.lorlanor.prd.base.homepopup.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@ApiModel(value="首页高并发弹窗设置BO")
public class HomepopupBO {

    @ApiModelProperty(value="域ID")
    private Long domainId;

    @ApiModelProperty(value="考试高并发弹窗是否配置，1：打开 0：关闭")
    private Integer isexampopup;

    @ApiModelProperty(value="直播高并发弹窗是否配置，1：打开 0：关闭")
    private Integer islivepopup;

    @ApiModelProperty(value="电脑端学员首页背景图的base64")
    private String pcpicpathBase64;

    @ApiModelProperty(value="移动端学员首页背景图的base64")
    private String apppicpathBase64;

}
