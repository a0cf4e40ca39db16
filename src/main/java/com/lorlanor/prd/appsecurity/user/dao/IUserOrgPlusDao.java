/*
 * Data-access contract for user-organization links. It clears all users of a control domain and
 * refills them from a user-filtering where-clause, and it counts the users of an organization.
 */
package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

@Validated
public interface IUserOrgPlusDao extends IPrdBaseDao<UserOrg, Map<String, Object>, UserOrgQuery> {
	/**
	 * 根据域ID删除全部控制域的用户
	 * 
	 * @param domainId
	 */
	void deleteAllFilteruserDomainUser(@NotNull Long domainId);

	/**
	 * 根据域ID新增全部控制域的用户
	 * 
	 * @param domainId
	 * @param whereSql 用户控制域sql
	 * @return
	 */
	int insertAllFilteruserDomainUser(@NotNull Long domainId, @NotBlank String whereSql);

	/**
	 * 根据机构获取用户数量
	 * @param orgId
	 * @return
	 */
	long getUserCount(@NotNull Long orgId);
}
