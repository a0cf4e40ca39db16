/*
 * Serializable read view of a single position. It holds every field of PositionBO plus the
 * parent's name, the full path, the domain, the creator and the creation time.
 */
package com.lorlanor.prd.appsecurity.position.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * One position with all its fields and its parent's name.
 */
@ApiModel("岗位详情")
@Data
public class PositionDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("岗位编码")
    private String code;

    @ApiModelProperty("岗位名称")
    private String name;

    @ApiModelProperty("岗位级别")
    private Integer grade;

    @ApiModelProperty("岗位职责")
    private String duty;

    @ApiModelProperty("任职要求")
    private String requirement;

    @ApiModelProperty("岗位特征")
    private String feather;

    @ApiModelProperty("备注")
    private String note;

    @ApiModelProperty("所属机构ID")
    private Long orgId;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("父岗位ID")
    private Long parentId;

    /**
     * Carried beside parentId so the parent can be shown by name without a second lookup by id.
     */
    @ApiModelProperty("父岗位名称")
    private String parentName;

    @ApiModelProperty("类型")
    private Integer type;

    @ApiModelProperty("标签,逗号分隔")
    private String label;

    @ApiModelProperty("全路径")
    private String fullpath;

    @ApiModelProperty("所属域ID")
    private Long domainId;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    @ApiModelProperty("创建时间")
    private Date createdate;
}
