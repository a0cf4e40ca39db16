/*
 * Defines the service contract for correction records: a paged management listing, insertion, and
 * single or bulk status changes, built on the generic base service.
 */
package com.lorlanor.prd.common.busicorrect.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectBO;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectQueryBO;
import com.lorlanor.prd.common.busicorrect.model.Busicorrect;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectMngVO;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IBusicorrectPlusService extends IPrdBaseService<Busicorrect, Long, BusicorrectQuery> {
	
	/**
	 * Returns one page of management view objects that match the query.
	 */
	Paging<BusicorrectMngVO> getMngVOList(@NotNull BusicorrectQueryBO busicorrectQueryBO); 
	
	/**
	 * 插入一条纠错信息
	 * @param busicorrectBO
	 * @param userId
	 * @param domainId
	 * @return
	 */
	Long txInsert(@NotNull BusicorrectBO busicorrectBO, @NotNull Long userId, @NotNull Long domainId);
	
	/**
	 * 更新纠错信息状态
	 * @param busicorrectId
	 * @param status
	 * @param userId
	 * @return
	 */
	Integer updateStatus(@NotNull Long busicorrectId, @NotNull Integer status, @NotNull Long userId);
	
	/**
	 * 批量更新纠错信息状态
	 * @param busicorrectIdList
	 * @param status
	 * @param userId
	 * @return
	 */
	Integer batchUpdateStatus(@NotNull List<Long> busicorrectIdList, @NotNull Integer status, @NotNull Long userId);

}
