/*
 * Reserves the /mng/enroll/enrollScopeUser path for management-side enrollment scope users and
 * injects IEnrollScopeUserPlusService, but maps no request handlers, so no endpoint under that
 * path is served from this class.
 */
package com.lorlanor.mng.enroll.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.scopeuser.service.IEnrollScopeUserPlusService;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  报名范围人员 管理端后台controller
 * </p>
 *
 */
@Api(tags = {"管理端-报名管理"})
@RestController("mngenrollscopeusercontroller")
@Validated
@RequestMapping(value = "/mng/enroll/enrollScopeUser", produces = {"application/json;charset=UTF-8"})
public class EnrollScopeUserController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollScopeUserController.class);


    @Autowired
    private IEnrollScopeUserPlusService enrollScopeUserPlusService;

}
