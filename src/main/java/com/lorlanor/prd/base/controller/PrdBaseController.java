package com.lorlanor.prd.base.controller;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.GatewayHeaderEnum;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Base of the controllers. The caller and the domain it manages come as headers that the gateway
 * sets (GatewayHeaderEnum).
 */
public class PrdBaseController {

    /**
     * The request the current thread serves.
     */
    public HttpServletRequest getRequest() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }

    /**
     * The signed-in user; a request without one fails with USER_UN_LOGIN.
     */
    public Long getUserId(HttpServletRequest request) {
        Long userId = getUserIdOfNullable(request);
        if (userId == null) {
            ExceptionUtil.handle(ResponseStatusEnum.USER_UN_LOGIN);
        }
        return userId;
    }

    public Long getUserIdOfNullable(HttpServletRequest request) {
        return getLongHeader(request, GatewayHeaderEnum.GATEWAY_HEADER_USERID);
    }

    /**
     * The domain the user manages, or null when the request names none.
     */
    public Long getMngDomainId(HttpServletRequest request) {
        return getLongHeader(request, GatewayHeaderEnum.GATEWAY_HEADER_MNGDOMAINID);
    }

    public boolean isMobile(HttpServletRequest request) {
        return "true".equalsIgnoreCase(request.getHeader(GatewayHeaderEnum.GATEWAY_HEADER_ISMOBILE.getValue()));
    }

    private Long getLongHeader(HttpServletRequest request, GatewayHeaderEnum header) {
        String value = request.getHeader(header.getValue());
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            ExceptionUtil.handle(ResponseStatusEnum.USER_TICKET_INVALID);
            return null;
        }
    }
}
