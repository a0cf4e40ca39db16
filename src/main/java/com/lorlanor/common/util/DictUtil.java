/*
 * Loads dictionary definitions once, when the class initializes, into a static map from dictionary
 * code to an ordered value-to-name map. The lookup methods only read that map. getStaticDict and
 * getMultiStaticDict turn its entries into AppdictVO lists that keep the order the pairs had in
 * the file.
 */
package com.lorlanor.common.util;

import com.lorlanor.prd.common.appdict.vo.AppdictVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.core.io.support.PropertiesLoaderUtils;

public class DictUtil {
    /**
     * This is a classpath location, and loadAllProperties merges every resource found at it.
     */
    private static final String DICT_PATH = "config/dict/dict.properties";
    /**
     * Shared state that only reloadProperties fills; a code seen again overwrites its earlier
     * entry.
     */
    private static Map<String, LinkedHashMap<String, String>> allMap = new HashMap<>();

    static {
        // Runs once at class load; an IOException is only printed, which leaves the map empty.
        reloadProperties();
    }

    private static void reloadProperties() {
        try {
            Properties properties = PropertiesLoaderUtils.loadAllProperties(DICT_PATH);

            if(properties != null) {
                Map<String, String> map = new HashMap<>();
                Enumeration<Object> keys = properties.keys();
                while (keys.hasMoreElements()) {
                    String dictcode = (String)keys.nextElement();
                    String dictline = properties.getProperty(dictcode);
                    if(dictcode == null || dictline == null || dictcode.isEmpty() || dictline.isEmpty()) continue;

                    // For example, "1:Yes;0:No" becomes {"1"→"Yes", "0"→"No"}, in that order.
                    String[] array = dictline.split(";");
                    LinkedHashMap<String, String> sortValueNameMap = new LinkedHashMap<>();
                    for (int i = 0; i < array.length; i++) {
                        if(array[i].isEmpty()) continue;
                        String[] pair = array[i].split(":");
                        // Segments without a colon are dropped, and a name containing a colon is
                        // cut at it, so "2:a:b" maps "2" to "a".
                        if(pair.length >= 2)  sortValueNameMap.put(pair[0], pair[1]);
                    }
                    allMap.put(dictcode, sortValueNameMap);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Map<String, String> getDict(String dictCode) {
        // Returns the stored map itself, or null for an unknown code.
        return allMap.get(dictCode);
    }

    /**
     * 从静态字典中获取字典名称
     */
    public static String getDictName(String dictCode, String value) {
        Map<String, String> map = allMap.get(dictCode);
        if (map != null) {
            return map.get(value);
        } else {
            return null;
        }
    }

    /**
     * 从静态字典中获取字典列表
     */
    public static List<AppdictVO> getStaticDict(String dictCode) {
        Map<String, String> dictmap = allMap.get(dictCode);
        if (dictmap == null) {
            // An unknown code yields an empty list rather than null.
            return new ArrayList<>();
        }
        // 查询到数据字典
        List<AppdictVO> dictList = new ArrayList<>();
        dictmap.entrySet().forEach(dict -> {
            AppdictVO appdictVO = new AppdictVO();
            // Every value in the dictionary must parse as a long, or this throws
            // NumberFormatException.
            appdictVO.setVal(Long.parseLong(dict.getKey()));
            appdictVO.setName(dict.getValue());
            dictList.add(appdictVO);
        });
        return dictList;
    }

    /**
     * 从静态字典配置中获取多个
     */
    public static Map<String, List<AppdictVO>> getMultiStaticDict(List<String> dictCodes) {
        Map<String, List<AppdictVO>> dictMap = new HashMap<>();
        // dictCodes must not be null, and a repeated code just overwrites the same key.
        dictCodes.forEach(dictCode -> {
            List<AppdictVO> dictVOList = getStaticDict(dictCode);
            dictMap.put(dictCode, dictVOList);
        });
        return dictMap;
    }

}
