/*
 * Runs the one custom update of the interaction-setting data contract by packing its four
 * arguments into a map and running the statement named updateByBusIdBusType in this DAO's
 * namespace. Every other persistence call comes from the inherited base DAO.
 */
package com.lorlanor.prd.common.interactset.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.interactset.dao.IInteractsetPlusDao;
import com.lorlanor.prd.common.interactset.model.Interactset;
import com.lorlanor.prd.common.interactset.vo.InteractsetQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 公共互动设置(COMMON_INTERACTSET)数据访问接口实现
 */
@Repository
public class InteractsetPlusDao extends PrdBaseDao<Interactset, Long, InteractsetQuery> implements IInteractsetPlusDao{
    @Override
    public Integer updateByBusIdBusType(Long businessId, Integer businesstype, Integer iscomment, Integer istopic) {
        // The map keys are the parameter names the mapped statement reads, so renaming a key here
        // breaks that statement. The Integer returned below is the affected-row count from
        // SqlSessionTemplate.update.
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("businesstype", businesstype);
        params.put("iscomment", iscomment);
        params.put("istopic", istopic);

        return this.getSqlSessionTemplate().update(this.getNamespace() + ".updateByBusIdBusType", params);
    }
}
