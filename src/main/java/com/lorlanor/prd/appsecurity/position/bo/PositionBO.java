/*
 * Request body for creating or updating a position. Unlike the position VOs it is not
 * Serializable, and it has no fullpath, domainId, creatorId or createdate, which only the read
 * views carry.
 */
package com.lorlanor.prd.appsecurity.position.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Insert and update request of a position.
 */
@ApiModel("岗位BO")
@Data
public class PositionBO {

    @ApiModelProperty("岗位ID,修改时必填")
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

    /**
     * Links positions into the parent-child tree that PositionVO.children shows.
     */
    @ApiModelProperty("父岗位ID")
    private Long parentId;

    @ApiModelProperty("类型")
    private Integer type;

    /**
     * Several labels travel as one comma-separated string, not as a list.
     */
    @ApiModelProperty("标签,逗号分隔")
    private String label;
}
