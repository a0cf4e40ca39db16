package com.lorlanor.common.util;

import com.lorlanor.prd.config.AppCommonConfig;

import java.nio.file.Paths;

/**
 * The local folders where resources and temporary files live, as absolute paths each ending in
 * "/". A relative setting is taken from the working folder of the program, not from the servlet
 * container's, which would otherwise resolve multipart transferTo targets against its own.
 */
public class AppPathUtil {

    public static String getResourceLocalPath() {
        return absolute(SpringUtil.getBean(AppCommonConfig.class).getResourceLocalPath());
    }

    public static String getTempLocalPath() {
        return absolute(SpringUtil.getBean(AppCommonConfig.class).getTempLocalPath());
    }

    private static String absolute(String path) {
        return CommonUtil.formatByEndSlash(Paths.get(path).toAbsolutePath().normalize().toString());
    }
}
