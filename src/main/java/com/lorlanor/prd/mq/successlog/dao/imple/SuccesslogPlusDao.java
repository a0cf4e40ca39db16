/*
 * Implements the success log DAO by passing each call to a named mapped statement under the DAO's
 * namespace. Arguments travel in a map, and the statements bind them by key name.
 */
package com.lorlanor.prd.mq.successlog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.mq.sendlog.vo.MqHandlelogMngVO;
import com.lorlanor.prd.mq.successlog.dao.ISuccesslogPlusDao;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.vo.SuccesslogQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The dao class of Successlog.
 */
@Repository
public class SuccesslogPlusDao
	extends PrdBaseDao<Successlog, Long, SuccesslogQuery>
	implements ISuccesslogPlusDao {
	
	public List<MqHandlelogMngVO> getHandleMngVOList(String mqGkey) {
		Map<String, Object> params = new HashMap<String, Object>();
        // The key is gkey, not mqGkey, because the mapped statement reads the value under this
        // name; renaming one side alone breaks the binding.
        params.put("gkey",mqGkey);
        return this.getSqlSessionTemplate().selectList(this.getNamespace() + ".getHandleMngVOList", params);
		
	}
	
	public void deletelog(Date reserveDate) {
		Map<String, Object> params = new HashMap<String, Object>();
        params.put("reserveDate", reserveDate);
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteLogByDate", params);
	}

	@Override
	public void deletelog(Date beginDate, Date endDate) {
		Map<String, Object> params = new HashMap<String, Object>();
        // Both bounds are passed as given, including null. Whether the range is inclusive is
        // decided by the deleteLogByRangeDate statement.
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteLogByRangeDate", params);
		
	}
	
}
