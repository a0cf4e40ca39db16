/*
 * Adds two Appdict writes to PrdBaseDao. Both use the namespace resolved from the Appdict type
 * argument, so they run "Appdict.deleteByCategoryId" and "Appdict.updateChildrenFullpath", and
 * both return the affected row count.
 */
package com.lorlanor.prd.common.appdict.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.appdict.dao.IAppdictPlusDao;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.vo.AppdictQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * common_appdict实现类.
 */
@Repository
public class AppdictPlusDao extends PrdBaseDao<Appdict, Long, AppdictQuery> implements IAppdictPlusDao {

    @Override
    public int deleteByCategoryId(Long categoryId) {
        // categoryId is passed alone as the statement parameter.
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByCategoryId", categoryId);
    }

    @Override
    public int updateChildrenFullpath(String oldparentfullpath, String newparentfullpath) {
        // The map keys must match the parameter names the statement reads.
        Map<String, Object> params = new HashMap<>();
        params.put("oldparentfullpath", oldparentfullpath);
        params.put("newparentfullpath", newparentfullpath);
        return getSqlSessionTemplate().update(getNamespace() + ".updateChildrenFullpath", params);
    }
}
