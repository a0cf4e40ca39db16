/*
 * Runs the two fullpath-based position operations as mapped statements in this DAO's namespace.
 * Each method wraps its arguments into a parameter map.
 */
package com.lorlanor.prd.appsecurity.position.dao.imple;

import com.lorlanor.prd.appsecurity.position.dao.IPositionPlusDao;
import com.lorlanor.prd.appsecurity.position.model.Position;
import com.lorlanor.prd.appsecurity.position.vo.PositionQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PositionPlusDao extends PrdBaseDao<Position, Long, PositionQuery> implements IPositionPlusDao {

    @Override
    public int updateChildrenFullpath(String oldparentfullpath, String newparentfullpath) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldparentfullpath", oldparentfullpath);
        params.put("newparentfullpath", newparentfullpath);
        // Returns the number of rows the mapped update statement changed.
        return getSqlSessionTemplate().update(getNamespace() + ".updateChildrenFullpath", params);
    }

    @Override
    public int deleteAndChildren(Long positionId) {
        // A null id returns 0 without touching the database.
        if (positionId == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        // Wrapping the id in commas, e.g. 42 becomes ",42,", gives a token that, as a substring,
        // cannot match 142 or 421.
        params.put("fullpath", "," + positionId + ",");
        // A single timestamp is taken once, and the statement runs through update rather than
        // delete.
        params.put("deletedate", new Date());
        return getSqlSessionTemplate().update(getNamespace() + ".deleteAndChildren", params);
    }

}
