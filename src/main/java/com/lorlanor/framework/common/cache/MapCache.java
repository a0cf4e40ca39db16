/*
 * Wraps a caller-supplied Map as an ICache. Writes, clear and delete hold one private lock object,
 * while reads go straight to the map. timeSecond is ignored, so any expiry or size limit comes
 * from the map itself, such as TimeoutMap or LimitMap, and type() reports which one was supplied.
 */
package com.lorlanor.framework.common.cache;

import com.lorlanor.framework.common.cache.bean.LimitMap;
import com.lorlanor.framework.common.cache.bean.TimeoutMap;

import java.util.Map;

public class MapCache extends AbstractCache {

    protected Map cacahe_map = null;

    public MapCache(Map map) {
        this.cacahe_map = map;
    }

    private Object SYN = new Object();

    @Override
    public void clear() {
        synchronized (SYN) {
            cacahe_map.clear();
        }
    }

    @Override
    public Object get(String key) {
        return cacahe_map.get(key);
    }

    @Override
    public boolean safeAdd(String key, Object value, int timeSecond) {
        if (cacahe_map.containsKey(key)) {
            throw new RuntimeException("系统缓存中已存在key=" + key + "对象");
        }
        synchronized (SYN) {
            if (cacahe_map.containsKey(key)) {
                throw new RuntimeException("系统缓存中已存在key=" + key + "对象");
            }
            cacahe_map.put(key, value);
        }
        return true;
    }

    @Override
    public boolean safeDelete(String key) {
        // Returns false only when the key is already absent before locking.
        if (!cacahe_map.containsKey(key)) {
            return false;
        }
        synchronized (SYN) {
            if (cacahe_map.containsKey(key)) {
                cacahe_map.remove(key);
            }
        }
        return true;
    }

    @Override
    public boolean safeReplace(String key, Object value, int timeSecond) {
        // Replace and set behave the same: the value is stored whether or not the key exists.
        return safeSet(key, value, timeSecond);
    }

    @Override
    public boolean safeSet(String key, Object value, int timeSecond) {
        synchronized (SYN) {
            cacahe_map.put(key, value);
        }
        return true;
    }

    @Override
    public void stop() {
        // Clears the map and drops the reference, so the instance cannot be used after stop.
        this.clear();
        this.cacahe_map = null;
    }

    @Override
    public boolean containsKey(String key) {
        return cacahe_map.containsKey(key);
    }

    @Override
    public CacheType type() {
        if (cacahe_map instanceof TimeoutMap) {
            return CacheType.TimeoutMap;
        }
        if (cacahe_map instanceof LimitMap) {
            return CacheType.LimitMap;
        }
        return CacheType.MapCache;
    }
}
