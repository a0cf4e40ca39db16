/*
 * Full dictionary entry as services return it. It is Serializable, so it can travel or be stored
 * as bytes. parentId and fullpath place it in the tree, and children stays null unless a tree is
 * built from it.
 */
package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * One dictionary entry as the services hand it out; children nests the entries below it when a
 * tree is built.
 */
@ApiModel("系统字典数据")
@Data
public class AppdictVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("字典数据ID")
    private Long appdictId;

    @ApiModelProperty("所属域ID")
    private Long domainId;

    @ApiModelProperty("字典数据编号")
    private String code;

    @ApiModelProperty("字典名称")
    private String name;

    @ApiModelProperty("字典值")
    private Long val;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("字典Id")
    private Long categoryId;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    /**
     * Path of this entry in the tree. AppdictPlusDao.updateChildrenFullpath rewrites descendants'
     * paths from an old parent path to a new one.
     */
    @ApiModelProperty("全路径")
    private String fullpath;

    @ApiModelProperty("是否启用:1启用,0未启用")
    private Integer isvalId;

    @ApiModelProperty("描述")
    private String comments;

    /**
     * Nests entries of the same type, so a tree can be any depth; null on flat lists.
     */
    @ApiModelProperty("子字典数据")
    private List<AppdictVO> children;
}
