package com.lorlanor.prd.appsecurity.group.dao.imple;

import com.lorlanor.prd.appsecurity.group.dao.ITgroupPlusDao;
import com.lorlanor.prd.appsecurity.group.model.Group;
import com.lorlanor.prd.appsecurity.group.vo.GroupQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import org.springframework.stereotype.Repository;

/**
 * Group数据层实现类.
 */
@Repository
public class TgroupPlusDao extends PrdBaseDao<Group, Long, GroupQuery> implements ITgroupPlusDao {
}
