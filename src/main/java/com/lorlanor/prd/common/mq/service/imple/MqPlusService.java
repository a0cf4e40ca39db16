/*
 * Spring service for Mq records that adds no logic of its own; it supplies PrdBaseService with its
 * DAO by returning, from getEntityDao, the IMqPlusDao set through setMqPlusDao.
 */
package com.lorlanor.prd.common.mq.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.mq.dao.IMqPlusDao;
import com.lorlanor.prd.common.mq.model.Mq;
import com.lorlanor.prd.common.mq.service.IMqPlusService;
import com.lorlanor.prd.common.mq.vo.MqQuery;

import org.springframework.stereotype.Service;

@Service
public class MqPlusService extends PrdBaseService<Mq, String, MqQuery> implements IMqPlusService {

    /**
     * Holds the DAO; it stays null until setMqPlusDao runs, since the class sets no default.
     */
    private IMqPlusDao mqPlusDao;

    //~ Methods ==========================================================================

    public void setMqPlusDao(IMqPlusDao dao) {
        this.mqPlusDao = dao;
    }

    public IMqPlusDao getMqPlusDao() {
        return mqPlusDao;
    }

    /**
     * Returns the same instance as getMqPlusDao, typed as the generic IEntityDao, so it yields
     * null if no DAO has been set.
     */
    public IEntityDao<Mq, String, MqQuery> getEntityDao() {
        return mqPlusDao;
    }

}
