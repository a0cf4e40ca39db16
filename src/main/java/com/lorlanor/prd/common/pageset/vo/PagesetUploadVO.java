/*
 * Serializable Lombok data holder pairing a page path string with a Date; Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.lorlanor.prd.common.pageset.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Where an uploaded page package was unpacked, and when.
 */
@ApiModel("页面配置上传包VO")
@Data
public class PagesetUploadVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动包首页路径")
    private String path;

    @ApiModelProperty("上传时间")
    private Date date;
}
