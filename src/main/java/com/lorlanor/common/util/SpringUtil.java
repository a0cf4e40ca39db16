/*
 * Forwards bean lookups by name or by type to SpringHelper; the name lookup casts unchecked to the
 * caller's type.
 */
package com.lorlanor.common.util;

import org.springframework.stereotype.Component;

/**
 * SpringHelper的代理工具类，主动调用获取bean工具类
 */
@Component
public class SpringUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getBean(String id) {
        return (T) SpringHelper.getBean(id);
    }


    public static <T> T getBean(Class<T> requiredType) {
        return SpringHelper.getBean(requiredType);
    }
}
