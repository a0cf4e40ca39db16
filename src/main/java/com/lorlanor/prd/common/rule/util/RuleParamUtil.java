/*
 * Looks up, merges and parses rule parameter maps whose keys are compared case-insensitively after
 * trimming. Lookups scan keys through RuleStringUtil.standardEqual, while strToMap stores keys
 * already normalized, so parsed JSON and hand-built maps can be searched the same way.
 */
package com.lorlanor.prd.common.rule.util;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class RuleParamUtil {
    /**
     * The key must be present and its value's text must be a plain decimal integer;
     * Integer.valueOf throws NumberFormatException on text such as "1.5".
     */
    public static Integer getInteger(String key, Map<String, Object>... params) {
        Object value = get(key, params);
        return Integer.valueOf(value.toString());
    }

    /**
     * Maps are searched in argument order and the first matching key wins, so get("userid",
     * {USERID=1}, {userId=2}) returns 1.
     */
    public static Object get(String key, Map<String, Object>... params) {
        if (params == null || params.length == 0) {
            return null;
        }
        for (Map<String, Object> paramMap : params) {
            for (String k : paramMap.keySet()) {
                if (RuleStringUtil.standardEqual(k, key)) {
                    return paramMap.get(k);
                }
            }
        }
        return null;
    }

    public static boolean hasKey(String key, Map<String, Object> params) {
        if (params == null) {
            return false;
        }
        for (String k : params.keySet()) {
            if (RuleStringUtil.standardEqual(k, key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys are copied unchanged, so "a" and "A" both survive, while an identical key in a later
     * map overwrites the earlier value.
     */
    public static Map<String, Object> mergeMap(Map<String, Object>... maps) {
        Map<String, Object> map = new HashMap<>();
        if (maps == null || maps.length == 0) {
            return map;
        }
        for (Map<String, Object> m : maps) {
            for (String k : m.keySet()) {
                map.put(k, m.get(k));
            }
        }
        return map;
    }

    public static Map<String, Object> strToMap(String str) {
        JSONObject jsonObject = strToJSON(str);
        return jsonToMap(jsonObject);
    }

    private static JSONObject strToJSON(String str) {
        // jsonStr为空或空字符串 返回空jsonObject
        if (StringUtil.isNullorEmptyStr(str)) {
            return new JSONObject();
        }
        return JSONObject.parseObject(str);
    }

    private static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        Map<String, Object> params = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            Object value = jsonObject.get(key);
            // Keys are stored trimmed and upper-cased, e.g. " userId " becomes "USERID"; values
            // are kept as parsed.
            params.put(RuleStringUtil.standard(key), value);
        }
        return params;
    }

}
