/*
 * Normalizes, splits and tests strings for the rule code, with trimming and upper-casing as the
 * basis for the case-insensitive key and keyword matching used elsewhere.
 */
package com.lorlanor.prd.common.rule.util;

import com.lorlanor.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RuleStringUtil {
    /**
     * Anchored at both ends, so the whole string must be digits with no sign or spaces: "12"
     * matches, "-1" and " 1" do not.
     */
    private static final Pattern PATTERN_INTEGER = Pattern.compile("^[0-9]+$");

    public static boolean isInteger(String str) {
        Matcher matcher = PATTERN_INTEGER.matcher(str);
        return matcher.find();
    }

    public static List<String> split(String str) {
        List<String> list = new ArrayList<>();
        if (StringUtil.isNullorEmptyStr(str)) {
            return list;
        }
        String[] array = str.split(",");
        for (String s : array) {
            if (!StringUtil.isNullorEmptyStr(s)) {
                list.add(trim(s));
            }
        }
        return list;
    }

    public static boolean standardEqual(String str1, String str2) {
        return standard(str1).equals(standard(str2));
    }

    /**
     * Locale.ROOT keeps the upper-casing independent of the default locale; null maps to ""
     * through trim.
     */
    public static String standard(String str) {
        return trim(str).toUpperCase(Locale.ROOT);
    }

    public static String trim(String str) {
        if (StringUtil.isNullorEmptyStr(str)) {
            return "";
        }
        return str.trim();
    }

}
