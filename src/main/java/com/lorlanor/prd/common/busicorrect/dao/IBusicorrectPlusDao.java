/*
 * Declares data access for correction records: the generic base DAO operations keyed by Long, plus
 * a bulk status update that returns an Integer count.
 */
package com.lorlanor.prd.common.busicorrect.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.busicorrect.model.Busicorrect;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectQuery;

import java.util.List;

public interface IBusicorrectPlusDao extends IPrdBaseDao<Busicorrect, Long, BusicorrectQuery> {

	Integer batchUpdateStatus(List<Long> busicorrectIdList, Integer status, Long userId);
	
}
