/*
 * Spring repository that implements the Businessuserinfo data access contract by inheriting
 * PrdBaseDao with the same entity, key and query types, adding no code of its own.
 */
package com.lorlanor.prd.point.bususerinfo.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.bususerinfo.dao.IBusinessuserinfoPlusDao;
import com.lorlanor.prd.point.bususerinfo.model.Businessuserinfo;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoQuery;

import org.springframework.stereotype.Repository;

@Repository
public class BusinessuserinfoPlusDao extends PrdBaseDao<Businessuserinfo, Long, BusinessuserinfoQuery> implements
        IBusinessuserinfoPlusDao {

}
