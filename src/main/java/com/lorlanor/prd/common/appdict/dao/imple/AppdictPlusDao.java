package com.lorlanor.prd.common.appdict.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.appdict.dao.IAppdictPlusDao;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.vo.AppdictQuery;

import org.springframework.stereotype.Repository;

/**
 * common_appdict实现类.
 */
@Repository
public class AppdictPlusDao extends PrdBaseDao<Appdict, Long, AppdictQuery> implements IAppdictPlusDao {

    @Override
    public int deleteByCategoryId(Long categoryId) {
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByCategoryId", categoryId);
    }
}
