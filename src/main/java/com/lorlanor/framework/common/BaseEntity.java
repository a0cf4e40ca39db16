package com.lorlanor.framework.common;

import java.io.Serializable;

/**
 * Base of every entity. An entity tells through isNew whether it still needs an insert.
 */
public abstract class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * True while the entity has no key yet.
     */
    public abstract boolean isNew();

    /**
     * True for null, and for a string that is empty once trimmed.
     */
    protected boolean isNullOrEmpty(Object value) {
        return value == null || (value instanceof String && ((String) value).trim().isEmpty());
    }
}
