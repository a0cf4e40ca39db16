/*
 * DAO contract for Busipagetpl entities with Long keys, queried through BusipagetplQuery, adding
 * nothing beyond IPrdBaseDao.
 */
package com.lorlanor.prd.common.busipagetpl.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.busipagetpl.model.Busipagetpl;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplQuery;

public interface IBusipagetplPlusDao extends IPrdBaseDao<Busipagetpl, Long, BusipagetplQuery> {

}
