package com.lorlanor.prd.appsecurity.resource.dao.imple;

import com.lorlanor.prd.appsecurity.resource.dao.IResourcePlusDao;
import com.lorlanor.prd.appsecurity.resource.model.Resource;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import org.springframework.stereotype.Repository;

/**
 * 资源Dao实现
 * 
 */
@Repository
public class ResourcePlusDao extends PrdBaseDao<Resource, Long, ResourceQuery> implements IResourcePlusDao {

}
