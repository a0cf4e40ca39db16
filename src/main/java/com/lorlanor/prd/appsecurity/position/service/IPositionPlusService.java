/*
 * Declares the position service on top of the generic base service for Position, keyed by Long and
 * queried through PositionQuery. It covers label lookup, insert, update and delete in a
 * parent-child tree, sibling ordering, lookup by code, child listings with optional domain
 * scoping, name search and counting. Where Spring method validation is active, @Validated makes
 * the javax.validation constraints on parameters apply when the bean is called.
 */
package com.lorlanor.prd.appsecurity.position.service;

import com.lorlanor.prd.appsecurity.position.bo.PositionBO;
import com.lorlanor.prd.appsecurity.position.bo.PositionOrderNumBO;
import com.lorlanor.prd.appsecurity.position.model.Position;
import com.lorlanor.prd.appsecurity.position.vo.PositionDetailVO;
import com.lorlanor.prd.appsecurity.position.vo.PositionMiniVO;
import com.lorlanor.prd.appsecurity.position.vo.PositionQuery;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IPositionPlusService extends IPrdBaseService<Position, Long, PositionQuery> {

    /**
     * Splits the single position's comma-separated label field into a list.
     */
    public List<String> getLables(Long positionId);
    
    public List<String> getLables(List<Long> positionIds);
    
    public Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull PositionBO positionBO);

	public Integer update(@NotNull PositionBO positionBO);
	
	public Integer delete(@NotNull Long positionId);
	
	/**
	 * The implementation returns 0 rather than null when the parent has no children.
	 */
	public Integer getMaxOrderNum(@NotNull Long parentId);
	
	public Integer updateOrderNum(@NotEmpty List<PositionOrderNumBO> positionOrderNumBOList);
    
    public PositionDetailVO getInfo(@NotNull Long positionId);
    
    public Position getByCode(@NotBlank String code);

    public Position getByMatchCode(@NotBlank String matchCode);

    public List<PositionMiniVO> getChildrenMiniVOList(@NotNull Long parentId);
    
    public List<PositionVO> getChildrenVOList(@NotNull Long parentId);

    public List<PositionMiniVO> getChildrenMiniVOList(@NotNull Long domainId, @NotNull Long parentId);

    public List<PositionVO> getChildrenVOList(@NotNull Long domainId, @NotNull Long parentId);

    /**
     * Returns the matches together with their ancestors, nested as a tree.
     */
    public List<PositionVO> searchPosition(@NotNull Long domainId, @NotNull String name);

	public long count(@NotNull Long enterpriseId);
}
