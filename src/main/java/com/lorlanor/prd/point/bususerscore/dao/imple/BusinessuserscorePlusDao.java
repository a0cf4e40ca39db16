/*
 * Runs two MyBatis read statements over user score records. Each method packs its arguments into a
 * parameter map and calls selectOne on the statement named by the inherited namespace plus the
 * method name, then casts the single result to the declared type.
 */
package com.lorlanor.prd.point.bususerscore.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.bean.BusinessUserscoreSum;
import com.lorlanor.prd.point.bususerscore.dao.IBusinessuserscorePlusDao;
import com.lorlanor.prd.point.bususerscore.model.Businessuserscore;
import com.lorlanor.prd.point.bususerscore.vo.BusinessuserscoreQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Dao interface imple.
 */
@Repository
public class BusinessuserscorePlusDao extends PrdBaseDao<Businessuserscore, Long, BusinessuserscoreQuery> implements IBusinessuserscorePlusDao {
	@Override
	public Double getTotalScoreByUserIdBusId(final Long userId, final Integer businessType, final Long businessId,final Long eventid) {
        // The map keys, including the lowercase businesstype and buseventId, must match the
        // parameter names used by the mapped statement, so renaming one here without changing the
        // mapper breaks the query.
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("userId",userId);
        params.put("businesstype",businessType);
        params.put("businessId",businessId);
        params.put("buseventId",eventid);
		// selectOne returns null when the statement yields no row and throws if it yields more
		// than one.
		return (Double)getSqlSessionTemplate().selectOne(getNamespace() + ".getTotalScoreByUserIdBusId", params);
    }

	@Override
	public BusinessUserscoreSum getUserScoreInDay(final Long userId, final Integer businessType, final Long businessId, final Date beginDay, final Date endDay,final Long eventid){
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("userId",userId);
        params.put("businesstype",businessType);
        params.put("businessId",businessId);
        // Both bounds are passed unchanged and the mapped statement decides whether they are
        // inclusive; the service can pass a null begin date when the event has no cycle type.
        params.put("beginDay",beginDay);
        params.put("endDay",endDay);
        params.put("buseventId",eventid);
		return (BusinessUserscoreSum)getSqlSessionTemplate().selectOne(getNamespace() + ".getUserScoreInDay", params);
  }
}
