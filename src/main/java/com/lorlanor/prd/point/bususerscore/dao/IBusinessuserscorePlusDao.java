package com.lorlanor.prd.point.bususerscore.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.bean.BusinessUserscoreSum;
import com.lorlanor.prd.point.bususerscore.model.Businessuserscore;
import com.lorlanor.prd.point.bususerscore.vo.BusinessuserscoreQuery;

import java.util.Date;

/**
 * Dao interface.
 */
public interface IBusinessuserscorePlusDao extends IPrdBaseDao<Businessuserscore, Long, BusinessuserscoreQuery> {
	/**
	 * 根据用户的业务，获取用户拥有的总分
	 *
	 * @param userId
	 * @param businessType
	 * @param businessId
	 * @param eventid
	 * @return Double
	 */
	Double getTotalScoreByUserIdBusId(Long userId, Integer businessType, Long businessId,Long eventid);

	/**
	 * 根据用户的业务，获取用户在时间段拥有的积分和
	 *
	 * @param userId
	 * @param businessType
	 * @param businessId
	 * @param beginDay
	 * @param endDay
	 * @param eventid
	 * @return BusinessUserscoreSum
	 */
    BusinessUserscoreSum getUserScoreInDay(Long userId, Integer businessType, Long businessId, Date beginDay, Date endDay,Long eventid);
}
