/*
 * Spring service for the domainuserrule table, built on PrdBaseService with a Long key and
 * DomainuserruleQuery. The DAO is injected through its setter, and getEntityDao hands the same
 * instance to the base class.
 */
package com.lorlanor.prd.appsecurity.domain.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.dao.IDomainuserrulePlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domainuserrule;
import com.lorlanor.prd.appsecurity.domain.service.IDomainuserrulePlusService;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserruleQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import org.springframework.stereotype.Service;

/**
 * Plus Service implementation for table: domainuserrule.
 */
@Service
public class DomainuserrulePlusService extends PrdBaseService<Domainuserrule, Long, DomainuserruleQuery> implements IDomainuserrulePlusService {

    private IDomainuserrulePlusDao domainuserrulePlusDao;

    public void setDomainuserrulePlusDao(IDomainuserrulePlusDao dao) {
        domainuserrulePlusDao = dao;
    }

    public IDomainuserrulePlusDao getDomainuserrulePlusDao() {
        return domainuserrulePlusDao;
    }

    /**
     * Returns the same field the setter stores, so the base class and getDomainuserrulePlusDao
     * share one DAO.
     */
    public IEntityDao<Domainuserrule, Long, DomainuserruleQuery> getEntityDao() {
        return domainuserrulePlusDao;
    }

}
