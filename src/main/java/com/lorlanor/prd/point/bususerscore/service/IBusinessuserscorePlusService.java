package com.lorlanor.prd.point.bususerscore.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.bususerscore.model.Businessuserscore;
import com.lorlanor.prd.point.bususerscore.vo.BusinessuserscoreQuery;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Service interface.
 * 
 */
@Service
@Validated
public interface IBusinessuserscorePlusService extends IPrdBaseService<Businessuserscore, Long, BusinessuserscoreQuery> {
    /**
     * 增加指定业务、用户的积分信息
     * 
     * @param businessevent
     * @param userId
     * @param busType
     *            业务类型
     * @param busId
     *            业务ID
     * @param businessType
     *            积分业务类型
     * @param businessId
     *            积分业务
     * @param gainTime
     *            获得积分时间
     * @param score
     *            指定积分，为空时使用事件积分
     * @param comments
     *            备注，为空时使用事件备注或名称
     * @param scoreBusinessId
     *            积分业务ID
     * @return
     */
    Double addBusinessUserSpecifyscore(@NotNull Businessevent businessevent, @NotNull Long userId, @NotNull Integer busType, @NotNull Long busId,
            @NotNull Integer businessType, @NotNull Long businessId, @NotNull Date gainTime,Double score,String comments, Long scoreBusinessId) throws Exception;
}
