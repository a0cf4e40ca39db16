package com.lorlanor.prd.common.appdate.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.appdate.model.Appmonth;
import com.lorlanor.prd.common.appdate.vo.AppmonthQuery;

import java.util.Map;

/**
 * <p>
 * AppmonthDao接口.
 * </p>
 */
public interface IAppmonthPlusDao extends IPrdBaseDao<Appmonth, Map<String, Object>, AppmonthQuery> {
	
	// ---------------------- 个性方法 ----------------------
	
	/**清空*/
	int deleteAll();
	
}
