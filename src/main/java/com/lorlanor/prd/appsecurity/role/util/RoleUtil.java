/*
 * Static helpers that read roles through the RolePlusService bean taken from the Spring context.
 * setRoleVO attaches RoleVO objects to a caller's list by role id, and getRole fetches a single
 * Role.
 */
package com.lorlanor.prd.appsecurity.role.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.service.IRolePlusService;
import com.lorlanor.prd.appsecurity.role.service.imple.RolePlusService;
import com.lorlanor.prd.appsecurity.role.vo.RoleDetailVO;
import com.lorlanor.prd.appsecurity.role.vo.RoleVO;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * 角色相关util方法
 */
public class RoleUtil {

	/**
	 * 根据角色ID查询角色信息填充到VO对象中,并设置到原对象中
	 * 
	 * @param originVOList 原数组
	 * @param getRoleIdFunc 获取RoleId的function对象
	 * @param setRoleVOFunc 设置RoleVO的function对象
	 */
	public static <VO> void setRoleVO(List<VO> originVOList, Function<VO, Long> getRoleIdFunc,
			BiConsumer<VO, RoleVO> setRoleVOFunc) {
		// Null or empty input returns before any lookup, so the service is never called.
		if (ListUtil.isNullorEmpty(originVOList)) {
			return;
		}
		//获取roleIdList
		List<Long> roleIdList = IdUtil.getIds(originVOList, getRoleIdFunc);
		roleIdList = ListUtil.removeDuplicate(roleIdList);
		
		//将roleVO设置到原数组中
		IRolePlusService rolePlusService = SpringUtil.getBean(RolePlusService.class);
		// A single batch query loads every id, and the results are keyed by
		// RoleDetailVO.getRoleId. Each element is then matched by a map lookup instead of a query
		// per element.
		List<RoleVO> roleVOList = rolePlusService.findVOsByIds(roleIdList, RoleVO.class);
		Map<Long, RoleVO> roleVOMap = ConvertUtil.listToMap(roleVOList, RoleDetailVO::getRoleId);
		for (VO vo : originVOList) {
			// Null elements are skipped. An element whose role id has no loaded role keeps its
			// current value, because the setter is not called for it.
			if (vo == null) {continue;}
			RoleVO roleVO = roleVOMap.get(getRoleIdFunc.apply(vo));
			if (roleVO == null) {continue;}
			setRoleVOFunc.accept(vo, roleVO);
		}
	}
	
	/**
	 * 根据roleId查询角色数据
	 */
	public static Role getRole(Long roleId) {
		// A null id yields null without fetching the service bean.
		if (roleId == null) {
			return null;
		}
		IRolePlusService rolePlusService = SpringUtil.getBean(RolePlusService.class);
		return rolePlusService.findById(roleId);
	}
}
