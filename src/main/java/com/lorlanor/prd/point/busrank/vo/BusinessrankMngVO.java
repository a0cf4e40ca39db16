/*
 * Row of the admin rank list, with accessors generated by Lombok. creatorId is kept out of JSON,
 * and the service fills userVO from it after paging. The two level fields both expose ranking,
 * because of the getter written out below.
 */
package com.lorlanor.prd.point.busrank.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 公共积分等级列表VO
 **/
@ApiModel(value = "公共积分等级列表VO")
@JsonIgnoreProperties("creatorId")
@Data
public class BusinessrankMngVO implements Serializable {

    private static final long serialVersionUID = -896849085334351782L;
    /**
     * 主键id
     */
    @ApiModelProperty(value = "公共积分等级主键ID")
    private Long busrankId;

    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    private Integer businesstype;

    /**
     * 业务id
     */
    @ApiModelProperty(value = "业务id")
    private Long businessId;

    /**
     * 级别
     */
    @ApiModelProperty(value = "级别")
    private Integer ranking;

    /**
     * 级别
     */
    @ApiModelProperty(value = "级别")
    private Integer rank;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 起始值~包含~
     */
    @ApiModelProperty(value = "起始值~包含~")
    private Integer startvalue;

    /**
     * 结束值~不包含~
     */
    @ApiModelProperty(value = "结束值~不包含~")
    private Integer endvalue;

    /**
     * 等级图片文件地址
     */
    @ApiModelProperty(value = "等级图片文件地址")
    private String picfile;

    /**
     * 创建者用户ID
     */
    @ApiModelProperty(value = "创建者用户ID")
    private Long creatorId;

    /**
     * 创建者用户VO
     */
    @ApiModelProperty(value = "创建者用户VO")
    private UserVO userVO;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createdate;

    /**
     * rank 取 ranking 的值
     */
    public Integer getRank() {
        // Replaces the Lombok getter, so a value stored with setRank never comes back out. Any
        // reader of rank, JSON included, sees ranking.
        return ranking;
    }


}
