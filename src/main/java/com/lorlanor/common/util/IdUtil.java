package com.lorlanor.common.util;

import com.lorlanor.framework.common.jdbc.IPrimaryKey;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * Keys of new rows, request keys, and id lists.
 */
public class IdUtil {

    /**
     * The next key of a table's sequence, from IPrimaryKey.DEFAULT.
     */
    public static Long getSequence(String seqName) {
        try {
            return IPrimaryKey.DEFAULT.getSequence(seqName);
        } catch (SQLException e) {
            throw new IllegalStateException("sequence " + seqName, e);
        }
    }

    /**
     * A random key of 32 hex characters, used to tie log lines and files together.
     */
    public static String getGkey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The ids that func reads off each element, nulls left out; an empty list for a null list.
     */
    public static <T> List<Long> getIds(List<T> list, Function<T, Long> func) {
        List<Long> ids = new ArrayList<Long>();
        if (list == null) {
            return ids;
        }
        for (T e : list) {
            Long id = e == null ? null : func.apply(e);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * The ids in a text such as ",,1,,12,," split by splitor, blanks left out.
     */
    public static List<Long> getIds(String str, String splitor) {
        List<Long> ids = new ArrayList<Long>();
        if (str == null) {
            return ids;
        }
        for (String part : str.split(splitor)) {
            if (!part.trim().isEmpty()) {
                ids.add(Long.valueOf(part.trim()));
            }
        }
        return ids;
    }

    /**
     * What func reads off each element, joined by splitor, nulls left out; "" for a null list.
     */
    public static <T> String getIdStrs(List<T> list, String splitor, Function<T, ?> func) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (T e : list) {
            Object id = e == null ? null : func.apply(e);
            if (id != null) {
                if (sb.length() > 0) {
                    sb.append(splitor);
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }
}
