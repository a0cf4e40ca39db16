package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.vo.UserextendQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * 用户扩展dao层接口
 */
@Validated
public interface IUserextendPlusDao extends IPrdBaseDao<Userextend, Long, UserextendQuery> {
	/**
	 * 根据用户ID，更新用户扩展信息
	 * @param userextend
	 * @return 更新数量
	 */
	public Integer updateUserextend(Userextend userextend);

	/**
	 * 更新用户管理域信息
	 * @param userId 用户ID
	 * @param defmngdomainId 域ID
	 * @return
	 */
	public Integer updateDefMngDomain(@NotNull Long userId, Long defmngdomainId);

}
