package com.lorlanor.prd.enums;

/**
 * Trace log levels; a log is kept when its value is at least the app config Systracelog_level.
 */
public enum TracelogLevelEnum {

    TRACELOG_LEVEL_DEBUG(1),
    TRACELOG_LEVEL_INFO(2),
    TRACELOG_LEVEL_WARN(3),
    TRACELOG_LEVEL_ERROR(4),
    ;

    private Integer value;

    private TracelogLevelEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
