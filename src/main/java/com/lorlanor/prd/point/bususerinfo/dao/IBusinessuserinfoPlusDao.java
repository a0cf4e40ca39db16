/*
 * Data access contract for Businessuserinfo rows keyed by Long and filtered by
 * BusinessuserinfoQuery; it adds nothing to IPrdBaseDao.
 */
package com.lorlanor.prd.point.bususerinfo.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.bususerinfo.model.Businessuserinfo;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoQuery;

public interface IBusinessuserinfoPlusDao extends IPrdBaseDao<Businessuserinfo, Long, BusinessuserinfoQuery> {

}
