package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.UserPosition;
import com.lorlanor.prd.appsecurity.user.vo.UserPositionQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * T_USER_POSITION:用户岗位表（Dao接口）
 */
@Validated
public interface IUserPositionPlusDao extends IPrdBaseDao<UserPosition, Map<String,Object>, UserPositionQuery> {
	/**
	 * 根据用户ID删除岗位
	 * @param userId
	 * @return
	 */
	Integer deleteByUserId(@NotNull Long userId);
}
