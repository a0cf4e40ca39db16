/*
 * Feign client for the tms-service with one GET call that asks it to re-consume a failed message
 * by failure-log id.
 */
package com.lorlanor.prd.remote.tms.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${peakservice.routes.tms-service.serviceId}",contextId = "core-TmsServiceController")
public interface TmsServiceController {

	/**
	 * Unlike the untyped variants, the reply here is typed as ApiResult<Integer>.
	 */
	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult<Integer> retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
