package com.lorlanor.common.util;

import javax.servlet.http.HttpServletRequest;

/**
 * The client's address as the gateway or proxies hand it on.
 */
public class NetworkUtil {

    private static final String[] IP_HEADERS = {"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"};

    /**
     * The first address of the forwarding headers, else the request's remote address.
     */
    public static String getClientIp(HttpServletRequest request) {
        for (String header : IP_HEADERS) {
            String ip = request.getHeader(header);
            if (ip != null && !ip.isEmpty() && !"unknown".equalsIgnoreCase(ip)) {
                return ip.split(",")[0].trim();
            }
        }
        return request.getRemoteAddr();
    }
}
