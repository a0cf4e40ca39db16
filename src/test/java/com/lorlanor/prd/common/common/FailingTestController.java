/*
 * Endpoints that each fail in one way, so ErrorAnswerTest can check the answer to each kind of
 * failure.
 */
package com.lorlanor.prd.common.common;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerQueryBO;

import javax.validation.Valid;
import javax.validation.constraints.Max;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Test endpoints that fail as the program's own ones do: a business failure, a checked argument,
 * a checked body and an unexpected exception.
 */
@RestController
@Validated
@RequestMapping("/test/erroranswer")
public class FailingTestController {

    /**
     * Raises the business exception with USER_NO_AUTH. The test expects it back as a 503 in a 200
     * body.
     */
    @GetMapping("/business")
    public Object business() {
        throw new PrdBaseException(ResponseStatusEnum.USER_NO_AUTH);
    }

    @GetMapping("/limited")
    public Object limited(@RequestParam("size") @Max(value = 10, message = "size too large") Integer size) {
        return size;
    }

    @PostMapping("/checked")
    public Object checked(@Valid @RequestBody SysMqhandlerQueryBO queryBO) {
        return queryBO;
    }

    /**
     * Throws an exception that no business handler claims, carrying the title the test later
     * searches the error log for.
     */
    @GetMapping("/broken")
    public Object broken(@RequestParam("title") String title) {
        throw new IllegalStateException(title);
    }
}
