package com.lorlanor.prd.appsecurity.user.service;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户miniService接口.
 * </p>
 */
@Service
public interface IUserMiniService {

	// ---------------------- 定制方法 ----------------------

	/**
	 * 根据用户名返回id
	 * 
	 * @param username 用户名
	 * @return 用户id，用户名为空或用户不存在时返回null
	 */
	Long getIdByUsername(String username);

}
