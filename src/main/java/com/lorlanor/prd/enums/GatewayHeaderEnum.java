package com.lorlanor.prd.enums;

/**
 * Request headers that the gateway sets after it has signed the caller in.
 */
public enum GatewayHeaderEnum {

    /** 当前用户ID */
    GATEWAY_HEADER_USERID("userid"),
    /** 当前管理域ID */
    GATEWAY_HEADER_MNGDOMAINID("mngdomainid"),
    /** 是否移动端: true / false */
    GATEWAY_HEADER_ISMOBILE("ismobile");

    private final String value;

    GatewayHeaderEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
