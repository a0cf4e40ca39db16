package com.lorlanor.common.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to objects and back.
 */
public class JsonUtil {

    /**
     * The object of that class read from the JSON text; null for null or empty text.
     */
    public static <T> T JsonToObject(String json, Class<T> clazz) {
        if (StringUtil.isNullorEmptyStr(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }
}
