/*
 * Builds dictionaries from every config/dict/dict.properties on the class path: each key
 * CODE.value feeds both a value-to-name map under the upper-cased code and an item list under the
 * code plus the caller's suffix, both kept in the one returned map.
 */
package com.lorlanor.framework.common.dict;

import com.lorlanor.framework.common.util.PropertiesHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Dictionaries kept in config/dict/dict.properties as lines CODE.value=name.
 */
public class PropertiesDict {

    public static final String DICT_FILE = "config/dict/dict.properties";

    /**
     * For each code, "CODE" maps value to name and "CODE" + itemListSuffix lists the items. A
     * missing file gives an empty map.
     */
    public static Map<String, Object> reloadProperties(String itemListSuffix) {
        Properties props = new Properties();
        try {
            PropertiesHelper.loadAllPropertiesFromClassLoader(props, DICT_FILE);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DICT_FILE, e);
        }
        Map<String, Object> dicts = new HashMap<String, Object>();
        // Entry order within a dictionary follows stringPropertyNames, not the lines of the file.
        for (String key : props.stringPropertyNames()) {
            int pos = key.indexOf('.');
            // Keys without a dot, or starting with one, name no code and are skipped.
            if (pos <= 0) {
                continue;
            }
            // The code is upper-cased but the value keeps its case, so exam.A and EXAM.b land in
            // the same dictionary EXAM.
            String code = key.substring(0, pos).toUpperCase();
            String value = key.substring(pos + 1);
            String name = props.getProperty(key);
            Map<String, String> dict = (Map<String, String>) dicts.computeIfAbsent(code, k -> new LinkedHashMap<String, String>());
            dict.put(value, name);
            List<DictUtil.Item> items = (List<DictUtil.Item>) dicts.computeIfAbsent(code + itemListSuffix, k -> new ArrayList<DictUtil.Item>());
            items.add(new DictUtil.Item(value, name));
        }
        return dicts;
    }
}
