/*
 * Declares data access for page records, adding to the inherited base operations a lookup of the
 * page tied to a business id and business type pair.
 */
package com.lorlanor.prd.common.webpage.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.webpage.model.Webpage;
import com.lorlanor.prd.common.webpage.vo.WebpageQuery;

public interface IWebpagePlusDao extends IPrdBaseDao<Webpage, Long, WebpageQuery> {

    /**
     * 根据businessId和businessType获取webpage
     *
     * @param businessId
     * @param businessType
     * @return
     */
    Webpage getByBusinessIdBusinessType(Long businessId, Integer businessType);
}
