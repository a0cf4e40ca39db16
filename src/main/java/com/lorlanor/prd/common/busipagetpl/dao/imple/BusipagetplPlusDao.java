/*
 * Concrete DAO for Busipagetpl with an empty body, so every operation comes from PrdBaseDao.
 */
package com.lorlanor.prd.common.busipagetpl.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.busipagetpl.dao.IBusipagetplPlusDao;
import com.lorlanor.prd.common.busipagetpl.model.Busipagetpl;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplQuery;

import org.springframework.stereotype.Repository;

@Repository
public class BusipagetplPlusDao
		extends PrdBaseDao<Busipagetpl, Long, BusipagetplQuery>
		implements IBusipagetplPlusDao {


}
