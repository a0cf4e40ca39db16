/*
 * Links the daily-ranking data layer to the generic PrdBaseService, so the inherited service
 * operations act on Busorgrankday entities keyed by Long and described by BusorgrankdayQuery.
 */
package com.lorlanor.prd.point.busorgrankday.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.point.busorgrankday.dao.IBusorgrankdayPlusDao;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;
import com.lorlanor.prd.point.busorgrankday.service.IBusorgrankdayPlusService;
import com.lorlanor.prd.point.busorgrankday.vo.BusorgrankdayQuery;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商家日排名统计服务接口实现类
 * 
 */
@Service
public class BusorgrankdayPlusService extends
		PrdBaseService<Busorgrankday, Long, BusorgrankdayQuery> implements
		IBusorgrankdayPlusService {

	/**
	 * Resolved by field name first, then by type, so keep this name matched to the DAO bean when
	 * renaming either.
	 */
	@Resource
	private IBusorgrankdayPlusDao busorgrankdayPlusDao;

	@Override
	public IEntityDao<Busorgrankday, Long, BusorgrankdayQuery> getEntityDao() {
		return busorgrankdayPlusDao;
	}

}
