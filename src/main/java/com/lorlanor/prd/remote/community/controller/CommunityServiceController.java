/*
 * Feign client for the community-service, exposing a single GET that asks it to re-consume a
 * failed message given a failure-log id.
 */
package com.lorlanor.prd.remote.community.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service id is read from configuration; contextId keeps this client's bean distinct.
 */
@FeignClient(value = "${peakservice.routes.community-service.serviceId}",contextId = "core-CommunityServiceController")
public interface CommunityServiceController {

	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
