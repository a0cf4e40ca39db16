/*
 * Declares the scope-user DAO contract: one delete keyed by enroll id and four inserts that add
 * rows for an enroll, each tied to its own mapped statement.
 */
package com.lorlanor.prd.enroll.scopeuser.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.enroll.scopeuser.model.EnrollScopeUser;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserQuery;

import java.util.Map;

/**
 * 符合条件用户 EnrollScopeUserPlusDao 接口
 * 
 *
 */
public interface IEnrollScopeUserPlusDao extends IPrdBaseDao<EnrollScopeUser, Map<String, Object>, EnrollScopeUserQuery> {

    int deleteByEnrollId(Long enrollId);

    int insertFromUser(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type);

    int insertFromOrgContrainsSub(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type);

    /**
     * Unlike the other inserts, this one takes an org id instead of a business type; the
     * implementation returns 0 without a database call when enrollId or enrollOrgId is null.
     */
    int insertFromOneOrgOrDomainContrainsSub(Long enrollId, Long enrollOrgId, Long relativeId, Integer type);

    int insertFromOrgNotContainsSub(Long enrollId, Integer enrollBusinesstype, Long relativeId, Integer type);

}
