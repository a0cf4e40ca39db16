/*
 * Feign client for the rescom-service offering one GET call that asks it to re-consume a failed
 * message by failure-log id.
 */
package com.lorlanor.prd.remote.rescom.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target comes from a configured service id; contextId separates this client from others.
 */
@FeignClient(value = "${peakservice.routes.rescom-service.serviceId}", contextId = "core-RescomServiceController")
public interface RescomServiceController {

	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
