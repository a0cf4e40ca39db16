package com.lorlanor.prd.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One counter kept in Redis by CounterService: the VO class and field that show it, and the
 * entity class, field, id field and service bean that store it. The program declares its
 * counters in SETTINGS.
 */
public class CountSetting {

    /**
     * The counters of this program; none of its entities keeps one yet.
     */
    private static final List<CountSetting> SETTINGS = new ArrayList<CountSetting>();

    private final String className;

    private final String field;

    private final String entityClassName;

    private final String entityField;

    private final String entityIdField;

    private final String entityService;

    public CountSetting(String className, String field, String entityClassName, String entityField, String entityIdField, String entityService) {
        this.className = className;
        this.field = field;
        this.entityClassName = entityClassName;
        this.entityField = entityField;
        this.entityIdField = entityIdField;
        this.entityService = entityService;
    }

    /**
     * The settings shown on a class of that simple name, or null when it shows none.
     */
    public static List<CountSetting> match(String className) {
        List<CountSetting> found = new ArrayList<CountSetting>();
        for (CountSetting cs : SETTINGS) {
            if (cs.className.equals(className)) {
                found.add(cs);
            }
        }
        return found.isEmpty() ? null : found;
    }

    /**
     * The setting of one field of a class, or null.
     */
    public static CountSetting match(String className, String field) {
        List<CountSetting> found = match(className);
        if (found != null) {
            for (CountSetting cs : found) {
                if (cs.field.equals(field)) {
                    return cs;
                }
            }
        }
        return null;
    }

    public String getField() {
        return field;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getEntityField() {
        return entityField;
    }

    public String getEntityIdField() {
        return entityIdField;
    }

    public String getEntityService() {
        return entityService;
    }

    @Override
    public String toString() {
        return className + "." + field + "->" + entityClassName + "." + entityField;
    }
}
