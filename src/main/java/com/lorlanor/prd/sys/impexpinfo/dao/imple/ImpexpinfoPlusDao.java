/*
 * Spring repository bean implementing IImpexpinfoPlusDao with no members of its own, so every data
 * operation comes from PrdBaseDao typed for Impexpinfo and Long keys.
 */
package com.lorlanor.prd.sys.impexpinfo.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.impexpinfo.dao.IImpexpinfoPlusDao;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ImpexpinfoPlusDao extends PrdBaseDao<Impexpinfo, Long, ImpexpinfoQuery> implements IImpexpinfoPlusDao{

}
