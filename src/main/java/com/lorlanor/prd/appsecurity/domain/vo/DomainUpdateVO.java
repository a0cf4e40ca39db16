/*
 * Lombok-generated bean that reports domain data migration: overall progress, the total count, the
 * rows migrated so far, and the dictionary entries that failed.
 */
package com.lorlanor.prd.appsecurity.domain.vo;

import com.lorlanor.prd.common.appdict.vo.AppdictVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 域表更新VO
 *
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "域数据迁移VO")
public class DomainUpdateVO implements Serializable {

	private static final long serialVersionUID = -3629170526201375075L;

	/**
	 * Progress is a Double and the counts are Long objects, so each one stays null until it is
	 * set.
	 */
	@ApiModelProperty(value = "域数据迁移总进度", hidden = false)
    private Double progress;
	
	@ApiModelProperty(value = "域数据迁移总表数", hidden = false)
    private Long totalnum;
	
	@ApiModelProperty(value = "域数据迁移已经迁移行数", hidden = false)
    private Long updatenum;
	
	@ApiModelProperty(value = "域数据迁移错误的字典VO列表", hidden = false)
    private List<AppdictVO> errorAppdictVOList;

}
