/*
 * Data-access contract for Homepopup rows, keyed by Long and filtered by HomepopupQuery, with
 * nothing beyond the inherited base.
 */
package com.lorlanor.prd.base.homepopup.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.homepopup.model.Homepopup;
import com.lorlanor.prd.base.homepopup.vo.HomepopupQuery;

public interface IHomepopupPlusDao extends IPrdBaseDao<Homepopup, Long, HomepopupQuery> {
}
