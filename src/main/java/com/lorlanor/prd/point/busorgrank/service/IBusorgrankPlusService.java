/*
 * Service contract that exposes the shared base service operations for Busorgrank records, keyed
 * by Long and searched with BusorgrankQuery, with Spring method validation enabled.
 */
package com.lorlanor.prd.point.busorgrank.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;
import com.lorlanor.prd.point.busorgrank.vo.BusorgrankQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IBusorgrankPlusService extends IPrdBaseService<Busorgrank,Long, BusorgrankQuery>{

}
