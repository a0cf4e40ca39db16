/*
 * Adapts an Ehcache Cache to ICache by wrapping each value in an Element. The Cache must be
 * supplied through the constructor or setCache before any call, since every method dereferences
 * it. Add, set and replace all end in the same put, and timeSecond is never passed on.
 */
package com.lorlanor.framework.common.cache;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

public class EhCache extends AbstractCache {
    private Cache cache = null;
    public void setCache(Cache ehCache) {
        this.cache = ehCache;
    }
    public EhCache() {
    }
    public EhCache(Cache cache) {
        this.cache = cache;
    }
    @Override
    public void clear() {
        cache.removeAll();
    }
    @Override
    public boolean containsKey(String key) {
        // A key counts as present whenever an Element is found, even if the value stored in it is
        // null.
        if (cache.get(key) != null) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public Object get(String key) {
        Element e = cache.get(key);
        if (e != null) {
            return e.getValue();
        }
        return null;
    }
    @Override
    public boolean safeAdd(String key, Object value, int timeSecond) {
        // put overwrites any existing element, so unlike MapCache this never rejects a duplicate
        // key and always returns true.
        Element e = new Element(key, value);
        cache.put(e);
        return true;
    }

    @Override
    public boolean safeDelete(String key) {
        return cache.remove(key);
    }
    @Override
    public boolean safeReplace(String key, Object value, int timeSecond) {
        return safeAdd(key, value, timeSecond);
    }

    @Override
    public boolean safeSet(String key, Object value, int timeSecond) {
        return safeAdd(key, value, timeSecond);
    }

    @Override
    public void stop() {
    }

    @Override
    public CacheType type() {
        return CacheType.EhCache;
    }
}
