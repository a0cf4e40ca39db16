/*
 * Runs the bulk handler update through MyBatis. It packs the definition id list and the current
 * time into a parameter map, then executes the mapped statement named by this DAO's namespace plus
 * ".enabledHandler".
 */
package com.lorlanor.prd.sys.mqhandler.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.mqhandler.dao.ISysMqhandlerPlusDao;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SysMqhandlerPlusDao extends PrdBaseDao<SysMqhandler, Long, SysMqhandlerQuery> implements
		ISysMqhandlerPlusDao {

	@Override
	public Integer enabledHandler(List<Long> sysMqdefineIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sysMqdefineIds", sysMqdefineIds);
		// One Date is created per call, so every row the statement stamps gets the same
		// updatedate.
		params.put("updatedate", new Date());
		// The return value is whatever SqlSessionTemplate.update reports for this statement.
		return this.getSqlSessionTemplate().update(this.getNamespace() + ".enabledHandler", params);	
	}

	
}
