/*
 * Keeps the Spring application context in a static field when the container calls
 * setApplicationContext, so static code can fetch beans by name or by type; every lookup needs
 * that call to have happened first.
 */
package com.lorlanor.common.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Holds the application context so static code can look beans up.
 */
@Component
public class SpringHelper implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Static, so the last context set here serves every caller.
        context = applicationContext;
    }

    public static Object getBean(String id) {
        return context.getBean(id);
    }

    public static <T> T getBean(Class<T> requiredType) {
        return context.getBean(requiredType);
    }
}
