package com.lorlanor.prd.base.model;

/**
 * Contract for response status enums: a numeric status, a business code string and a message text.
 */
public interface IRespStatusEnum {

    /**
     * 响应状态码
     *
     * @return 状态码
     */
    public Integer getStatus();

    /**
     * 业务码
     *
     * @return 业务码
     */
    public String getCode();

    /**
     * 提示信息
     *
     * @return 提示信息
     */
    public String getMsg();

}
