/*
 * Position DAO that adds two bulk operations on the fullpath hierarchy to the base DAO's
 * operations.
 */
package com.lorlanor.prd.appsecurity.position.dao;

import com.lorlanor.prd.appsecurity.position.model.Position;
import com.lorlanor.prd.appsecurity.position.vo.PositionQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

public interface IPositionPlusDao extends IPrdBaseDao<Position, Long, PositionQuery> {
    /**
     * Takes the old and new parent path strings.
     */
    int updateChildrenFullpath(String oldparentfullpath, String newparentfullpath);
    int deleteAndChildren(Long positionId);
}
