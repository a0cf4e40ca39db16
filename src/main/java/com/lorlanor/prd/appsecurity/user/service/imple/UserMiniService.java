/*
 * Looks up a user's id from a username by delegating to the user plus service. Spring caches each
 * result in the "exam" cache keyed by the username argument, so repeat calls skip the lookup.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.service.IUserMiniService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户miniService实现类.
 * </p>
 */
@Service
@CacheConfig(cacheNames = "exam")
public class UserMiniService implements IUserMiniService {

	// ---------------------- 引用 ----------------------
	/**
	 * 用户业务接口
	 */
	@Autowired
	private IUserPlusService userPlusService;

	// ---------------------- 定制方法 ----------------------
	@Override
	@Cacheable
	public Long getIdByUsername(String username) {
		// Null or empty names return null before any lookup, so getByUsername never sees them.
		if (null == username || username.isEmpty()) {
			return null;
		}

		// 用户不存在时返回null
		User user = userPlusService.getByUsername(username);
		return user == null ? null : user.getUserId();
	}
}
