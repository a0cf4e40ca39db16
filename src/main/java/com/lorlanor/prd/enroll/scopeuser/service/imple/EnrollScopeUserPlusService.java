/*
 * Decides whether a user may enroll in the enroll activity tied to a business id and business
 * type. Both public checks first look up the activity through the enroll service.
 * BusiaudiUtil.isInScope, keyed by the activity's enrollId and the ENROLL business origin, decides
 * membership. canEnroll also checks the activity's status and registration setting and the user's
 * existing enroll record. The DAO is set through its setter and is also returned as the entity DAO
 * the base service works with.
 */
package com.lorlanor.prd.enroll.scopeuser.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.common.busiaudi.util.BusiaudiUtil;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.scopeuser.dao.IEnrollScopeUserPlusDao;
import com.lorlanor.prd.enroll.scopeuser.model.EnrollScopeUser;
import com.lorlanor.prd.enroll.scopeuser.service.IEnrollScopeUserPlusService;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserQuery;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserVO;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enums.BusinessOrigin;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 符合条件用户 EnrollScopeUserPlusService 实现类
 * 
 *
 */
@Service
public class EnrollScopeUserPlusService extends PrdBaseService<EnrollScopeUser, Map<String, Object>, EnrollScopeUserQuery>
        implements
            IEnrollScopeUserPlusService {

    @Resource
    private IBusiaudiPlusService  busiaudiPlusService;
    @Resource
    private IEnrollEnrollPlusService enrollEnrollPlusService;
    @Resource
    private IEnrollUserPlusService enrollUserPlusService;

    private IEnrollScopeUserPlusDao enrollScopeUserPlusDao;

    public void setEnrollScopeUserPlusDao(IEnrollScopeUserPlusDao accurateUserPlusDao) {
        this.enrollScopeUserPlusDao = accurateUserPlusDao;
    }

    public IEnrollScopeUserPlusDao getEnrollScopeUserPlusDao() {
        return enrollScopeUserPlusDao;
    }

    public IEntityDao<EnrollScopeUser, Map<String, Object>, EnrollScopeUserQuery> getEntityDao() {
        return enrollScopeUserPlusDao;
    }

    @Override
    public boolean isExistByBusiIdBusitypeUserId(Long businessId, Integer businesstype, Long userId) {
        EnrollEnroll enrollEnroll = enrollEnrollPlusService.getByBusinessIdAndBusinesstype(businessId, businesstype);
        // No activity for the pair means the user counts as out of scope; unlike canEnroll, the
        // activity's status is not checked here.
        if (enrollEnroll == null) {
            return false;
        }

        boolean isInScope = BusiaudiUtil.isInScope(userId, enrollEnroll.getEnrollId(), BusinessOrigin.ENROLL.getIndex());
        return isInScope;
    }

    @Override
    public EnrollScopeUserVO canEnroll(Long businessId, Integer businesstype, Long userId) {
        EnrollEnroll enrollEnroll = enrollEnrollPlusService.getByBusinessIdAndBusinesstype(businessId, businesstype);
        // 1.判断是否报名活动是否存在及是否已发布
        if (enrollEnroll == null || enrollEnroll.getStatus() == null || enrollEnroll.getStatus().intValue() != 1) {
            // Returning null rather than a VO signals a missing activity or a status other than 1,
            // a null status included.
            return null;
        }

        // 2.判断是否允许报名
        // 活动设置为【允许】时，则用户可以报名。否则报名按钮不可见
        EnrollScopeUserVO enrollScopeUserVO = (EnrollScopeUserVO) ConvertUtil.convert(enrollEnroll, EnrollScopeUserVO.class);
        // Only a registration value of exactly 0 lets evaluation continue; null or any other value
        // returns the converted activity with canEnroll 0.
        if (enrollEnroll.getRegistration() == null || enrollEnroll.getRegistration().intValue() != 0) {
            enrollScopeUserVO.setCanEnroll(0);
            return enrollScopeUserVO;
        }

        // Looked up before the scope test; a non-null record means the user already has an enroll
        // entry for this activity.
        EnrollUser enrollUser = enrollUserPlusService.getByEnrollIdAndUserId(enrollEnroll.getEnrollId(), userId);

        // 限定范围后，只有范围内的人可以报名，范围内就可以报名
        if (BusiaudiUtil.isInScope(userId, enrollEnroll.getEnrollId(), BusinessOrigin.ENROLL.getIndex())) {
            // For example, a user in scope with no record gets canEnroll 1, while a user in scope
            // with a record gets 0 plus that record's status copied into enrollStatus.
            if (enrollUser == null) {
                enrollScopeUserVO.setCanEnroll(1);
            } else {
                enrollScopeUserVO.setCanEnroll(0);
                enrollScopeUserVO.setEnrollStatus(enrollUser.getStatus());
            }
        } else {
            // Out-of-scope users get 0 and no enrollStatus, even if an enroll record exists.
            enrollScopeUserVO.setCanEnroll(0);
        }

        return enrollScopeUserVO;
    }
}
