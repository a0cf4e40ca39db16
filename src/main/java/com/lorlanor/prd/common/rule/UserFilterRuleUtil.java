/*
 * Turns a JSON user filter into a SQL condition string. getSQL parses the JSON into a
 * UserFilterRule, checks the operation rule against a whitelist pattern and tags each number in it
 * with the marker PeAkTEle through transferRule. It then walks the match rules and replaces the
 * tagged number equal to each rule's list position with a fragment from getNumberSQL,
 * getPositionSQL or getDateSQL. Those builders check every value against the number or date
 * pattern before pasting it into the SQL, and getDateSQL picks the date syntax by asking
 * DBFunction which database is in use.
 */
package com.lorlanor.prd.common.rule;

import com.lorlanor.common.util.DBFunction;
import com.lorlanor.common.util.JsonUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserFilterRuleUtil {

    /** 运算规则只允许由编号、括号、空白及 AND/OR 组成 **/
    private static final Pattern OPERATION_RULE_PATTERN = Pattern.compile("(?i)(?:\\s|\\d|\\(|\\)|AND|OR)*");

    /** 数值型规则值 **/
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    /** 日期型规则值(yyyy-mm-dd) **/
    private static final Pattern DATE_PATTERN = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}");

    /**
     * Feeds a sample operation rule through transferRule; the returned string is discarded.
     */
    public static void main(String[] args) {
        transferRule("(1 AND (2 OR 3) AND 4) OR (5 AND 6) and 7 and 8 and 9");
    }

    /**
     * Returns null or empty input unchanged. Otherwise the n-th match rule in the list, counting
     * from 1, fills the slot of number n in the operation rule. For "1 AND 2" with two list
     * entries, entry one replaces 1PeAkTEle and entry two replaces 2PeAkTEle.
     */
    public static String getSQL(String jsonRule) {
        if (StringUtil.isNullorEmptyStr(jsonRule)) {
            return jsonRule;
        }
        UserFilterRule userFilterRule = (UserFilterRule) JsonUtil.JsonToObject(jsonRule, UserFilterRule.class);
        List<Matchrule> matchruleList = userFilterRule.getMatchrulelist();
        // 给规则中的编号加上占位后缀,再按编号替换为对应的SQL片段
        String operationrule = userFilterRule.getOperationrule();
        // A null rule skips this check; any other text must match the whole whitelist, or an
        // IllegalArgumentException stops the build.
        if (operationrule != null && !OPERATION_RULE_PATTERN.matcher(operationrule).matches()) {
            throw new IllegalArgumentException("Invalid operation rule: " + operationrule);
        }
        // Tags the numbers before any fragment is inserted. Later replacements look for the
        // marker, so digits coming from rule values are not taken for rule numbers.
        operationrule = transferRule(operationrule);

        // row holds the 1-based position of the current match rule, which is also the rule number
        // to replace.
        int row = 0;
        String tmpStr;
        for (Matchrule matchrule : matchruleList) {
            row++;

            // Each known name maps to one alias and column; the tu and ue aliases must exist in
            // the query that embeds the result.
            if (matchrule.getName().equals("userrank")) {
                tmpStr = getNumberSQL("tu.userrank", matchrule);
                // A rule number used twice in the operation rule gets the same fragment at every
                // place, since replaceAll replaces all matches.
                operationrule = operationrule.replaceAll(row + "PeAkTEle", tmpStr);
                continue;
            } else if (matchrule.getName().equals("position")) {
                // Position filters test membership through TUSER_POSITION instead of a column of
                // tu.
                tmpStr = getPositionSQL(matchrule);
                operationrule = operationrule.replaceAll(row + "PeAkTEle", tmpStr);
                continue;
            } else if (matchrule.getName().equals("workdate")) {
                // workdate and birth share getDateSQL and differ only in the column passed.
                tmpStr = getDateSQL("ue.workdate", matchrule);
                operationrule = operationrule.replaceAll(row + "PeAkTEle", tmpStr);
                continue;
            } else if (matchrule.getName().equals("identitys")) {
                tmpStr = getNumberSQL("ue.identitys", matchrule);
                operationrule = operationrule.replaceAll(row + "PeAkTEle", tmpStr);
                continue;
            } else if (matchrule.getName().equals("birth")) {
                tmpStr = getDateSQL("ue.birth", matchrule);
                operationrule = operationrule.replaceAll(row + "PeAkTEle", tmpStr);
                continue;
            }
        }
        return operationrule;
    }

    /**
     * 规则拼接字符串中,双位数以上数据会冲突,所以先在编号后加占位字符串,拼接替换时按带占位的编号替换
     * 
     * @param operationrule
     * @return
     */
    private static String transferRule(String operationrule) {

        // Example: "1 AND (2 OR 3)" has maximum 3, so the loop turns it into "1PeAkTEle AND
        // (2PeAkTEle OR 3PeAkTEle)". A rule without digits gives 0 and comes back as it was.
        Integer maxDigit = getMaxDigit(operationrule);
        for (int i = 1; i <= maxDigit; i++) {
            operationrule = operationrule.replaceAll(i + "", i + "PeAkTEle");
        }
        return operationrule;
    }

    /**
     * 找到规则中最大的数字，循环替换规则使用
     * 
     * @param operationrule
     * @return
     */
    private static Integer getMaxDigit(String operationrule) {
        // A null or empty rule yields 0, so transferRule's loop runs zero times.
        if (StringUtil.isNullorEmptyStr(operationrule)) {
            return 0;
        }
        // 运算规则中所有数字组成的列表
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(operationrule);
        List<Integer> dataList = new ArrayList<>();
        while (matcher.find()) {
            // Each digit run is read whole, so "(3 AND 12)" yields [3, 12] and a maximum of 12. A
            // run beyond int range makes Integer.valueOf throw NumberFormatException.
            dataList.add(Integer.valueOf(matcher.group()));
        }
        // No digits at all also yields 0, which keeps Collections.max from throwing
        // NoSuchElementException on an empty list.
        if (ListUtil.isNullorEmpty(dataList)) {
            return 0;
        }

        return Collections.max(dataList);
    }

    /**
     * With multiple false exactly one number is allowed; with true a comma list is allowed. A null
     * value, or any item that fails NUMBER_PATTERN after trimming, throws
     * IllegalArgumentException.
     */
    private static void checkNumbers(String value, boolean multiple) {
        if (value == null) {
            throw new IllegalArgumentException("Invalid numeric value: null");
        }
        // Limit -1 keeps trailing empty items, so "1,2," fails on its empty last item instead of
        // passing as "1,2".
        String[] items = value.split(",", -1);
        if (!multiple && items.length > 1) {
            throw new IllegalArgumentException("Invalid numeric value: " + value);
        }
        for (String item : items) {
            if (!NUMBER_PATTERN.matcher(item.trim()).matches()) {
                throw new IllegalArgumentException("Invalid numeric value: " + value);
            }
        }
    }

    private static void checkDate(String value) {
        // Null is rejected before trim is called, so it raises IllegalArgumentException and not
        // NullPointerException.
        if (value == null || !DATE_PATTERN.matcher(value.trim()).matches()) {
            throw new IllegalArgumentException("Invalid date value: " + value);
        }
    }

    /**
     * 返回数值型过滤条件SQL片段
     * 
     * @param condAndColumnname
     *            过滤的字段别名+字段名称
     * @param matchrule
     * @return
     */
    public static String getNumberSQL(String condAndColumnname, Matchrule matchrule) {
        // Example: column "tu.userrank" with relation in and value "1, 2" gives " tu.userrank  in
        // ( 1, 2 ) ".
        StringBuilder sbSQL = new StringBuilder();
        sbSQL.append(" ");
        sbSQL.append(condAndColumnname);
        sbSQL.append(" ");
        // getRelation() is dereferenced here, so a rule without a relation throws
        // NullPointerException.
        if (matchrule.getRelation().equals("equal")) {
            checkNumbers(matchrule.getValue(), false);
            sbSQL.append(" = ");
            sbSQL.append(matchrule.getValue());
        } else if (matchrule.getRelation().equals("in")) {
            checkNumbers(matchrule.getValue(), true);
            sbSQL.append(" in ( ");
            sbSQL.append(matchrule.getValue());
            sbSQL.append(" ) ");
        }
        return sbSQL.toString();
    }

    /**
     * 返回机构岗位过过滤条件SQL片段
     * 
     * @param matchrule
     * @return
     */
    public static String getPositionSQL(Matchrule matchrule) {
        StringBuilder sbSQL = new StringBuilder();

        // Both branches build a correlated EXISTS on TUSER_POSITION tied to the outer tu.user_id.
        // equal takes one id and in takes a comma list, and each is checked before it is appended.
        if (matchrule.getRelation().equals("equal")) {
            sbSQL.append(" exists (");
            sbSQL.append(" select 1 from TUSER_POSITION up ");
            sbSQL.append(" where up.user_id=tu.user_id and up.POSITION_ID = ");
            checkNumbers(matchrule.getValue(), false);
            sbSQL.append(matchrule.getValue());
            sbSQL.append(" ) ");
        } else if (matchrule.getRelation().equals("in")) {
            sbSQL.append(" exists (");
            sbSQL.append(" select 1 from TUSER_POSITION up ");
            sbSQL.append(" where up.user_id=tu.user_id and up.POSITION_ID in ( ");

            checkNumbers(matchrule.getValue(), true);
            sbSQL.append(matchrule.getValue());
            sbSQL.append(" )) ");
        }
        return sbSQL.toString();
    }

    /**
     * 返回日期类型的过滤SQL片段(适用于 oracle、gauss、mysql、sqlserver)
     * 
     * @param condAndColumnname
     *            过滤的字段别名+字段名称
     * @param matchrule
     * @return
     */
    public static String getDateSQL(String condAndColumnname, Matchrule matchrule) {
        // The column is written once here and written again before the upper bound in the range
        // case.
        StringBuilder sbSQL = new StringBuilder();
        sbSQL.append(" ");
        sbSQL.append(condAndColumnname);
        sbSQL.append(" ");
        if (matchrule.getRelation().equals("equal")) {
            checkDate(matchrule.getValue());
            // Oracle and Gauss share to_date with a yyyy-mm-dd mask, MySQL uses date() and SQL
            // Server uses convert(date, ...). The checked value goes between single quotes.
            if (DBFunction.isOracle() || DBFunction.isGauss()) {
                sbSQL.append(" = to_date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("','yyyy-mm-dd') ");
            } else if (DBFunction.isMysql()) {
                sbSQL.append(" = date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            } else if (DBFunction.isSqlserver()) {
                sbSQL.append(" = convert(date,'");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            }
        } else if (matchrule.getRelation().equals("greater")) {
            checkDate(matchrule.getValue());
            if (DBFunction.isOracle() || DBFunction.isGauss()) {
                sbSQL.append(" > to_date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("','yyyy-mm-dd') ");
            } else if (DBFunction.isMysql()) {
                sbSQL.append(" > date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            } else if (DBFunction.isSqlserver()) {
                sbSQL.append(" > convert(date,'");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            }
        } else if (matchrule.getRelation().equals("less")) {
            checkDate(matchrule.getValue());
            if (DBFunction.isOracle() || DBFunction.isGauss()) {
                sbSQL.append(" < to_date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("','yyyy-mm-dd') ");
            } else if (DBFunction.isMysql()) {
                sbSQL.append(" < date('");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            } else if (DBFunction.isSqlserver()) {
                sbSQL.append(" < convert(date,'");
                sbSQL.append(matchrule.getValue());
                sbSQL.append("') ");
            }
        } else if (matchrule.getRelation().equals("range")) {
            // range expects two dates split by a comma, lower bound first, and both bounds are
            // inclusive. Example on MySQL: "2020-01-01,2020-12-31" gives column >=
            // date('2020-01-01') and column <= date('2020-12-31').
            String[] workdateArray = matchrule.getValue().split(",");
            // Checks at most the first two items, the only ones that get appended.
            for (int i = 0; i < Math.min(2, workdateArray.length); i++) {
                checkDate(workdateArray[i]);
            }
            if (DBFunction.isOracle() || DBFunction.isGauss()) {
                sbSQL.append(" >= to_date('");
                sbSQL.append(workdateArray[0]);
                sbSQL.append("','yyyy-mm-dd') ");
                sbSQL.append(" and ");
                sbSQL.append(condAndColumnname);
                sbSQL.append(" ");
                sbSQL.append(" <= to_date('");
                sbSQL.append(workdateArray[1]);
                sbSQL.append("','yyyy-mm-dd') ");
            } else if (DBFunction.isMysql()) {
                sbSQL.append(" >= date('");
                sbSQL.append(workdateArray[0]);
                sbSQL.append("') ");
                sbSQL.append(" and ");
                sbSQL.append(condAndColumnname);
                sbSQL.append(" ");
                sbSQL.append(" <= date('");
                sbSQL.append(workdateArray[1]);
                sbSQL.append("') ");
            } else if (DBFunction.isSqlserver()) {
                sbSQL.append(" >= convert(date,'");
                sbSQL.append(workdateArray[0]);
                sbSQL.append("') ");
                sbSQL.append(" and ");
                sbSQL.append(condAndColumnname);
                sbSQL.append(" ");
                sbSQL.append(" <= convert(date,'");
                sbSQL.append(workdateArray[1]);
                sbSQL.append("') ");
            }
        }
        return sbSQL.toString();
    }

}
