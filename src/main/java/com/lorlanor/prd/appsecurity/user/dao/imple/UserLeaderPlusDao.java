/*
 * MyBatis-backed implementation of the user-leader DAO. The inherited base class supplies the
 * generic operations, and this class adds removal by user id.
 */
package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.prd.appsecurity.user.dao.IUserLeaderPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserLeader;
import com.lorlanor.prd.appsecurity.user.vo.UserLeaderQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * T_USER_LEADER:用户上级表（Dao实现类）
 */
@Repository
public class UserLeaderPlusDao extends PrdBaseDao<UserLeader, Map<String,Object>,UserLeaderQuery> implements IUserLeaderPlusDao {

	@Override
	public Integer deleteByUserId(Long userId) {
		// Runs the namespaced deleteByUserId statement with the bare id and returns the number of
		// rows the database reports as deleted.
		return getSqlSessionTemplate().delete(getNamespace()+".deleteByUserId", userId);
		
	}

}
