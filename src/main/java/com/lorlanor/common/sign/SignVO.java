/*
 * Contract for objects that carry a millisecond timestamp and a signature, which SignUtil fills.
 */
package com.lorlanor.common.sign;

import io.swagger.annotations.ApiModelProperty;

public interface SignVO {

    @ApiModelProperty("系统当前毫秒时间戳")
    Long getTimestamp();
    void setTimestamp(Long timestamp);

    @ApiModelProperty("安全校验签名")
    String getSign();
    void setSign(String sign);

}
