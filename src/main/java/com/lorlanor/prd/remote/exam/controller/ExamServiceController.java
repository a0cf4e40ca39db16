/*
 * Feign client for the exam-service with one call that requests re-consumption of a failed message
 * by failure-log id.
 */
package com.lorlanor.prd.remote.exam.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${peakservice.routes.exam-service.serviceId}",contextId = "core-ExamServiceController")
public interface ExamServiceController {

	/**
	 * faillogId is sent as a required query parameter; the reply is a raw ApiResult.
	 */
	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
