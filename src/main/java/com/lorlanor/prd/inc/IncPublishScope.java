package com.lorlanor.prd.inc;

import java.util.List;

import lombok.Data;

/**
 * 发布范围
 */
@Data
public class IncPublishScope {
    /**
     * 业务类型
     */
	private Integer incbusinesstype;
    
    /**
     * 指定业务发布
     */
	private Long incbusinessId;
	
    /**
     * 批量指定业务类型
     */
	private List<Integer> incbusinesstypes;
	
    /**
     * 机构
     */
	private List<Long> incOrgIds;
}
