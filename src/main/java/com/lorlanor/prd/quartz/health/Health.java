/*
 * Serializable heartbeat record of one instance. The no-argument constructor and setters let
 * serializers rebuild it, and the four-argument constructor fills every field at once.
 */
package com.lorlanor.prd.quartz.health;

import java.io.Serializable;

/**
 * One instance's last heartbeat: who it is, where it listens, and when it reported (ms).
 */
public class Health implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;

    private String ip;

    /**
     * Kept as text, not a number, so port values are stored exactly as given.
     */
    private String port;

    /**
     * Primitive long, so a record that never had its time set reads as 0, not null.
     */
    private long activeDate;

    public Health() {
    }

    public Health(String uuid, String ip, String port, long activeDate) {
        this.uuid = uuid;
        this.ip = ip;
        this.port = port;
        this.activeDate = activeDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public long getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(long activeDate) {
        this.activeDate = activeDate;
    }
}
