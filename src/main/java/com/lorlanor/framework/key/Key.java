package com.lorlanor.framework.key;

/**
 * The key source behind IKey.DEFAULT: one IdWorker on the configured datacenter and worker ids
 * serves every sequence name, so a key is unique across all tables, not only within one.
 */
public class Key implements IKey {

    private static final Key INSTANCE = new Key();

    private volatile IdWorker worker = new IdWorker(0, 0);

    private Key() {
    }

    public static Key getInstance() {
        return INSTANCE;
    }

    @Override
    public long getKey() {
        return worker.next();
    }

    @Override
    public long getKey(String seqName) {
        return worker.next();
    }

    @Override
    public long jumpKey(String seqName, int num) {
        return worker.jump(num);
    }

    /**
     * Nothing is held per sequence name, so there is nothing to clear.
     */
    @Override
    public void clear() {
    }

    /**
     * Later keys come from a worker on the new ids.
     */
    @Override
    public synchronized void setConfig(int databaseId, int workflowid) {
        worker = new IdWorker(databaseId, workflowid);
    }

    @Override
    public String parse(long seqLong) {
        return worker.parse(seqLong);
    }
}
