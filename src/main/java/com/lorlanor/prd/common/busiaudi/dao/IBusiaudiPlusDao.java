package com.lorlanor.prd.common.busiaudi.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiQuery;

import java.util.Date;
import java.util.List;

/**
 * BUSIAUDI信息定义表
 */
public interface IBusiaudiPlusDao extends IPrdBaseDao<Busiaudi, Long, BusiaudiQuery> {

	/**
	 * Soft-deletes every row tied to one business id and type. The implementation returns 0 and
	 * runs nothing when either is null.
	 */
	int logicDeleteByBusinessIdAndBusinesstype(Long businessId, Integer businesstype);
	
	int logicDeleteByIds(List<Long> BusiaudiIdList);

	int phiDeleteByIds(List<Long> BusiaudiIdList);

	/**
	 * Only the two keys are required. The refresh values may be null.
	 */
	int updateRefreshData(Long businessId,Integer businesstype,Date lastrefreshenddate,Long lastrefreshspentms,Date nextrefreshdate);

	/**
	 * 根据业务数据权限信息获取用户ID
	 * @param businessId 业务数据Id
	 * @param businesstype 业务数据类型
	 * @param userTableName 表名
	 * @param userColumnName 字段名
	 * @return 用户ID列表
	 */
	List<Long> getUserIdsFromUser(Long businessId,Integer businesstype, String userTableName, String userColumnName);

	/**
	 * 根据业务数据权限信息获取用户ID
	 * @param orgId 机构或维度节点Id
	 * @param businessId 业务数据Id
	 * @param userTableName 表名
	 * @param userColumnName 字段名
	 * @return 用户ID列表
	 */
	List<Long> getUserIdsFromOneOrgOrDomainIncludeSub(Long orgId, Long businessId, String userTableName, String userColumnName);

	/**
	 * 根据业务数据权限信息获取维度域下的用户ID
	 * @param businessId 访问域权限数据的业务ID
	 * @param businesstype 访问域权限数据的业务类型
	 * @param userTableName 用户表名
	 * @param userColumnName 用户表字段
	 * @return 用户ID列表
	 */
	List<Long> getUserIdsFromDomainIncludeSub(Long businessId,Integer businesstype, String userTableName, String userColumnName);

	/**
	 * 根据业务数据权限信息获取维度域下的用户ID
	 * @param businessId 访问域权限数据的业务ID
	 * @param businesstype 访问域权限数据的业务类型
	 * @param userTableName 用户表名
	 * @param userColumnName 用户表字段
	 * @return 用户ID列表
	 */
	List<Long> getUserIdsFromDomainNotIncludeSub(Long businessId,Integer businesstype, String userTableName, String userColumnName);

	/**
	 * Moves rows from one business id and type pair to another and returns the affected row count,
	 * or 0 if any argument is null.
	 */
	Integer replaceBusiness(Long businessId, Integer businesstype, Long newBusinessId, Integer newBusinesstype);

}
