package com.lorlanor.framework.key;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The key source behind IKey.DEFAULT: one IdWorker per sequence name, all on the configured
 * datacenter and worker ids.
 */
public class Key implements IKey {

    private static final String DEFAULT_SEQ = "DEFAULT";

    private static final Key INSTANCE = new Key();

    private final Map<String, IdWorker> workers = new ConcurrentHashMap<>();

    private volatile int databaseId = 0;

    private volatile int workerId = 0;

    private Key() {
    }

    public static Key getInstance() {
        return INSTANCE;
    }

    @Override
    public long getKey() {
        return getKey(DEFAULT_SEQ);
    }

    @Override
    public long getKey(String seqName) {
        return getWorker(seqName).next();
    }

    @Override
    public long jumpKey(String seqName, int num) {
        return getWorker(seqName).jump(num);
    }

    @Override
    public void clear() {
        workers.clear();
    }

    /**
     * Later keys come from workers on the new ids.
     */
    @Override
    public synchronized void setConfig(int databaseId, int workflowid) {
        this.databaseId = databaseId;
        this.workerId = workflowid;
        workers.clear();
    }

    @Override
    public String parse(long seqLong) {
        return getWorker(DEFAULT_SEQ).parse(seqLong);
    }

    private IdWorker getWorker(String seqName) {
        return workers.computeIfAbsent(seqName == null ? DEFAULT_SEQ : seqName, k -> new IdWorker(databaseId, workerId));
    }
}
