/*
 * Supplies the convenience overloads of ICache, so a concrete cache only implements the
 * three-argument safe writes, safeDelete, get and the remaining abstract methods. Overloads
 * without a time pass -1 as timeSecond, and each void form calls its safe form and drops the
 * boolean result.
 */
package com.lorlanor.framework.common.cache;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCache implements ICache {
    @Override
    public void add(String key, Object value) {
        add(key, value, -1);
    }
    @Override
    public void add(String key, Object value, int timeSecond) {
        safeAdd(key, value, timeSecond);
    }
    @Override
    public boolean safeAdd(String key, Object value) {
        return safeAdd(key, value, -1);
    }
    /**
     * Counter operations are not supported here and return -1; neither EhCache nor MapCache
     * overrides them.
     */
    public long decr(String key, int incrAmt) {
        return -1;
    }
    public long incr(String key, int incrAmt) {
        return -1;
    }
    @Override
    public Map<String, Object> get(String[] keys) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (String s : keys) {
            map.put(s, get(s));
        }
        return map;
    }
    @Override
    public void replace(String key, Object value) {
        replace(key, value, -1);
    }
    @Override
    public void replace(String key, Object value, int timeSecond) {
        safeReplace(key, value, timeSecond);
    }
    @Override
    public boolean safeReplace(String key, Object value) {
        return safeReplace(key, value, -1);
    }

    @Override
    public void set(String key, Object value) {
        set(key, value, -1);
    }

    @Override
    public void set(String key, Object value, int timeSecond) {
        safeSet(key, value, timeSecond);
    }
    @Override
    public boolean safeSet(String key, Object value) {
        return safeSet(key, value, -1);
    }
    @Override
    public void delete(String key) {
        safeDelete(key);
    }
}
