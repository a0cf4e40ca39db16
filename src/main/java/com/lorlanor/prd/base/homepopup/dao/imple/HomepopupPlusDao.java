/*
 * Spring repository bean that does all Homepopup data access through the generic PrdBaseDao; the
 * popup service reads and writes its rows through it.
 */
package com.lorlanor.prd.base.homepopup.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.base.homepopup.dao.IHomepopupPlusDao;
import com.lorlanor.prd.base.homepopup.model.Homepopup;
import com.lorlanor.prd.base.homepopup.vo.HomepopupQuery;

import org.springframework.stereotype.Repository;

@Repository
public class HomepopupPlusDao extends PrdBaseDao<Homepopup, Long, HomepopupQuery> implements IHomepopupPlusDao {

}
