/*
 * Generic PrdBaseDao operations for Webpage rows, plus one lookup of the page owned by a business
 * object through a MyBatis statement in this DAO's namespace.
 */
package com.lorlanor.prd.common.webpage.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.webpage.dao.IWebpagePlusDao;
import com.lorlanor.prd.common.webpage.model.Webpage;
import com.lorlanor.prd.common.webpage.vo.WebpageQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * DAO of the system web pages.
 */
@Repository
public class WebpagePlusDao extends PrdBaseDao<Webpage, Long, WebpageQuery> implements IWebpagePlusDao {

    @Override
    public Webpage getByBusinessIdBusinessType(Long businessId, Integer businessType) {
        // Map keys must match the mapper statement's parameter names; the second key is the
        // lower-case businesstype.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("businessId", businessId);
        params.put("businesstype", businessType);
        // MyBatis selectOne returns null on no row and throws when more than one row matches.
        return this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".getByBusinessIdBusinessType", params);
    }
}
