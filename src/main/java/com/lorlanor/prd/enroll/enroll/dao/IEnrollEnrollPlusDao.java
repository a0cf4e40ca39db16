package com.lorlanor.prd.enroll.enroll.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollQuery;

/**
 * <p>
 * 报名表 扩展DAO接口
 * </p>
 */
public interface IEnrollEnrollPlusDao extends IPrdBaseDao<EnrollEnroll, Long, EnrollEnrollQuery> {

}
