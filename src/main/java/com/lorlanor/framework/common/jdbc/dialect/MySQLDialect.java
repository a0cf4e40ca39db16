package com.lorlanor.framework.common.jdbc.dialect;

/**
 * MySQL and MariaDB: LIMIT skip, count, where skip is the 1-based offset less one.
 */
public class MySQLDialect extends Dialect {

    @Override
    public boolean supportsLimit() {
        return true;
    }

    @Override
    public boolean supportsLimitOffset() {
        return true;
    }

    @Override
    public String getLimitString(String sql, int offset, String offsetPlaceholder, int limit, String limitPlaceholder) {
        if (limit == Integer.MAX_VALUE) {
            return sql;
        }
        return sql.trim() + " limit " + (Math.max(offset, 1) - 1) + "," + limit;
    }
}
