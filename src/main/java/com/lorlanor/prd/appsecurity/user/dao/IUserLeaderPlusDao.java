/*
 * Data-access contract for user-leader rows: it adds to the shared base DAO a delete keyed by user
 * id that returns the affected row count.
 */
package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.UserLeader;
import com.lorlanor.prd.appsecurity.user.vo.UserLeaderQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

public interface IUserLeaderPlusDao extends IPrdBaseDao<UserLeader, Map<String,Object>, UserLeaderQuery> {
	/**
	 * 根据用户ID删除上级用户
	 * @param userId
	 * @return
	 */
	Integer deleteByUserId(Long userId);
}
