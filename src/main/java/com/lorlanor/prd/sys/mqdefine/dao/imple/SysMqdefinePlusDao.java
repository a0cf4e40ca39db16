/*
 * Implements the two extra DAO operations with MyBatis: each packs its arguments into a parameter
 * map and runs the statement of the same name under this DAO's namespace through the inherited
 * SqlSessionTemplate.
 */
package com.lorlanor.prd.sys.mqdefine.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.mqdefine.dao.ISysMqdefinePlusDao;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * SYS_MQDEFINE DAO Imple
 * </p>
 */
@Repository
public class SysMqdefinePlusDao extends PrdBaseDao<SysMqdefine, Long, SysMqdefineQuery> implements ISysMqdefinePlusDao {
    @Override
    public Integer enabledActionMqdefine(Long topicMqdefineId) {
        Map<String, Object> params = new HashMap<>();
        params.put("topicMqdefineId", topicMqdefineId);
        // The current time is passed in as updatedate for the mapped statement to use.
        params.put("updatedate", new Date());

        // Returns the row count reported by the update, zero when nothing matched.
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".enabledActionMqdefine", params);
    }

    @Override
    public SysMqdefine getByMqvalue(Long parentId, Integer mqlevel, String mqvalue) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("mqlevel", mqlevel);
        params.put("mqvalue", mqvalue);

        // selectOne returns null when no row matches and throws when more than one does, so the
        // three values must identify at most one record.
        return this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".getByMqvalue", params);
    }
}
