/*
 * Spring repository for EnrollEnroll rows keyed by Long and filtered by EnrollEnrollQuery; all of
 * its data access is inherited from PrdBaseDao.
 */
package com.lorlanor.prd.enroll.enroll.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.enroll.enroll.dao.IEnrollEnrollPlusDao;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollQuery;

import org.springframework.stereotype.Repository;

@Repository
public class EnrollEnrollPlusDao extends PrdBaseDao<EnrollEnroll, java.lang.Long, EnrollEnrollQuery>
    implements IEnrollEnrollPlusDao {

}
