/*
 * Feign client for the specialzone-service whose single call requests re-consumption of a failed
 * message identified by failure-log id.
 */
package com.lorlanor.prd.remote.spz.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 特区远程接口
 */
@FeignClient(value = "${peakservice.routes.specialzone-service.serviceId}",contextId = "core-SpecialzoneServiceController")
public interface SpecialzoneServiceController {

	/**
	 * Sent as a GET with faillogId in the query string, returning an untyped ApiResult.
	 */
	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
