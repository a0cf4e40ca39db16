/*
 * Deletes rank rows in batch through a mapped statement that runs as an update. The whole id list
 * and one shared timestamp go into a single parameter map, and the affected row count is returned.
 */
package com.lorlanor.prd.point.busrank.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.busrank.dao.IBusinessrankPlusDao;
import com.lorlanor.prd.point.busrank.model.Businessrank;
import com.lorlanor.prd.point.busrank.vo.BusinessrankQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * BUSINESSRANKDAO操作实现.
 */
@Repository
public class BusinessrankPlusDao extends PrdBaseDao<Businessrank, Long, BusinessrankQuery> implements IBusinessrankPlusDao {

    /**
     * @param busrankIds 需要删除的业务对象bean的主键主键ids
     */
    @Override
    public Integer deleteBatch(List<Long> busrankIds) {
        // A null or empty list returns 0 without reaching the database, so the statement never
        // receives an empty id list.
        if (busrankIds == null || busrankIds.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("busrankIds", busrankIds);
        // One Date is taken per call, so every id in the batch is passed the same deletion time.
        params.put("deletedate", new Date());

        // The statement is looked up as the DAO namespace plus ".deleteBatch", so the mapper must
        // define that id.
        return getSqlSessionTemplate().update(getNamespace() + ".deleteBatch", params);
    }
}
