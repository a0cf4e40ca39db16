/*
 * Static string helpers: splitting into trimmed strings or parsed numbers, blank checks,
 * first-letter case changes, and regex-based search, replace and punctuation removal. Every split
 * method passes the separator to String.split, so it is a regular expression, and returns null
 * instead of an empty result for null or blank input.
 */
package com.lorlanor.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类
 */
public class StringUtil {

    public static List<Long> splitToLongList(String str, String splitor) {
        if (str == null || str.isEmpty() || str.trim().isEmpty()) {
            return null;
        } else {
            // String.split drops trailing empty pieces and blank pieces are skipped after
            // trimming, so "1, ,2," with "," gives [1,2]; a non-numeric piece makes the Long
            // constructor throw NumberFormatException.
            String[] ary = str.split(splitor);
            List<Long> list = new ArrayList<Long>();
            for (int i = 0; i < ary.length; i++) {
                if (!ary[i].trim().isEmpty()) {
                    list.add(new Long(ary[i].trim()));
                }
            }
            return list;
        }
    }

    public static Long[] splitToLongs(String str, String splitor) {
        List<Long> list = splitToLongList(str, splitor);
        if (list == null) {
            return null;
        }

        return list.toArray(new Long[list.size()]);
    }

    public static List<Integer> splitToIntList(String str, String splitor) {
        if (str == null || str.isEmpty() || str.trim().isEmpty()) {
            return null;
        } else {
            String[] ary = str.split(splitor);
            List<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < ary.length; i++) {
                if (!ary[i].trim().isEmpty()) {
                    list.add(new Integer(ary[i].trim()));
                }
            }
            return list;
        }
    }

    public static String[] splitToStrings(String str, String splitor) {
        if (str == null || str.isEmpty() || str.trim().isEmpty()) {
            return null;
        }
        // Unlike the other split methods, pieces are neither trimmed nor filtered: " a,,b" with
        // "," gives [" a", "", "b"].
        return str.split(splitor);
    }

    public static List<String> splitToTrimList(String str, String splitor) {
        if (str == null || str.isEmpty() || str.trim().isEmpty()) {
            return null;
        } else {
            String[] ary = str.split(splitor);
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < ary.length; i++) {
                if (!ary[i].trim().isEmpty()) {
                    list.add(ary[i].trim());
                }
            }
            return list;
        }
    }

    public static String[] splitToTrimStrings(String str, String splitor) {
        if (str == null || str.isEmpty() || str.trim().isEmpty()) {
            return null;
        } else {
            String[] ary = str.split(splitor);
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < ary.length; i++) {
                if (!ary[i].trim().isEmpty()) {
                    list.add(ary[i].trim());
                }
            }
            return list.toArray(new String[list.size()]);
        }
    }

    /**
     * 判断字符串为空
     *
     * @param orignObj
     * @return
     */
    public static boolean isNullorEmptyStr(String orignObj) {
        // Whitespace-only strings count as empty because the value is trimmed before comparing.
        if (orignObj == null || orignObj.trim().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首字母大写
     *
     * @param str
     * @return
     */
    public static String upperFirstLetter(String str) {
        // Blank input returns "" rather than the input, and only the first character changes, so "
        // ab" stays " ab".
        if (isNullorEmptyStr(str)) {
            return "";
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * 首字母小写
     *
     * @param str
     * @return
     */
    public static String lowerFirstLetter(String str) {
        if (isNullorEmptyStr(str)) {
            return "";
        }
        return str.substring(0, 1).toLowerCase() + str.substring(1);
    }

    public static String clearNull(String orignObj, String newObj) {
        // Only null is replaced; an empty or blank string is returned unchanged.
        if (orignObj == null) {
            return newObj;
        } else {
            return orignObj;
        }
    }

    /**
     * 判断字符串中是否包含中文
     *
     * @param str
     * @return
     */
    public static boolean isContailChinese(String str) {
        if (isNullorEmptyStr(str)) {
            return false;
        }

        // Matches any single character in the CJK Unified Ideographs range U+4E00 to U+9FA5; one
        // such character is enough.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 替换最后一个字符串
     *
     * @param originStr
     * @param strToReplace
     * @param replaceWithThis
     * @return
     */
    public static String replaceLast(String originStr, String strToReplace, String replaceWithThis) {
        // strToReplace goes into the pattern unescaped, so regex metacharacters in it take effect,
        // and replaceWithThis treats $ and backslash specially. The negative lookahead picks the
        // occurrence with no later one, and (?s) lets it look across line breaks:
        // replaceLast("a-b-c", "-", "+") gives "a-b+c".
        return originStr.replaceFirst("(?s)" + strToReplace + "(?!.*?" + strToReplace + ")", replaceWithThis);
    }

    /**
     * 删除字符串中包含所有标点符号
     * @param originStr
     * @return
     */
    public static String deleteAllPunctuation(String originStr) {
        if (isNullorEmptyStr(originStr)) {
            return originStr;
        }

        // \p{P} is the Unicode punctuation category, so symbols such as $ or + remain: "a,b!$"
        // becomes "ab$".
        return originStr.replaceAll("[\\p{P}]", "");
    }

    /**
     * 获取第几次匹配的字符开始位置
     * @param originStr
     * @param regex
     * @param times 从1开始
     * @return 索引位置
     */
    public static int getNTimePos(String originStr, String regex, int times) {
        if (originStr == null || regex == null) {
            return -1;
        }
        Matcher findMatcher = Pattern.compile(regex).matcher(originStr);
        // Counts non-overlapping matches and stops at the times-th. Returns -1 for null arguments
        // or no match, and -2 when there are fewer than times matches, which includes times of
        // zero or less once any match exists. In "/abpi/abtms/common/test" with "/ab", times 1
        // gives 0 and times 2 gives 5.
        int ntime = 0;
        while (findMatcher.find()) {
            ntime++;
            if (ntime == times) {
                break;
            }
        }

        if (ntime == 0) {
            return -1;
        }

        if (ntime != times) {
            return -2;
        }

        return findMatcher.start();
    }

    public static void main(String[] args) {

        String str = "/abpi/abtms/common/test";
        getNTimePos(str, "/ab", 1);
    }
}
