/*
 * Holds an autowired IHolidayPlusService inside a BaseController subclass; the class declares no
 * mappings or handler methods, so nothing here calls the service.
 */
package com.lorlanor.mng.common.holiday.controller;

import com.lorlanor.prd.common.holiday.service.IHolidayPlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;

@Api(tags = "类说明")
public class HolidayMngController extends BaseController {

    @Autowired
    private IHolidayPlusService holidayPlusService;

}
