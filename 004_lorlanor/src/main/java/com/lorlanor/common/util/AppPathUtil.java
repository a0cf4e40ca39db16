package com.lorlanor.common.util;

import com.lorlanor.prd.config.AppCommonConfig;

/**
 * The local folders where resources and temporary files live, each ending in "/".
 */
public class AppPathUtil {

    public static String getResourceLocalPath() {
        return CommonUtil.formatByEndSlash(SpringUtil.getBean(AppCommonConfig.class).getResourceLocalPath());
    }

    public static String getTempLocalPath() {
        return CommonUtil.formatByEndSlash(SpringUtil.getBean(AppCommonConfig.class).getTempLocalPath());
    }
}
