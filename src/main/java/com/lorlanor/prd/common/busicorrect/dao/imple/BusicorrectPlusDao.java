/*
 * Runs the bulk status update by packing the ids, status, operator and current time into one
 * parameter map for the namespaced batchUpdateStatus statement; all other operations come from the
 * base DAO.
 */
package com.lorlanor.prd.common.busicorrect.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.busicorrect.dao.IBusicorrectPlusDao;
import com.lorlanor.prd.common.busicorrect.model.Busicorrect;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BusicorrectPlusDao extends PrdBaseDao<Busicorrect, Long, BusicorrectQuery> implements IBusicorrectPlusDao {
	
	@Override
	public Integer batchUpdateStatus(List<Long> busicorrectIdList, Integer status, Long userId) {
		// Returns 0 without touching the database for a null or empty id list or a null status;
		// userId is not checked and may be passed on as null.
		if (ListUtil.isNullorEmpty(busicorrectIdList) || status==null) {
			return 0;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("busicorrectIdList", busicorrectIdList);
		params.put("status", status);
		params.put("operatorId", userId);
		params.put("operatedate", new Date());
		return getSqlSessionTemplate().update(getNamespace() + ".batchUpdateStatus", params);
	}
	
}
