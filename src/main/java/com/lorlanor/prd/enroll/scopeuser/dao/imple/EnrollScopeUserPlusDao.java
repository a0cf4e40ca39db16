/*
 * Maps each call of the scope-user DAO contract onto a named mapped statement in this DAO's
 * namespace, run through the SqlSessionTemplate. Arguments travel in a HashMap keyed by the names
 * the statements read. Each method checks its required arguments first and returns 0 without
 * touching the database when one is null; otherwise the returned int is the row count the template
 * reports. The insert methods also put the current time under "now", taken once per call in Java.
 */
package com.lorlanor.prd.enroll.scopeuser.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.enroll.scopeuser.dao.IEnrollScopeUserPlusDao;
import com.lorlanor.prd.enroll.scopeuser.model.EnrollScopeUser;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserQuery;
import com.lorlanor.prd.inc.IncUser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 符合条件用户 EnrollScopeUserPlusDao 实现类
 * 
 *
 */
@Repository
public class EnrollScopeUserPlusDao extends PrdBaseDao<EnrollScopeUser, Map<String, Object>, EnrollScopeUserQuery>
        implements
            IEnrollScopeUserPlusDao {

    @Override
    public int deleteByEnrollId(Long enrollId) {
        // A null id returns 0, the same value as deleting nothing, so callers can't tell the two
        // cases apart from the result.
        if (enrollId == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enrollId", enrollId);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByEnrollId", params);
    }

    @Override
    public int insertFromUser(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type) {
        // Only enrollId and enrollBusinesstype gate the call; relativeId and type are not checked
        // and go into the map even when null.
        if (enrollId == null || enrollBusinesstype == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enrollId", enrollId);
        params.put("enrollBusinesstype", enrollBusinesstype);
        params.put("relativeId", relativeId);
        params.put("type", type);
        // A single Date is created per call, so the statement gets one "now" value no matter how
        // many rows it writes.
        params.put("now", new Date());
        return getSqlSessionTemplate().insert(getNamespace() + ".insertFromUser", params);
    }

    @Override
    public int insertFromOrgContrainsSub(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type) {
        if (enrollId == null || enrollBusinesstype == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enrollId", enrollId);
        params.put("enrollBusinesstype", enrollBusinesstype);
        params.put("relativeId", relativeId);
        params.put("type", type);
        params.put("now", new Date());
        return getSqlSessionTemplate().insert(getNamespace() + ".insertFromOrgContrainsSub", params);
    }

    @Override
    public int insertFromOneOrgOrDomainContrainsSub(Long enrollId, Long enrollOrgId, Long relativeId, Integer type) {
        // This variant needs the org id in place of a business type, so the guard checks
        // enrollOrgId instead.
        if (enrollId == null || enrollOrgId == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enrollId", enrollId);
        // The org id is wrapped in a fresh IncUser under the key incUser, so the statement reads
        // it as a nested property rather than a plain parameter; no other IncUser field is set
        // here.
        IncUser incUser = new IncUser();
        incUser.setOrgId(enrollOrgId);
        params.put("incUser", incUser);
        params.put("relativeId", relativeId);
        params.put("type", type);
        params.put("now", new Date());
        return getSqlSessionTemplate().insert(getNamespace() + ".insertFromOneOrgOrDomainContrainsSub", params);
    }

    @Override
    public int insertFromOrgNotContainsSub(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type) {
        // Same guard and parameter set as insertFromUser and insertFromOrgContrainsSub; only the
        // statement name differs.
        if (enrollId == null || enrollBusinesstype == null) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enrollId", enrollId);
        params.put("enrollBusinesstype", enrollBusinesstype);
        params.put("relativeId", relativeId);
        params.put("type", type);
        params.put("now", new Date());
        return getSqlSessionTemplate().insert(getNamespace() + ".insertFromOrgNotContainsSub", params);
    }

}
