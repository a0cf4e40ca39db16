package com.lorlanor.prd.common.appdate.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.appdate.model.Appdate;
import com.lorlanor.prd.common.appdate.vo.AppdateQuery;

import java.util.Date;

/**
 * <p>
 * AppdateDao接口.
 * </p>
 */
public interface IAppdatePlusDao extends IPrdBaseDao<Appdate, Date, AppdateQuery> {

	// ---------------------- 个性方法 ----------------------
	
	/**清空*/
	int deleteAll();
}
