/*
 * Declares the service for interaction settings, which are keyed by business id plus business
 * type: create, create-or-update, flag updates and lookups returning the entity or a management
 * view. @Validated together with @NotNull and @Valid lets Spring method validation reject null
 * arguments or an invalid BO before the implementation runs, when the call goes through the Spring
 * proxy.
 */
package com.lorlanor.prd.common.interactset.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.interactset.bo.InteractsetBO;
import com.lorlanor.prd.common.interactset.model.Interactset;
import com.lorlanor.prd.common.interactset.vo.InteractsetDetailMngVO;
import com.lorlanor.prd.common.interactset.vo.InteractsetQuery;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 公共互动设置(COMMON_INTERACTSET)实体Service接口
 */
@Service
@Validated
public interface IInteractsetPlusService extends IPrdBaseService<Interactset, Long, InteractsetQuery>{
    /**
     * 根据业务ID添加互动设置默认数据
     * @param userId
     * @param interactsetBO
     * @return
     */
    Long insert(@NotNull Long userId, @Valid InteractsetBO interactsetBO);

    /**
     * The return value is the id of the setting that already matches the BO's business id and
     * type, or otherwise the id of the newly inserted row. userId matters only when a row is
     * inserted.
     */
    Long insertOrUpdate(@NotNull Long userId, @Valid InteractsetBO interactsetBO);

    /**
     * 更新互动设置
     * @param interactsetBO
     * @return
     */
    Integer update(@Valid InteractsetBO interactsetBO);

    /**
     * 更新互动设置
     * @return
     */
    Integer update(@NotNull Long businessId, @NotNull Integer businesstype, @NotNull Integer iscomment, @NotNull Integer istopic);
    /**
     * 获取互动设置信息
     * @param businessId
     * @param businesstype
     * @return
     */
    InteractsetDetailMngVO getMngInfo(@NotNull Long businessId, @NotNull Integer businesstype);

    /**
     * 根据业务ID和业务类型，获取互动设置
     * @param businessId
     * @param businesstype
     * @return
     */
    Interactset getByBusinessIdAndBusinesstype(@NotNull Long businessId, @NotNull Integer businesstype);
}
