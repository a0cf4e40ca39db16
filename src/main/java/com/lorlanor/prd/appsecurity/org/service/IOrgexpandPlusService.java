package com.lorlanor.prd.appsecurity.org.service;

import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.vo.OrgexpandQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 组织信息扩展表
 */
@Service
@Validated
public interface IOrgexpandPlusService extends IPrdBaseService<Orgexpand, Map<String, Object>, OrgexpandQuery> {

	/**
	 * Neither argument is constrained, so a null list or a null beginOrgId reaches the
	 * implementation.
	 */
	boolean hasBeginEnd(List<Long> idpathList, Long beginOrgId);

	/**
	 * 单个删除
	 * 
	 * @param orgId orgId
	 * @return delete_number
	 */
	int deleteExpandBySingle(Long orgId);

	/**
	 * 全量展开域 自己
	 *
	 * @return insert_number
	 */
	int expandAllSelf();

	/**
	 * 增量展开域 自己
	 *
	 * @return insert_number
	 */
	int expandSelf(Org richScope);

	/**
	 * 域范围向下展开
	 *
	 * @return insert_number
	 */
	int expandDown(Org richScope);

	/**
	 * 域范围向上展开
	 *
	 * @return insert_number
	 */
	int expandUp(Org richScope);

	/**
	 * 单个展开域
	 * @param richScope 域对象
	 */
	int expandBySingle(Org richScope);

	/**
	 * Overload of expandBySingle that takes an id instead of an Org.
	 */
	int expandBySingle(Long orgId);

	/**
	 * 重建视图
	 */
	int updateAllPro();

	/**
	 * The ids list is unconstrained, unlike getIdPath below, so null or empty lists are passed
	 * through.
	 */
	List<Orgexpand> endByIds(List<Long> ids);

	/**
	 * An empty or null orgIds list, or a blank type, fails validation before the lookup runs.
	 */
	List<Orgexpand> getIdPath(@NotEmpty List<Long> orgIds, @NotBlank String type);

	/**
	 * @param orgId   所选值
	 * @param orgType 1 用户域 2 域
	 */
	List<Orgexpand> getIdPath(@NotNull Long orgId, @NotBlank String orgType);

	/**
	 * 获取idpath list - 【组织树】
	 * @param orgId   选择值
	 * @param orgType 1 用户域 2 域
	 */
	List<Orgexpand> getRealOrgIdPath(@NotNull Long orgId, @NotBlank String orgType);

	/**
	 * 获取idpath list - 【域树】
	 * @param orgId   选择值
	 * @param orgType 1 用户域 2 域
	 */
	List<Orgexpand> getDomainIdPath(@NotNull Long orgId, @NotBlank String orgType);

	Orgexpand getRealOrgexpand(@NotNull long orgId, @NotNull Long enterpriseId);

	/**
	 * Same as getRealOrgexpand: the primitive orgId cannot be null, so only enterpriseId is
	 * checked for null.
	 */
	Orgexpand findRealOrgexpand(@NotNull long orgId, @NotNull Long enterpriseId);

	List<Orgexpand> findUpAndSelfIds(@NotNull Long orgId);

	/**
	 * 增量更新
	 *
	 * @param orgId 参考组织ID
	 * @param type  1 按照参考组织新增 1-1 | 2 按照参考组织下级的使用机构域新增 1-2n
	 */
	void updateIncr(@NotNull Long orgId, @NotNull Integer type);

	/**
	 * Both arguments are required, as in updateIncr.
	 */
	void updateIncrSelectAddDomain(@NotNull Long orgId, @NotNull Integer type);

	/**
	 * 域表选择框 【增量】 支持域树新增和建机构选择域
	 *
	 * @param orgId 自己所属的企业
	 */
	void updateAllPlus(@NotNull Long orgId);

	/**
	 * 删除增量历史数据
	 *
	 * @param orgId 当前删除组织
	 */
	void deleteByIncrHisData(@NotNull Long orgId);

	/**
	 * 全量配置视图重建
	 */
	void updateAll();

	/**
	 * 配置域表数据（企业选择域）批量删除
	 * 
	 * @param parentId 需要剔除-项目根组织数据
	 * @param endOrgId 项目根组织ID
	 */
	int deleteByParentIdEndorgId(@NotNull Long parentId, @NotNull Long endOrgId);

	/**
	 * 全量收件域公开域重建
	 */
	void fullRefreshAllDomain();

	/**
	 * 配置域删除
	 *
	 * @param orgId 组织ID
	 */
	int deleteByBeginOrEndOrgId(@NotNull Long orgId);

	/**
	 * 按idpath删除
	 *
	 * @param orgId 组织ID
	 */
	int deleteByIdpath(@NotNull Long orgId);

	/**
	 * Both ids are required; a null in either fails validation before the implementation runs.
	 */
	List<Long> getRealIdPathList(@NotNull Long orgId, @NotNull Long beginOrgId);

	/**
	 * Both ids are required; a null in either fails validation before the implementation runs.
	 */
	List<Orgexpand> getOrgexpand(@NotNull Long orgId, @NotNull Long realOrgId);

}
