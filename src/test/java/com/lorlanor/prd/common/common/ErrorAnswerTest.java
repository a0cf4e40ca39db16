/*
 * Calls failing endpoints through MockMvc and checks how each kind of failure is answered.
 * Business and validation failures return a JSON body whose own status field carries the error. An
 * unexpected exception gives a real HTTP 500 with a fixed text body and one error-log row, which
 * the test waits for by polling.
 */
package com.lorlanor.prd.common.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogQueryBO;
import com.lorlanor.prd.sys.syserrorlog.service.ISyserrorlogPlusService;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The error answers of every endpoint (SysExceptionHandler with PrdExceptionHandler): business
 * failures and invalid input come back as the ApiResult error JSON, any other exception as the
 * server error and a row of the error log (endpoints of FailingTestController).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ErrorAnswerTest {

    @Resource
    private MockMvc mockMvc;
    @Resource
    private ISyserrorlogPlusService syserrorlogPlusService;

    @Test
    void businessFailureAnswersItsStatus() throws Exception {
        // The HTTP status stays 200. The failure shows only in the body: 503 as the numeric
        // status, "503" as the string code, and the enum's message.
        mockMvc.perform(get("/test/erroranswer/business"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.status").value(503))
                .andExpect(jsonPath("$.code").value("503"))
                .andExpect(jsonPath("$.msg").value(ResponseStatusEnum.USER_NO_AUTH.getMsg()));
    }

    @Test
    void invalidInputAnswersFailedWithTheReason() throws Exception {
        // 11 is above the @Max of 10, so the body carries 500 and the annotation's own message.
        mockMvc.perform(get("/test/erroranswer/limited").param("size", "11"))
                .andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.msg").value("size too large"));
        // A missing required parameter gets a message that names the parameter. A value that
        // cannot be read as the parameter's type, such as "x", is also answered as 500 in the
        // body.
        mockMvc.perform(post("/common/common/retryFailMessage"))
                .andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.msg").value(org.hamcrest.Matchers.containsString("faillogId")));
        mockMvc.perform(post("/common/common/retryFailMessage").param("faillogId", "x"))
                .andExpect(jsonPath("$.status").value(500));
        // "{}" parses but fails the body's validation, so some message is given. "{" cannot be
        // parsed at all, and the answer is still 500 in the body.
        mockMvc.perform(post("/test/erroranswer/checked").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.msg").isNotEmpty());
        mockMvc.perform(post("/test/erroranswer/checked").contentType(MediaType.APPLICATION_JSON).content("{"))
                .andExpect(jsonPath("$.status").value(500));
    }

    @Test
    void otherExceptionIsServerErrorAndLogged() throws Exception {
        // A unique title lets the log query match only the row this request writes.
        String title = "broken " + IdUtil.getGkey();
        mockMvc.perform(get("/test/erroranswer/broken").param("title", title))
                .andExpect(status().isInternalServerError())
                .andExpect(content().string("服务器内部错误(500)"));

        // The error log is written on its own thread.
        SyserrorlogQueryBO queryBO = new SyserrorlogQueryBO();
        queryBO.setTitle(title);
        long logged = 0;
        // Polls at most 100 times, 100 ms apart (about 10 s), and stops as soon as a row appears.
        // The assertion then requires exactly one row.
        for (int i = 0; i < 100 && logged == 0; i++) {
            Thread.sleep(100);
            logged = syserrorlogPlusService.getPage(queryBO).getTotalCount();
        }
        assertEquals(1, logged);
    }
}
