package com.lorlanor.prd.appsecurity.org.service;

import com.lorlanor.prd.appsecurity.org.bo.OrgOrderNumBO;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 组织树 PLUS Service about Torgtree
 */
@Service
@Validated
public interface IOrgtreePlusService extends IPrdBaseService<Orgtree, Map<String, Object>, OrgtreeQuery> {

    /**
     * Callers get a deprecation warning. The query argument is unconstrained.
     */
    @Deprecated
    List<Orgtree> getAll(OrgtreeQuery query);

    /**
     * 通过Parentid获取下级.
     * 
     * @param parentId 上级ID
     * @return Orgtree
     */
    List<Orgtree> findSon(@NotNull Long parentId);

    /**
     * 通过Parentid获取下级并模块过滤.
     * 
     * @param parentId 上级ID
     * @param moduleId 模块id
     * @return Orgtree
     */
    List<Orgtree> findSon(@NotNull Long parentId, Integer moduleId);

    /**
     * enterpriseId is required. modular may be null, since it carries no constraint.
     */
    List<Orgtree> getSon(@NotNull Long enterpriseId, Integer modular);

    /**
     * 得到管理员负责的实际组织ID
     * 
     * @param adminId 管理员ID
     */
    List<Long> findMngRealorgIds(@NotNull Long adminId);

    /**
     * 通过[企业内部]OrgID按类型获取组织树
     * 
     * @param realOrgId 实际组织ID
     * @param linktype  类型
     */
    List<Orgtree> getByOrgIdLinktype(@NotNull Long realOrgId, Integer linktype);

    /**
     * 通过[企业内部]orgIds获取组织树
     * 
     * @param orgIds 实际组织ID列表
     */
    List<Orgtree> getByOrgIds(@NotNull List<Long> orgIds);

    /**
     * 新增组织树节点
     * @param userId
     * @param orgId
     * @param realOrgId
     * @param orderNum
     * @param linktype
     */
	void txInsertSelective(@NotNull Long userId, @NotNull Long orgId, @NotNull Long realOrgId,Integer orderNum, @NotNull Integer linktype);

	/** 新增选择域.
	 * 
     * @param userId
     * @param orgId
     * @param realOrgId
     * @param orderNum
     * @param linktype
     */
	void txInsertSelectDomain(@NotNull Long userId, @NotNull Long orgId, @NotNull Long realOrgId, Integer orderNum, @NotNull Integer linktype);

	/**
	 * 更新组织树上级.
	 * 
	 * @param orgId
	 * @param parentId
	 * @param linktype
	 */
	Integer txUpdateSelective(@NotNull Long orgId, @NotNull Long parentId,Integer linktype);

	/**
	 * 从range删除
	 * 
	 * @param endOrgId
	 * @param orgId
	 * @param linktype
	 */
	void txDeleteDomainRange(@NotNull Long endOrgId, @NotNull Long orgId, @NotNull Integer linktype);

	/**
	 * 删除选择域
	 * 
	 * @param orgId
	 * @param parentId
	 * @param linktype
	 */
	int txDeleteSelectDomain(Long orgId, Long parentId, @NotNull Integer linktype);

	/**
	 * 获取info.
	 * @return Orgtree
	 */
	Orgtree getInfo(@NotNull Long endOrgId, @NotNull Long orderNum, @NotNull Integer linktype);

	/**
	 * 更新域范围
	 *
	 * @param endOrgId   企业ID
	 * @param orgId      组织ID
	 * @param idpathlist sorted idpathList
	 */
	int txUpdateDomainRange(@NotNull Long endOrgId, @NotNull Long orgId, List<Long> idpathlist);

	/**
	 * Gets the max ordernum.
	 * @param parentId parentId
	 * @return the max ordernum
	 */
	Integer getMaxOrdernum(@NotNull Long parentId);

	/**
	 * 更新排序.
	 * @param orgOrderNums
	 */
	Integer updateOrderNum(@NotEmpty List<OrgOrderNumBO> orgOrderNums);

	/**
	 * A null orgId fails validation before the implementation runs.
	 */
	List<Orgtree> findRealByOrgId(@NotNull Long orgId);

	/**
	 * Takes no arguments, so no validation applies. The Integer result is whatever the
	 * implementation returns.
	 */
	Integer deleteRubbishOrgtree();

	/**
	 * 查询下级.
	 * @param parentId 上级ID
	 * @return the domain son
	 */
	List<Orgtree> getDomainSon(@NotNull Long parentId);

	/**
	 * 查询指定组织所有下级 .
	 * @param parentId 上级ID
	 * @return 下级
	 */
	List<Orgtree> findAllSon(@NotNull Long parentId);

	/**
	 * A null or empty mngOrgIdPath fails validation before the implementation runs.
	 */
	List<Orgtree> getMngRangeContain(@NotEmpty List<Long> mngOrgIdPath);

	/**
	 * A null or empty mngOrgIdPath fails validation before the implementation runs.
	 */
	List<Orgtree> getSelectContain(@NotEmpty List<Long> mngOrgIdPath);

}
