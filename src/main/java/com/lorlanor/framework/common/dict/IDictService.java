/*
 * Data source behind DictUtil, which fetches it as the dictService bean. The two prefixes route
 * codes there: DB_ codes are loaded as whole lists through loadDictList, and DBP_ codes one row at
 * a time through loadDict.
 */
package com.lorlanor.framework.common.dict;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface IDictService {
    public static String DICT_PRE = "DB_";
    public static String DICTITEM_PRE = "DBP_";
    /**
     * 加载数据字典Map
     */
    public List<Map> loadDict(String fileName);

    /**
     * 加载数据字典
     */
    public List<Map> loadDictList(String fileName);

    public List<Map> loadDictList(String fileName, Map params);

    public Map loadDict(String fileName, String exclued);

    public Map loadDict(String fileName, Map params);

    public boolean unique(String dictCode, Map params);

    public Map getFile(String fileId, String tablename);
}
