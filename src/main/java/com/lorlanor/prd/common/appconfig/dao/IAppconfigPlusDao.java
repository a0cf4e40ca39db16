package com.lorlanor.prd.common.appconfig.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.vo.AppconfigQuery;

/**
 * common_appconfig接口.
 */
public interface IAppconfigPlusDao extends IPrdBaseDao<Appconfig, String, AppconfigQuery> {
  
}
