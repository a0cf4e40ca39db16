/*
 * Declares the parameter-configuration service, which extends the generic base service keyed by a
 * String id and filtered by AppconfigQuery. It adds a listing of settings by type group, plus
 * single and batch updates whose arguments carry @NotNull and @NotEmpty constraints.
 */
package com.lorlanor.prd.common.appconfig.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.appconfig.bo.AppconfigBO;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.vo.AppconfigQuery;
import com.lorlanor.prd.common.appconfig.vo.AppconfigVO;
import com.lorlanor.prd.enums.AppconfigTypeEnum;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * 参数配置 COMMON_APPCONFIG 扩展服务
 */
@Service
public interface IAppconfigPlusService extends IPrdBaseService<Appconfig, String, AppconfigQuery> {

    /**
     * 根据设置组获取列表
     * @param configTypeEnum
     * @return
     */
    List<AppconfigVO> getVOList(AppconfigTypeEnum configTypeEnum);


    /**
     * 修改参数
     * @param appconfigBO
     */
    Integer update(@NotNull AppconfigBO appconfigBO);

    /**
     * The implementation updates the items one by one and returns the sum of their per-item update
     * counts.
     */
    Integer updateBatch(@NotEmpty List<AppconfigBO> appconfigBOList);

}
