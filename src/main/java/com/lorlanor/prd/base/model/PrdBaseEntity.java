package com.lorlanor.prd.base.model;

import com.lorlanor.framework.common.BaseEntity;

/**
 * Base of the platform's entities. columns, when set on a query, names the columns a statement
 * selects; a statement that honours it reads ${columns}.
 */
public abstract class PrdBaseEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String columns;

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }
}
