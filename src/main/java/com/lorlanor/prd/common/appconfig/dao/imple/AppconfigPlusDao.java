package com.lorlanor.prd.common.appconfig.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.appconfig.dao.IAppconfigPlusDao;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.vo.AppconfigQuery;

import org.springframework.stereotype.Repository;

/**
 * common_appconfig实现类.
 */

@Repository
public class AppconfigPlusDao extends PrdBaseDao<Appconfig, String, AppconfigQuery> implements IAppconfigPlusDao {
  
}
