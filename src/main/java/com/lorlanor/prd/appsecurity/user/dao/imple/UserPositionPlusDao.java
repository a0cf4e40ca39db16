/*
 * MyBatis-backed implementation of the user-position DAO. It adds to the inherited generic
 * operations a removal of a user's positions by user id.
 */
package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.prd.appsecurity.user.dao.IUserPositionPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserPosition;
import com.lorlanor.prd.appsecurity.user.vo.UserPositionQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * T_USER_POSITION:用户岗位表（Dao实现类）
 */
@Repository
public class UserPositionPlusDao extends PrdBaseDao<UserPosition, Map<String,Object>,UserPositionQuery> implements IUserPositionPlusDao {
	
	@Override
	public Integer deleteByUserId(Long userId) {
		// Passes the bare id to the namespaced deleteByUserId statement and returns how many
		// position rows were deleted.
		return getSqlSessionTemplate().delete(getNamespace()+ ".deleteByUserId", userId);
		
	}


}
