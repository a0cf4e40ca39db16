/*
 * Implements the enroll-user DAO on the base DAO's MyBatis session template. Each method checks
 * its required ids, packs its arguments into a parameter object, and runs the statement named by
 * the base namespace plus the method's own name. When a required input is missing, a method
 * returns an empty list or zero without reaching the database.
 */
package com.lorlanor.prd.enroll.user.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.enroll.user.dao.IEnrollUserPlusDao;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.vo.EnrollUserQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class EnrollUserPlusDao extends
        PrdBaseDao<EnrollUser, Long, EnrollUserQuery> implements IEnrollUserPlusDao {

    public EnrollUserPlusDao() {
        super();
    }

    @Override
    public List<Long> getUserIdsByEnrollId(Long enrollId) {
        // A null enroll id yields a new empty list, so callers can iterate the result without a
        // null check.
        if(null == enrollId){
            return new ArrayList<Long>();
        }
        // The mapped statement takes a query object rather than a bare id; only enrollId is set
        // here, and every other filter field stays null.
        EnrollUserQuery enrollUserQuery = new EnrollUserQuery();
        enrollUserQuery.setEnrollId(enrollId);

        return this.getSqlSessionTemplate().selectList(
                this.getNamespace() + ".getUserIdsByEnrollId", enrollUserQuery);
    }

    @Override
    public Integer batchDeleteByEnrollIdAndUserIds(Long enrollId, List<Long> userIdList) {
        // Both a null enroll id and a null or empty user list skip the delete and report zero rows
        // affected.
        if(null == enrollId || ListUtil.isNullorEmpty(userIdList)){
            return 0;
        }

        // The map keys must match the parameter names that the mapped statement refers to;
        // renaming one here breaks that binding.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("enrollId", enrollId);
        params.put("userIdList", userIdList);

        return this.getSqlSessionTemplate().delete(
                this.getNamespace() + ".batchDeleteByEnrollIdAndUserIds", params);
    }

    @Override
    public Integer updateAuditInfoByEnrollIdAndUserId(Long enrollId, Long userId, Integer status,
            Long auditorId, Date auditdate, String auditnote) {
        if(null == enrollId || null == userId){
            return 0;
        }
        // Only the two ids are required; status, auditor, date and note go into the map even when
        // they are null.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("enrollId", enrollId);
        params.put("userId", userId);
        params.put("status", status);
        params.put("auditorId", auditorId);
        params.put("auditdate", auditdate);
        params.put("auditnote", auditnote);
        // Returns the affected-row count that MyBatis reports for the update, boxed as an Integer.
        return this.getSqlSessionTemplate().update(
                this.getNamespace() + ".updateAuditInfoByEnrollIdAndUserId",
                params);
    }

}
