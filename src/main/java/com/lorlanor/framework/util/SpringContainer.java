package com.lorlanor.framework.util;

import com.lorlanor.common.util.SpringHelper;

/**
 * Hands out beans by name to framework code that the container does not create.
 */
public class SpringContainer {

    public static Object getObject(String beanName) {
        return SpringHelper.getBean(beanName);
    }
}
