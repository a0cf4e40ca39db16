/*
 * Handles any Exception that escapes a controller. It sets HTTP status 500 and stores the
 * exception and request through the system error log service. The response body is a fixed error
 * message, because the method is marked with ResponseBody.
 */
package com.lorlanor.prd.base.advise;

import com.lorlanor.prd.sys.syserrorlog.service.ISyserrorlogPlusService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 全局异常处理类SysExceptionHandler<br>
 * 当产生未捕获异常时，记录异常日志，同时返回错误提示<br>
 * 服务方法上使用@ResponseBody标识，即直接返回响应内容<br>
 * 抛出的异常将被捕获，并返回一段错误描述给前端
 */
@ControllerAdvice
public class SysExceptionHandler extends PrdExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(SysExceptionHandler.class);

    /**
     * 系统错误日志服务
     */
    @Resource
    private ISyserrorlogPlusService syserrorlogPlusService;

    /**
     * 异常处理方法<br>
     * 对异常进行处理：打印调试信息<br>
     * 保存日志到数据库里
     *
     * @param ex
     *            抛出的异常
     * @param request
     *            HTTP请求标识
     * @param response
     *            HTTP响应标识
     * @return 错误提示
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public Object exceptionHandler(Exception ex, HttpServletRequest request, HttpServletResponse response) {
        // The message is only built when debug logging is on, so its string concatenation costs
        // nothing otherwise.
        if (log.isDebugEnabled()) {
            log.debug("SysExceptionHandler called - " + ex.getClass().getName());
        }
        // ===== 状态码500 =====
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        // 保存日志到数据库里
        this.syserrorlogPlusService.insertExceptionLog(ex, request);
        // ===== 响应给前端的数据 =====
        return ("服务器内部错误(500)");
    }

}
