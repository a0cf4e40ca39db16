package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.vo.UserQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * t_user:用户表（Dao接口）
 */
@Validated
public interface IUserPlusDao extends IPrdBaseDao<User, Long, UserQuery> {
	/**
	 * 根据用户名获取用户对象
	 * 
	 * @param username 用户名
	 * @return 用户对象
	 */
	public User getByUsername(String username);

	/**
	 * 根据用户编码获取用户对象
	 * 
	 * @param usercode 用户编码
	 * @return 用户对象
	 */
	public User getByUsercode(String usercode);

	/**
	 * 更新用户信息
	 * 
	 * @param user 用户信息
	 * @return 影响记录数
	 */
	public Integer updateUser(@NotNull User user);

	/**
	 * 批量修改用户状态
	 * 
	 * @param userIds 用户Id
	 * @param status  状态值
	 * @return 影响记录数
	 */
	public Integer updateStatusBatch(@NotEmpty List<Long> userIds, @NotNull Integer status);

	/**
	 * 批量删除用户
	 * 
	 * @param userIds 用户Id
	 * @return 影响记录数
	 */
	public Integer deleteBatch(@NotEmpty List<Long> userIds);

	/**
	 * 根据用户名的列表获取用户的列表
	 * 
	 * @param usernameList 用户名列表
	 * @return 用户列表
	 */
	public List<User> getListByUsernameList(@NotNull List<String> usernameList);

	/**
	 * 根据用户编码的列表获取用户的列表
	 * 
	 * @param usercodeList 用户编码列表
	 * @return 用户列表
	 */
	public List<User> getListByUsercodeList(@NotNull List<String> usercodeList);

	/**
	 * 根据用户编码获取用户集合
	 * @param usercode 用户编码
	 * @return
	 */
	List<User> getListByUsercode(@NotBlank String usercode);
}
