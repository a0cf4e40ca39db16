/*
 * Data-access contract for Syscode rows keyed by Long and searched by SyscodeQuery, with every
 * operation inherited.
 */
package com.lorlanor.prd.sys.syscode.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.vo.SyscodeQuery;

public interface ISyscodePlusDao extends IPrdBaseDao<Syscode, Long, SyscodeQuery> {

}
