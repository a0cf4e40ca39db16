/*
 * Links the yesterday-ranking data layer to the generic PrdBaseService, so the inherited service
 * operations act on Busorgrankbeforetoday entities keyed by Long and described by
 * BusorgrankbeforetodayQuery.
 */
package com.lorlanor.prd.point.busorgrankbeforeday.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.point.busorgrankbeforeday.dao.IBusorgrankbeforetodayPlusDao;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;
import com.lorlanor.prd.point.busorgrankbeforeday.service.IBusorgrankbeforetodayPlusService;
import com.lorlanor.prd.point.busorgrankbeforeday.vo.BusorgrankbeforetodayQuery;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商家昨日排名统计服务接口实现类
 * 
 */
@Service
public class BusorgrankbeforetodayPlusService
		extends
		PrdBaseService<Busorgrankbeforetoday, Long, BusorgrankbeforetodayQuery>
		implements IBusorgrankbeforetodayPlusService {

	@Resource
	private IBusorgrankbeforetodayPlusDao busorgrankbeforetodayPlusDao;

	@Override
	public IEntityDao<Busorgrankbeforetoday, Long, BusorgrankbeforetodayQuery> getEntityDao() {
		// The injected DAO is handed back unchanged.
		return busorgrankbeforetodayPlusDao;
	}

}
