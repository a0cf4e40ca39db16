/*
 * Spring service that gets its create, read, update and query behaviour from PrdBaseService and
 * supplies the injected Busorgrank DAO as the store those inherited operations use.
 */
package com.lorlanor.prd.point.busorgrank.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.point.busorgrank.dao.IBusorgrankPlusDao;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;
import com.lorlanor.prd.point.busorgrank.service.IBusorgrankPlusService;
import com.lorlanor.prd.point.busorgrank.vo.BusorgrankQuery;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public  class BusorgrankPlusService extends PrdBaseService<Busorgrank, Long, BusorgrankQuery> implements IBusorgrankPlusService{

	@Resource
	private IBusorgrankPlusDao busorgrankPlusDao;
	
	/**
	 * The base service calls this hook for every persistence step, so the field must be injected
	 * before any of them run.
	 */
	@Override
	public IEntityDao<Busorgrank, Long, BusorgrankQuery> getEntityDao() {
		return busorgrankPlusDao;
	}

}
