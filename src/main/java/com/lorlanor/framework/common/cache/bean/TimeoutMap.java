/*
 * A ConcurrentHashMap that a daemon thread, started per instance by the constructor, empties
 * entirely every timeout milliseconds; entries do not expire one by one.
 */
package com.lorlanor.framework.common.cache.bean;

import java.util.concurrent.ConcurrentHashMap;

public class TimeoutMap extends ConcurrentHashMap<String, Object> {
    private long timeout = 300000;
    private Thread thread = null;

    public TimeoutMap(long time) {
        super();
        this.timeout = time;
        thread = new Thread() {
            public void run() {
                while (true) {
                    try {
                        // An interrupt ends the sleep early, so the map is cleared at once and the
                        // loop goes on.
                        sleep(timeout);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    TimeoutMap.this.clear();
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }
}
