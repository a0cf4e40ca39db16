/*
 * Declares the data-access contract for import/export records, keyed by Long and filtered by
 * ImpexpinfoQuery.
 */
package com.lorlanor.prd.sys.impexpinfo.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoQuery;

public interface IImpexpinfoPlusDao extends IPrdBaseDao<Impexpinfo, Long, ImpexpinfoQuery>{

}
