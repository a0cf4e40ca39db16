/*
 * Declares the enroll-user data access contract: the inherited base operations, plus a lookup of
 * user ids by enroll id, batch removal of users from one enroll, and an audit update for one
 * enroll and user pair.
 */
package com.lorlanor.prd.enroll.user.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.vo.EnrollUserQuery;

import java.util.Date;
import java.util.List;

public interface IEnrollUserPlusDao extends
        IPrdBaseDao<EnrollUser, Long, EnrollUserQuery> {

    List<Long> getUserIdsByEnrollId(Long enrollId);

    Integer batchDeleteByEnrollIdAndUserIds(Long enrollId, List<Long> userIdList);

    Integer updateAuditInfoByEnrollIdAndUserId(Long enrollId, Long userId, Integer status,
            Long auditorId, Date auditdate, String auditnote);
}
