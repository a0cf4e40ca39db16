/*
 * Declares the service for Domainuserrule records, adding no methods and taking every operation
 * from IPrdBaseService with Long ids and DomainuserruleQuery queries.
 */
package com.lorlanor.prd.appsecurity.domain.service;

import com.lorlanor.prd.appsecurity.domain.model.Domainuserrule;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserruleQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IDomainuserrulePlusService extends IPrdBaseService<Domainuserrule, Long, DomainuserruleQuery> {

}
