package com.lorlanor.framework.common.jdbc.dialect;

/**
 * Base of the SQL dialects. Offsets are row numbers counted from 1.
 */
public abstract class Dialect implements IDialect {

    @Override
    public String getCountSql(String sql) {
        return "select count(1) from (" + sql + ") tmp_count";
    }

    @Override
    public String getLimitString(String sql, int offset, int limit) {
        return getLimitString(sql, offset, Integer.toString(offset), limit, Integer.toString(limit));
    }
}
