/*
 * Implements the user-extension DAO with namespaced MyBatis statements for a full extension update
 * and for changing a user's default management domain.
 */
package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.prd.appsecurity.user.dao.IUserextendPlusDao;
import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.vo.UserextendQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户扩展dao层实现类
 */
@Repository
public class UserextendPlusDao extends PrdBaseDao<Userextend, Long, UserextendQuery> implements IUserextendPlusDao  {

	/**
	 * 更新用户扩展表
	 * 
	 */
	@Override
	public Integer updateUserextend(Userextend userextend) {
		// The whole object is the parameter, and the statement picks the user id and fields from
		// it.
		return getSqlSessionTemplate().update(getNamespace() + ".updateUserextend", userextend);
	}

	@Override
	public Integer updateDefMngDomain(Long userId, Long defmngdomainId) {
		// Unlike userId, defmngdomainId has no @NotNull, so a null value reaches the statement as
		// is.
		Map<String,Object> params= new HashMap<>();
		params.put("userId", userId);
		params.put("defmngdomainId", defmngdomainId);
		return getSqlSessionTemplate().update(getNamespace() + ".updateDefMngDomain", params);
	}
}
