/*
 * Deletes error-log rows whose creation date falls in a given range. The two dates are wrapped in
 * a query object and passed to the mapped statement named deleteLog under this DAO's namespace,
 * which returns the number of deleted rows.
 */
package com.lorlanor.prd.sys.syserrorlog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.syserrorlog.dao.ISyserrorlogPlusDao;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogQuery;

import java.util.Date;

import org.springframework.stereotype.Repository;

/**
 * SYS_SYSERRORLOG表操作类
 * 
 *
 */
@Repository
public class SyserrorlogPlusDao extends PrdBaseDao<Syserrorlog, Long, SyserrorlogQuery> implements ISyserrorlogPlusDao {

	@Override
	public int deleteLog(Date createdateBegin, Date createdateEnd) {
		// The query object carries only the two bounds, so the mapped statement sees no other
		// filter.
		SyserrorlogQuery query = new SyserrorlogQuery();
		query.setCreatedateBegin(createdateBegin);
		query.setCreatedateEnd(createdateEnd);
		return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteLog", query);
	}

}
