/*
 * A LinkedHashMap bounded in size: once a put leaves more entries than the capacity, the
 * oldest-inserted entry is removed.
 */
package com.lorlanor.framework.common.cache.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class LimitMap<K, V> extends LinkedHashMap<K, V> implements Serializable {
    public static final int DEFAULT_CAPASITY = 20;

    private int CACHE_CAPASITY = DEFAULT_CAPASITY;

    public LimitMap() {
        super(DEFAULT_CAPASITY);
        this.CACHE_CAPASITY = DEFAULT_CAPASITY;
    }

    public LimitMap(int size) {
        super(size);
        this.CACHE_CAPASITY = size;
    }

    /**
     * At the default capacity of 20, the 21st distinct key evicts the first one inserted; reads do
     * not change the order.
     */
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > CACHE_CAPASITY;
    }

}
