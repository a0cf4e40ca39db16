/*
 * Adds two operations to the generic base DAO: an update keyed by a topic definition id, and a
 * single-row lookup by parent id, level and value.
 */
package com.lorlanor.prd.sys.mqdefine.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineQuery;

/**
 * <p>
 * SYS_MQDEFINE DAO Interface
 * </p>
 */
public interface ISysMqdefinePlusDao extends IPrdBaseDao<SysMqdefine, Long, SysMqdefineQuery>{
    Integer enabledActionMqdefine(Long topicMqdefineId);

    SysMqdefine getByMqvalue(Long parentId, Integer mqlevel, String mqvalue);
}
