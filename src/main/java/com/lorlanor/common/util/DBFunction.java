package com.lorlanor.common.util;

import com.lorlanor.prd.config.DialectConfig;

/**
 * Which database the program runs on, read off DialectConfig (the MyBatis config location names
 * the dialect), and the SQL pieces that differ between them.
 */
public class DBFunction {

    private static DialectConfig dialect() {
        return SpringUtil.getBean(DialectConfig.class);
    }

    public static boolean isOracle() {
        return dialect().isOracle();
    }

    public static boolean isMysql() {
        return dialect().isMysql();
    }

    public static boolean isSqlserver() {
        return dialect().isSqlserver();
    }

    public static boolean isGauss() {
        return dialect().isGauss();
    }

    /**
     * The sort expression that orders rows at random on this database.
     */
    public static String random() {
        if (isOracle()) {
            return "DBMS_RANDOM.VALUE";
        } else if (isSqlserver()) {
            return "NEWID()";
        } else if (isMysql()) {
            return "RAND()";
        }
        return "RANDOM()";
    }
}
