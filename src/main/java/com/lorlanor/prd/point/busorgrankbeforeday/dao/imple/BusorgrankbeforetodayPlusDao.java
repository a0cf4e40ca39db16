/*
 * Spring repository for Busorgrankbeforetoday rows that inherits every query and write operation
 * from PrdBaseDao under Long keys and BusorgrankbeforetodayQuery filters, adding no methods of its
 * own.
 */
package com.lorlanor.prd.point.busorgrankbeforeday.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.busorgrankbeforeday.dao.IBusorgrankbeforetodayPlusDao;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;
import com.lorlanor.prd.point.busorgrankbeforeday.vo.BusorgrankbeforetodayQuery;

import org.springframework.stereotype.Repository;

@Repository
public class BusorgrankbeforetodayPlusDao extends PrdBaseDao<Busorgrankbeforetoday, Long, BusorgrankbeforetodayQuery> implements IBusorgrankbeforetodayPlusDao {

}
