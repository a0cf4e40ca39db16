/*
 * Service contract for Mq records with String ids and MqQuery filters, inheriting every operation
 * from IPrdBaseService.
 */
package com.lorlanor.prd.common.mq.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.mq.model.Mq;
import com.lorlanor.prd.common.mq.vo.MqQuery;

import org.springframework.stereotype.Service;

@Service
public interface IMqPlusService extends IPrdBaseService<Mq, String, MqQuery> {
}
