/*
 * Typed DAO contract that binds the shared base DAO operations to Busorgrankbeforetoday records,
 * keyed by Long and filtered by BusorgrankbeforetodayQuery.
 */
package com.lorlanor.prd.point.busorgrankbeforeday.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;
import com.lorlanor.prd.point.busorgrankbeforeday.vo.BusorgrankbeforetodayQuery;

public interface IBusorgrankbeforetodayPlusDao extends IPrdBaseDao<Busorgrankbeforetoday, Long, BusorgrankbeforetodayQuery>{

}
