/*
 * Implements the batch delete by handing the ids and the current time to a mapped statement in
 * this DAO's namespace.
 */
package com.lorlanor.prd.point.busevent.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.busevent.dao.IBusinesseventPlusDao;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.busevent.vo.BusinesseventQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BusinesseventPlusDao extends PrdBaseDao<Businessevent, Long, BusinesseventQuery> implements IBusinesseventPlusDao{

	@Override
	public Integer deleteBatch(List<Long> buseventIds) {
		// Null or empty input returns 0 with no database call, so the statement never receives an
		// empty id list.
		if (buseventIds != null && !buseventIds.isEmpty()) {
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("buseventIds", buseventIds);
			params.put("deletedate", new Date());
			// Returns the affected-row count that the MyBatis update reports.
			return this.getSqlSessionTemplate().update(this.getNamespace() + ".deleteBatch", params);
		} else {
			return 0;
		}
	}
}
