/*
 * Holds an injected holiday service and inherits the BaseController helpers. It carries no
 * @RestController or @RequestMapping and declares no handler methods.
 */
package com.lorlanor.prd.common.holiday.controller;

import com.lorlanor.prd.common.holiday.service.IHolidayPlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 节假日表 前端控制器
 * </p>
 * 类说明
 */
@Api(tags = "类说明")
public class HolidayController extends BaseController {

    @Autowired

    private IHolidayPlusService holidayPlusService;

}
