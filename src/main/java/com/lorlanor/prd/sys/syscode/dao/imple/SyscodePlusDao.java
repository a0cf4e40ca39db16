/*
 * Spring repository bean behind ISyscodePlusDao; it declares nothing itself, so the findList and
 * findOne calls the service makes come from PrdBaseDao.
 */
package com.lorlanor.prd.sys.syscode.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.syscode.dao.ISyscodePlusDao;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.vo.SyscodeQuery;

import org.springframework.stereotype.Repository;

@Repository
public class SyscodePlusDao extends PrdBaseDao<Syscode, Long, SyscodeQuery> implements ISyscodePlusDao {

}
