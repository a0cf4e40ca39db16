/*
 * Declares a Feign client for the ai-service whose one call asks that service to re-consume a
 * failed message by its failure-log id.
 */
package com.lorlanor.prd.remote.ai.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${peakservice.routes.ai-service.serviceId}",contextId = "core-AiServiceController")
public interface AiServiceController {

	/**
	 * Issues a GET with faillogId as a query parameter and returns the untyped ApiResult.
	 */
	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
