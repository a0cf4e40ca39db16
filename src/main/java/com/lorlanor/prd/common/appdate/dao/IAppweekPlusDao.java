package com.lorlanor.prd.common.appdate.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.appdate.model.Appweek;
import com.lorlanor.prd.common.appdate.vo.AppweekQuery;

import java.util.Map;

/**
 * <p>
 * AppweekDao接口.
 * </p>
 */
public interface IAppweekPlusDao extends IPrdBaseDao<Appweek, Map<String, Object>, AppweekQuery> {

	// ---------------------- 个性方法 ----------------------
	
	/**清空*/
	int deleteAll();
	
}
