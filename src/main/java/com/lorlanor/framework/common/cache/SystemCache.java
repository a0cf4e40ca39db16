package com.lorlanor.framework.common.cache;

import com.lorlanor.framework.common.cache.bean.LimitMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

/**
 * Named in-process caches, each of the backend type it was created with.
 */
public class SystemCache {

    private static final Map<String, ICache> CACHES = new ConcurrentHashMap<>();

    /**
     * Creates the named cache unless it exists. size bounds a MapCache; 0 leaves it unbounded.
     */
    public static synchronized ICache create(String cacheName, ICache.CacheType type, int size) {
        ICache cache = CACHES.get(cacheName);
        if (cache == null) {
            if (type == ICache.CacheType.EhCache) {
                cache = new EhCache((Cache) CacheManager.create().addCacheIfAbsent(cacheName));
            } else {
                cache = new MapCache(size > 0 ? new LimitMap<String, Object>(size) : new HashMap<String, Object>());
            }
            CACHES.put(cacheName, cache);
        }
        return cache;
    }

    /**
     * Puts every entry of values into the named cache.
     */
    public static void set(String cacheName, Map<String, Object> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            set(cacheName, entry.getKey(), entry.getValue());
        }
    }

    public static void set(String cacheName, String key, Object value) {
        getCache(cacheName).set(key, value);
    }

    /**
     * Null for an unknown cache or key.
     */
    public static Object get(String cacheName, String key) {
        ICache cache = CACHES.get(cacheName);
        return cache == null ? null : cache.get(key);
    }

    public static void delete(String cacheName, String key) {
        ICache cache = CACHES.get(cacheName);
        if (cache != null) {
            cache.delete(key);
        }
    }

    private static ICache getCache(String cacheName) {
        ICache cache = CACHES.get(cacheName);
        if (cache == null) {
            throw new IllegalStateException("cache " + cacheName + " not created");
        }
        return cache;
    }
}
