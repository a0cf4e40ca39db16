/*
 * Spring service for the domainuserruleset table, built on PrdBaseService with a Long key and
 * DomainuserrulesetQuery. The DAO is set through setDomainuserrulesetPlusDao, and getEntityDao
 * returns that same object to the base class.
 */
package com.lorlanor.prd.appsecurity.domain.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.dao.IDomainuserrulesetPlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domainuserruleset;
import com.lorlanor.prd.appsecurity.domain.service.IDomainuserrulesetPlusService;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserrulesetQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import org.springframework.stereotype.Service;

/**
 * Plus Service implementation for table: domainuserruleset.
 */
@Service
public class DomainuserrulesetPlusService extends PrdBaseService<Domainuserruleset, Long, DomainuserrulesetQuery> implements IDomainuserrulesetPlusService {

    private IDomainuserrulesetPlusDao domainuserrulesetPlusDao;

    public void setDomainuserrulesetPlusDao(IDomainuserrulesetPlusDao dao) {
        domainuserrulesetPlusDao = dao;
    }

    public IDomainuserrulesetPlusDao getDomainuserrulesetPlusDao() {
        return domainuserrulesetPlusDao;
    }

    /**
     * The base class gets the DAO through this method, so the setter must run before any base
     * operation uses it.
     */
    public IEntityDao<Domainuserruleset, Long, DomainuserrulesetQuery> getEntityDao() {
        return domainuserrulesetPlusDao;
    }

}
