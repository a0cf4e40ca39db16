/*
 * Builds the JSON envelope of every endpoint through static factories. ok, okData and okPage use
 * SUCCESS, err takes any status, and errMsg keeps FAILED's status and code but sets its own
 * message. Status, code and msg are read from the enum at construction.
 */
package com.lorlanor.prd.base.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The JSON every endpoint answers with: status, code and msg from an IRespStatusEnum, and the
 * data of a successful call.
 */
@ApiModel("接口返回结果")
public class ApiResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("响应状态码")
    private Integer status;

    @ApiModelProperty("业务码")
    private String code;

    @ApiModelProperty("提示信息")
    private String msg;

    @ApiModelProperty("数据")
    private T data;

    /**
     * Empty instance for a JSON mapper, which then fills it through the setters.
     */
    public ApiResult() {
    }

    public ApiResult(IRespStatusEnum statusEnum, T data) {
        // Copies status, code and msg off the enum now; later changes to the result do not touch
        // the enum.
        this(statusEnum.getStatus(), statusEnum.getCode(), statusEnum.getMsg(), data);
    }

    public ApiResult(Integer status, String code, String msg, T data) {
        this.status = status;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> ApiResult<T> ok() {
        return new ApiResult<T>(ResponseStatusEnum.SUCCESS, null);
    }

    public static <T> ApiResult<T> okData(T data) {
        return new ApiResult<T>(ResponseStatusEnum.SUCCESS, data);
    }

    /**
     * Same as okData, typed so the data is a Paging of T.
     */
    public static <T> ApiResult<Paging<T>> okPage(Paging<T> paging) {
        return new ApiResult<Paging<T>>(ResponseStatusEnum.SUCCESS, paging);
    }

    /**
     * A failure with the given status.
     */
    public static <T> ApiResult<T> err(IRespStatusEnum statusEnum) {
        return new ApiResult<T>(statusEnum, null);
    }

    /**
     * A failure of the general FAILED status with its own message.
     */
    public static <T> ApiResult<T> errMsg(String msg) {
        IRespStatusEnum failed = ResponseStatusEnum.FAILED;
        // FAILED keeps its status and code, but the caller's text replaces its message.
        return new ApiResult<T>(failed.getStatus(), failed.getCode(), msg, null);
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
