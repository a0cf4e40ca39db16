package com.lorlanor.prd.common.rule.util.compile;

import com.lorlanor.common.util.JsonUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.rule.Matchrule;
import com.lorlanor.prd.common.rule.UserFilterRule;
import com.lorlanor.prd.common.rule.enums.TokenTypeEnum;
import com.lorlanor.prd.common.rule.service.IRuleconfigPlusService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RuleCompileUtil {

    /**
     * 使用 业务 动态参数(parma默认里面已经包含了动参) ,编译 并计算规则 的rulejson 是否合法
     * 。
     *
     * @param rulejson     用户过滤规则json
     * @param businessId   业务的id (限定规则范围)
     * @param businesstype 业务类型 (限定规则范围)
     * @param params       动态参数
     * @return 规则是否合法
     * 。
     */
    public static boolean compileAndCalcRule(String rulejson, Long businessId, Integer businesstype, Map<String, Object> params) {
        // Rule numbers in operationrule are 1-based positions in matchrulelist. For example, "1
        // and (2 or not 3)" with results [true, false, false] becomes "true && ( false || ! false
        // )", which gives true.
        params.put("businessId", businessId);
        params.put("businesstype", businesstype);
        UserFilterRule userFilterRule = JsonUtil.JsonToObject(rulejson, UserFilterRule.class);
        List<Token> tokenList = compile(userFilterRule.getOperationrule());
        List<Boolean> ruleValueList = null;
        // Every match rule is evaluated up front, including ones the expression never uses or
        // would not need.
        ruleValueList = calcMatchruleList(userFilterRule.getMatchrulelist(), params);
        StringBuffer newExpr = new StringBuffer();
        for (Token token : tokenList) {
            // 规则占位符位转换为 boolean
            if (token.type().equals(TokenTypeEnum.RULE)) {
                // Number 0 hits the false placeholder, and a number above the match rule count
                // throws IndexOutOfBoundsException.
                newExpr.append(ruleValueList.get(Integer.valueOf(token.text())));
            } else {
                newExpr.append(token.text());
            }
            // The space is required because calcBoolean splits on whitespace; "true&&false" would
            // stay one token that is not a value.
            newExpr.append(" ");
        }
        return RuleExpressionCalcUtil.calcBoolean(newExpr.toString());
    }

    /**
     * 判断规则tokenList 是否：不存在括号 且 逻辑运算符全是and（&&）
     *
     * @param tokenList 规则的tokenList
     * @return 规则是否全是 And 且 不存在括号
     */
    private static boolean isAllAndNotExistBracket(List<Token> tokenList) {
        for (Token token : tokenList) {
            if (token.type().equals(TokenTypeEnum.BRACKET) ||
                    (token.type().equals(TokenTypeEnum.OPERATOR) && !token.equals(Token.AND))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算所有 Matchrule ,存放boolean类型的List
     *
     * @param matchrulelist 该规则中 所有动静态rule
     * @param params        参数
     * @return 所有规则计算的结果（boolean）
     */
    private static List<Boolean> calcMatchruleList(List<Matchrule> matchrulelist, Map<String, Object> params) {
        // List 中存放所有的Matchrule 的规则 计算的boolean值
        List<Boolean> list = new ArrayList<>();
        // 用false位置占位 ,第一个规则对应于 索引为1（令第一个规则编号为1）
        list.add(false);
        for (Matchrule matchrule : matchrulelist) {
            list.add(getRuleconfigPlusService().isValid(matchrule, params));
        }
        return list;
    }

    /**
     * Brackets are split out before whitespace because "(1" has no space in it. For example, "(1
     * or 2)" gives "(", "1 or 2", ")" and then "(", 1, "||", 2, ")"; digit-only pieces become RULE
     * tokens.
     */
    private static List<Token> compile(String expr) {
        List<Token> tokenList = new ArrayList<>();
        tokenList.add(new Token(expr));
        tokenList = findAllText(Token.LEFT_BRACKET.text(), tokenList);
        tokenList = findAllText(Token.RIGHT_BRACKET.text(), tokenList);
        tokenList = splitAndTrim(tokenList);
        return tokenList;
    }

    /**
     * 拆分所有 TEXT 类型，去除空格
     */
    private static List<Token> splitAndTrim(List<Token> tokenList) {
        List<Token> resultList = new ArrayList<>();
        for (Token token : tokenList) {
            if (StringUtil.isNullorEmptyStr(token.text())) {
                continue;
            }
            resultList.addAll(splitAndTrim(token));
        }
        return resultList;
    }

    /**
     * 拆分 TEXT 类型，去除空格
     * eg：  老用户参 ++ 促 ++ 该活 ++ 动   -->    老用户参 , ++ , 促, ++, 该活 , ++, 动
     */
    private static List<Token> splitAndTrim(Token token) {
        List<Token> resultList = new ArrayList<>();
        if (!token.type().equals(TokenTypeEnum.TEXT)) {
            resultList.add(token);
            return resultList;
        }
        String tokenText = token.text();
        // A leading space yields an empty first piece, which is skipped below. Pieces "or", "and"
        // and "not" become operator tokens in the constructor.
        String[] textArray = tokenText.split("\\s+");
        if (textArray == null || textArray.length == 0) {
            return resultList;
        }
        for (String text : textArray) {
            if (!StringUtil.isNullorEmptyStr(text)) {
                resultList.add(new Token(text));
            }
        }
        return resultList;
    }

    /**
     * 找到tokenList中所有的(TEXT) 并拆分出 text 对应的 token
     *
     * @param text      text所代表的符号 如 (
     * @param tokenList 要查找的tokenList
     * @return tokenList中所有的(TEXT) 拆分后的 List
     */
    private static List<Token> findAllText(String text, List<Token> tokenList) {
        List<Token> resultList = new ArrayList<>();
        for (Token token : tokenList) {
            // 替换所有 TEXT token
            if (token.type().equals(TokenTypeEnum.TEXT)) {
                resultList.addAll(findAllText(text, token));
                continue;
            }
            // 其他类型： RULE OPERATOR BRACKET 等不处理 ;
            resultList.add(token);
        }
        return resultList;
    }

    /**
     * 找到token中所有的text 并拆分成单独的 token
     *
     * @param text  text所代表的符号 如 (
     * @param token 在这个token中进行查找
     * @return token 拆分后的 List
     */
    private static List<Token> findAllText(String text, Token token) {
        // With "(", the input "a(b(" gives "a", "(", "b", "(". Text between symbols stays one
        // token for the later whitespace split.
        List<Token> tokenList = new ArrayList<>();
        String tokenText = token.text();
        if (StringUtil.isNullorEmptyStr(tokenText)) {
            return tokenList;
        }
        int index;
        int p = 0;
        while (p < tokenText.length()) {
            index = tokenText.indexOf(text, p);
            if (index == -1) {
                // 未找到 退出
                break;
            }
            if (index > p) {
                // 将text之前的部分 添加进去
                tokenList.add(new Token(tokenText.substring(p, index)));
            }
            // text token 设置token为指定text值
            tokenList.add(new Token(text));
            // Moving past the matched symbol is what ends the loop, because each search starts
            // after the previous match.
            p = index + text.length();
        }
        // 循环结束后 ,p == tokenText.length() 表示结尾是(
        // 循环结束 ,p < tokenText.length() 表示 结尾是  fsa)or a
        if (p < tokenText.length()) {
            tokenList.add(new Token(tokenText.substring(p)));
        }
        return tokenList;
    }

    private static IRuleconfigPlusService getRuleconfigPlusService() {
        return SpringUtil.getBean(IRuleconfigPlusService.class);
    }

}
