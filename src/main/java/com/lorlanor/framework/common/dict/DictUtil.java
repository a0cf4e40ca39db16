/*
 * Serves code-to-name dictionaries from three named SystemCache regions. Codes are upper-cased. A
 * DB_ code is a whole dictionary loaded lazily from the dictService bean and stored both as a
 * value-to-name map and as an ordered Item list. A DBP_ code is filled one item at a time, and any
 * other code is read from the properties-based DICT region with a locale fallback. The static
 * block creates the regions and loads the class-to-codes mapping that clearDict relies on.
 */
package com.lorlanor.framework.common.dict;

import com.lorlanor.framework.common.cache.ICache;
import com.lorlanor.framework.common.cache.SystemCache;
import com.lorlanor.framework.common.util.PropertiesHelper;
import com.lorlanor.framework.util.SpringContainer;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class DictUtil {
    /**
     * Maps a fully qualified class name to the dictionary codes that clearDict evicts for it;
     * filled once from dictClear.properties.
     */
    private static Map<String, String[]> CLASS_DB_DICT = new HashMap<String, String[]>();

    /**
     * Suffix that turns a code into the cache key of its ordered Item list, e.g. DB_SEX#ITEM_LIST
     * stored beside DB_SEX.
     */
    public static String ITEM_LIST_P = "#ITEM_LIST";
    private static String DBDICT_CACHE_NAME = "DB_DICT";
    private static String DBPDICT_CACHE_NAME = "DBP_DICT";
    private static String DICT_CACHE_NAME = "DICT";
    static {
        // Properties dictionaries are loaded eagerly, while the two DB regions start empty and
        // fill on demand. An IOException while reading dictClear only prints a stack trace, which
        // leaves clearDict with nothing to clear.
        SystemCache.create(DICT_CACHE_NAME, ICache.CacheType.MapCache, 200);
        Map<String, Object> dictMap = PropertiesDict.reloadProperties(ITEM_LIST_P);
        SystemCache.set(DICT_CACHE_NAME, dictMap);
        SystemCache.create(DBDICT_CACHE_NAME, ICache.CacheType.EhCache, 0);
        SystemCache.create(DBPDICT_CACHE_NAME, ICache.CacheType.EhCache, 0);
        try {
            Properties dictClearConfig = new Properties();
            PropertiesHelper.loadAllPropertiesFromClassLoader(dictClearConfig, "config/dict/dictClear.properties");
            initClearMap(dictClearConfig);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads only the DICT region from the properties source; the DB regions are untouched.
     */
    public static void reloadProperties() {
        Map<String, Object> dictMap = PropertiesDict.reloadProperties(ITEM_LIST_P);
        SystemCache.set(DICT_CACHE_NAME, dictMap);
    }

    /**
     * 初始化dictClear文件
     */
    private static void initClearMap(Properties dictConfig) {
        // Each entry is a class name mapped to semicolon-separated codes, e.g.
        // com.x.User=DB_SEX;DBP_DEPT gives [DB_SEX, DBP_DEPT]; blank values are skipped.
        Iterator it = dictConfig.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            String data = (String) dictConfig.get(key);
            if (data == null || "".equals(data.trim()))
                continue;
            String[] dictCodes = data.split(";");
            CLASS_DB_DICT.put(key.toString(), dictCodes);
        }
    }

    /**
     * Call after a class's data changes, so the next lookup reloads its dictionaries.
     */
    public static void clearDict(Class clazz) {
        String[] dictCodes = CLASS_DB_DICT.get(clazz.getName());
        if (dictCodes == null) {
            return;
        }
        for (int i = 0; i < dictCodes.length; i++) {
            String dictCode = dictCodes[i].toUpperCase();
            // The prefixes are disjoint: DBP_DEPT does not start with DB_ because its third
            // character is P, so each code takes at most one branch. DB_ codes lose both map and
            // list; DBP_ codes lose their per-item map.
            if (dictCode.startsWith(IDictService.DICT_PRE)) {
                SystemCache.delete(DBDICT_CACHE_NAME, dictCode + ITEM_LIST_P);
                SystemCache.delete(DBDICT_CACHE_NAME, dictCode);
            }
            if (dictCode.startsWith(IDictService.DICTITEM_PRE)) {
                SystemCache.delete(DBPDICT_CACHE_NAME, dictCodes[i].toUpperCase());
            }
        }
    }

    /**
     * Fetches the whole dictionary and caches the Item list in the order returned plus a
     * value-to-name map. Codes without DB_ and a null result leave the cache unchanged.
     */
    public static void loadDBDict(String dictCode) {
        if (dictCode == null) {
            return;
        }
        dictCode = dictCode.toUpperCase();
        if (!dictCode.startsWith(IDictService.DICT_PRE)) {
            return;
        }
        IDictService dictService = (IDictService) SpringContainer.getObject("dictService");
        List<Map> list = dictService.loadDictList(dictCode);
        List<Item> itemList = new LinkedList<Item>();
        Map<String, String> dictMap = new HashMap<String, String>();
        if (list == null) {
            return;
        }
        for (Map map : list) {
            Item item = new Item(map);
            itemList.add(item);
            // A repeated value keeps the last name in the map, while the list keeps every row.
            dictMap.put(item.value, (String) item.name);
        }
        SystemCache.set(DBDICT_CACHE_NAME, dictCode + ITEM_LIST_P, itemList);
        SystemCache.set(DBDICT_CACHE_NAME, dictCode, dictMap);
    }

    /**
     * For DB_ codes the keys are ignored and the whole dictionary is reloaded; for DBP_ codes each
     * key is fetched and merged in. Any other code does nothing.
     */
    public static void reloadDBDictName(String dictCode, String... keys) {
        if (dictCode == null) {
            return;
        }
        dictCode = dictCode.toUpperCase();
        if (dictCode.startsWith(IDictService.DICT_PRE)) {
            loadDBDict(dictCode);
        }
        if (dictCode.startsWith(IDictService.DICTITEM_PRE)) {
            for (String key : keys) {
                loadDBPDict(dictCode, key);
            }
        }
    }

    /**
     * Fetches one item by key and returns its name, or "" when the code is null, not DBP_, or the
     * service finds nothing.
     */
    public static String loadDBPDict(String dictCode, String key) {
        if (dictCode == null) {
            return "";
        }
        dictCode = dictCode.toUpperCase();
        if (!dictCode.startsWith(IDictService.DICTITEM_PRE)) {
            return "";
        }
        IDictService dictService = (IDictService) SpringContainer.getObject("dictService");
        Map dictItem = dictService.loadDict(dictCode, key);
        if (dictItem == null) {
            return "";
        }
        // The cached map is copied rather than changed in place, and the copy with the new entry
        // replaces it, so a map already handed out is not mutated.
        Map<String, String> dictMap = (Map<String, String>) SystemCache.get(DBPDICT_CACHE_NAME, dictCode);
        if (dictMap == null) {
            dictMap = new HashMap<String, String>();
        } else {
            dictMap = new HashMap<String, String>(dictMap);
        }
        Item item = new Item(dictItem);
        dictMap.put(item.value, (String) item.name);
        SystemCache.set(DBPDICT_CACHE_NAME, dictCode, dictMap);
        return item.name;
    }

    /**
     * 加载DICT
     */
    public static List<Item> loadDBDict(String dictCode, Long domainId) {
        // Uncached variant: passes domainId as the domainId parameter and builds a new list each
        // call; null codes, non-DB_ codes and a null service result give an empty list.
        if (dictCode == null) {
            return Collections.emptyList();
        }
        dictCode = dictCode.toUpperCase();
        if (!dictCode.startsWith(IDictService.DICT_PRE)) {
            return Collections.emptyList();
        }
        Map params = new HashMap();
        params.put("domainId", domainId);
        IDictService dictService = (IDictService) SpringContainer.getObject("dictService");
        List<Map> list = dictService.loadDictList(dictCode, params);
        List<Item> itemList = new LinkedList<Item>();
        if (list == null) {
            return Collections.emptyList();
        }
        for (Map map : list) {
            Item item = new Item(map);
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Upper-cases the code to match the keys written by loadDBDict, then evicts both the map and
     * the list.
     */
    public static void removeDBDict(String dictCode) {
        SystemCache.delete(DBDICT_CACHE_NAME, dictCode.toUpperCase() + ITEM_LIST_P);
        SystemCache.delete(DBDICT_CACHE_NAME, dictCode.toUpperCase());
    }

    /**
     * 是否存在字典
     */
    public static boolean exists(String dictCode) {
        // Only inspects the cache: a DB_ dictionary not yet loaded reports false, because nothing
        // here triggers a load.
        dictCode = dictCode.toUpperCase();
        boolean dbDict = dictCode.startsWith(IDictService.DICT_PRE);
        Object dictMap = null;
        if (dbDict) {
            dictMap = SystemCache.get(DBDICT_CACHE_NAME, dictCode);
        } else {
            dictMap = getDictCacheMap(dictCode);
        }
        if (dictMap != null) {
            return true;
        }
        return false;
    }

    /**
     * For a thread locale whose language lacks zh, tries the EN_ key first and falls back to the
     * plain key; e.g. an English locale and SEX reads EN_SEX, then SEX if that is absent. A null
     * locale reads only SEX.
     */
    private static Object getDictCacheMap(String dictCode) {
        if (dictCode == null) {
            return null;
        }
        Locale locale = I18N.LOCALETHREADLOCAL.get();
        Object dictMap = null;
        if (locale != null && locale.getLanguage().indexOf("zh") <= -1) {
            // 外文
            dictMap = SystemCache.get(DICT_CACHE_NAME, "EN_" + dictCode);
        }
        if (dictMap == null) {
            // 中文
            dictMap = SystemCache.get(DICT_CACHE_NAME, dictCode);
        }
        return dictMap;
    }

    public static Map<String, String> getDict(String dictCode) {
        if (dictCode == null) {
            return null;
        }
        dictCode = dictCode.toUpperCase();
        boolean dbDict = dictCode.startsWith(IDictService.DICT_PRE);
        // An absent or empty DB_ map triggers a load and a second read, so an empty dictionary
        // queries the service again on every call.
        if (dbDict) {
            Map<String, String> returnValue = (Map<String, String>) SystemCache.get(DBDICT_CACHE_NAME, dictCode);
            if (returnValue == null || returnValue.size() == 0) {
                loadDBDict(dictCode);
                returnValue = (Map<String, String>) SystemCache.get(DBDICT_CACHE_NAME, dictCode);
            }
            return returnValue;
        }
        return (Map<String, String>) getDictCacheMap(dictCode);
    }

    public static List<Item> getSortDict(String dictCode) {
        if (dictCode == null) {
            return null;
        }
        dictCode = dictCode.toUpperCase();
        boolean dbDict = dictCode.startsWith(IDictService.DICT_PRE);
        if (dbDict) {
            List<Item> returnValue = (List<Item>) SystemCache.get(DBDICT_CACHE_NAME, dictCode + ITEM_LIST_P);
            // Unlike getDict, only a missing list triggers a load; an empty cached list is
            // returned as is.
            if (returnValue == null) {
                loadDBDict(dictCode);
                returnValue = (List<Item>) SystemCache.get(DBDICT_CACHE_NAME, dictCode + ITEM_LIST_P);
            }
            return returnValue;
        }
        return (List<Item>) getDictCacheMap(dictCode + ITEM_LIST_P);
    }

    /**
     * DBP_ codes use the per-item cache and fetch from the service when the map is empty or the
     * name is missing or empty. Other codes go through getDict and return "" when the dictionary
     * or value is missing.
     */
    public static String getDictName(String dictCode, String value) {
        if (dictCode == null) {
            return null;
        }
        dictCode = dictCode.toUpperCase();
        boolean dbpDict = dictCode.startsWith(IDictService.DICTITEM_PRE);
        if (dbpDict) {
            Map<String, String> dictMap = (Map<String, String>) SystemCache.get(DBPDICT_CACHE_NAME, dictCode);
            if (dictMap == null || dictMap.size() == 0) {
                return loadDBPDict(dictCode, value);
            } else {
                String name = dictMap.get(value);
                if (name == null || "".equals(name)) {
                    name = loadDBPDict(dictCode, value);
                }
                return name;
            }
        }
        Map<String, String> dict = getDict(dictCode);
        if (dict != null) {
            String returnValue = dict.get(value);
            if (returnValue == null) {
                return "";
            }
            return returnValue;
        }
        return "";
    }

    public static void main(String[] args) {
        Map<String, String> dict = getDict("ZdrAttributes.valueType");
        Set<String> set = dict.keySet();
        for (String s : set) {
        }
    }

    /**
     * One dictionary row: name and value are the string forms of the NAME and VALUE entries, null
     * when absent. getEntity returns the row map, which is null for the two-string constructor.
     */
    public static class Item implements Serializable {
        private Map data;
        private String name;
        private String value;

        public Item(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public Map getEntity() {
            return data;
        }

        public Item(Map dataMap) {
            Object nameObj = dataMap.get("NAME");
            Object valueObj = dataMap.get("VALUE");
            if (valueObj != null) {
                value = valueObj.toString();
            }
            if (nameObj != null) {
                name = nameObj.toString();
            }
            this.data = dataMap;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
