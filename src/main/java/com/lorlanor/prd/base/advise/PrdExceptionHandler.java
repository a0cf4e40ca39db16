package com.lorlanor.prd.base.advise;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.exception.PrdBaseException;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindException;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;

/**
 * The error answers of business failures and invalid input: PrdBaseException with its own status,
 * code and message, and failed validation as the FAILED status with the reasons as message.
 * The subclass handles every other exception.
 */
public class PrdExceptionHandler {

    @ExceptionHandler(PrdBaseException.class)
    @ResponseBody
    public ApiResult<Object> prdBaseExceptionHandler(PrdBaseException ex) {
        return new ApiResult<Object>(ex.getStatus(), ex.getCode(), ex.getMessage(), null);
    }

    /**
     * Invalid bound objects (@Valid request bodies and forms).
     */
    @ExceptionHandler(BindException.class)
    @ResponseBody
    public ApiResult<Object> bindExceptionHandler(BindException ex) {
        return ApiResult.errMsg(ex.getAllErrors().stream().map(ObjectError::getDefaultMessage).collect(Collectors.joining(";")));
    }

    /**
     * Invalid method arguments (@Validated controllers and services).
     */
    @ExceptionHandler(ConstraintViolationException.class)
    @ResponseBody
    public ApiResult<Object> constraintViolationExceptionHandler(ConstraintViolationException ex) {
        return ApiResult.errMsg(ex.getConstraintViolations().stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(";")));
    }

    /**
     * Missing or unreadable request parameters, headers and bodies.
     */
    @ExceptionHandler({ServletRequestBindingException.class, MethodArgumentTypeMismatchException.class, HttpMessageNotReadableException.class})
    @ResponseBody
    public ApiResult<Object> requestParameterExceptionHandler(Exception ex) {
        return ApiResult.errMsg(ex.getMessage());
    }
}
