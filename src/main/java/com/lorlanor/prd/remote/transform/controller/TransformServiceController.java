package com.lorlanor.prd.remote.transform.controller;

import com.lorlanor.prd.base.model.ApiResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 智能文件转码远程接口
 */
@FeignClient(value = "${peakservice.routes.transform-service.serviceId}",contextId = "core-TransformServiceController")
public interface TransformServiceController {

    /**
     * 重新消费错误消息
     */
    @ApiOperation(value = "重新消费错误消息")
    @GetMapping("/common/common/retryFailMessage")
    ApiResult<Integer> retryFailMessage(@RequestParam("faillogId") Long faillogId);

}
