package com.lorlanor.prd.enroll.scopeuser.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enroll.scopeuser.model.EnrollScopeUser;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserQuery;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserVO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 符合条件用户 EnrollScopeUserPlusService 接口
 * 
 *
 */
@Validated
@Service
public interface IEnrollScopeUserPlusService extends IPrdBaseService<EnrollScopeUser, Map<String, Object>, EnrollScopeUserQuery> {

    /**
     * 
     * 验证用户是否在活动范围内的service，在范围返回true，不在返回false
     * 
     * @param businessId
     * @param businesstype
     * @param userId
     * @return
     */
    boolean isExistByBusiIdBusitypeUserId(@NotNull Long businessId, @NotNull Integer businesstype, @NotNull Long userId);

    /**
     * 是否可以报名的service接口，返回报名活动信息，报名活动不存在或未发布返回null
     * 
     * @param businessId
     * @param businesstype
     * @param userId
     * @return
     */
    public EnrollScopeUserVO canEnroll(@NotNull Long businessId, @NotNull Integer businesstype, @NotNull Long userId);

}
