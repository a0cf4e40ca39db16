package com.lorlanor.prd.appsecurity.resource.dao;

import com.lorlanor.prd.appsecurity.resource.model.Resource;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

/**
 * 资源Dao接口类
 */

public interface IResourcePlusDao extends IPrdBaseDao<Resource, Long, ResourceQuery> {
}
