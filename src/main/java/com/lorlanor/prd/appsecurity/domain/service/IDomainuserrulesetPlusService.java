/*
 * Declares the service for Domainuserruleset records; it adds no methods and takes its generic
 * operations from IPrdBaseService, keyed by Long and queried with DomainuserrulesetQuery.
 */
package com.lorlanor.prd.appsecurity.domain.service;

import com.lorlanor.prd.appsecurity.domain.model.Domainuserruleset;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserrulesetQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IDomainuserrulesetPlusService extends IPrdBaseService<Domainuserruleset, Long, DomainuserrulesetQuery> {

}
