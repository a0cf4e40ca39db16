package com.lorlanor.framework.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Reads properties files from the class path.
 */
public class PropertiesHelper {

    /**
     * Loads every resource of that name the class loader sees into props, read as UTF-8; a name
     * found nowhere leaves props as it was.
     */
    public static void loadAllPropertiesFromClassLoader(Properties props, String resourceName) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = PropertiesHelper.class.getClassLoader();
        }
        Enumeration<URL> urls = loader.getResources(resourceName);
        while (urls.hasMoreElements()) {
            try (InputStream in = urls.nextElement().openStream()) {
                props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
    }
}
