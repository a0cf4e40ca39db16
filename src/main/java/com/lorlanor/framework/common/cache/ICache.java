/*
 * Declares the cache contract shared by EhCache and MapCache. Each write comes as add, set or
 * replace, with or without a time in seconds, and as a void form or a safe form returning a
 * boolean; AbstractCache maps the shorter forms onto the three-argument safe ones.
 */
package com.lorlanor.framework.common.cache;

import java.util.Map;

public interface ICache {
    /**
     * The kinds a cache reports through type(); MapCache picks one of three depending on its
     * backing map.
     */
    public enum CacheType {
        MapCache, TimeoutMap, OsCache, EhCache, LimitMap, MenCahce
    }

    public void add(String key, Object value);

    public void set(String key, Object value);

    public void replace(String key, Object value);

    public void add(String key, Object value, int timeSecond);

    public void set(String key, Object value, int timeSecond);

    public void replace(String key, Object value, int timeSecond);

    public boolean safeAdd(String key, Object value);

    public boolean safeSet(String key, Object value);

    public boolean safeReplace(String key, Object value);

    public boolean safeAdd(String key, Object value, int timeSecond);

    public boolean safeSet(String key, Object value, int timeSecond);

    public boolean safeReplace(String key, Object value, int timeSecond);

    public boolean containsKey(String key);

    public Object get(String key);

    public Map<String, Object> get(String[] keys);

    public void delete(String key);

    public boolean safeDelete(String key);

    public long incr(String key, int incrAmt);

    public long decr(String key, int incrAmt);

    public void clear();

    public void stop();

    public CacheType type();
}
