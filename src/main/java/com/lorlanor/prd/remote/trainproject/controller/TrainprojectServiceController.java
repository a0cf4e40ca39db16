/*
 * Feign client for the trainproject-service, exposing one call that asks it to re-consume a failed
 * message given its failure-log id.
 */
package com.lorlanor.prd.remote.trainproject.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${peakservice.routes.trainproject-service.serviceId}",contextId = "core-TrainprojectServiceController")
public interface TrainprojectServiceController {

	/**
	 * faillogId goes out as a required query parameter; the response is typed as
	 * ApiResult<Integer>.
	 */
	@ApiOperation(value = "重新消费错误消息")
	@GetMapping("/common/common/retryFailMessage")
	ApiResult<Integer> retryFailMessage(@RequestParam(value = "faillogId") Long faillogId);
}
