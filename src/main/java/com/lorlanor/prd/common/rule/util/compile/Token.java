/*
 * Represents one word of a rule expression and classifies it on construction as a bracket, an
 * operator, a rule index or plain text, mapping the word aliases AND, OR and NOT to &&, || and !.
 * Equality compares only the normalized text, so the static constants act as templates for the
 * equals checks throughout. Operator tokens also evaluate themselves against a stack of value
 * tokens and push back new "true" or "false" tokens, while operatorLevel supplies the precedence
 * the postfix conversion needs.
 */
package com.lorlanor.prd.common.rule.util.compile;

import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.rule.enums.TokenTypeEnum;
import com.lorlanor.prd.common.rule.util.RuleStringUtil;
import com.lorlanor.prd.enums.BcResponseStatusEnum;

import java.util.Stack;
import java.util.function.BiFunction;
import java.util.function.Function;

public class Token {
    public static final Token LEFT_BRACKET = new Token("(");
    public static final Token RIGHT_BRACKET = new Token(")");
    public static final Token AND = new Token("&&");
    public static final Token OR = new Token("||");
    public static final Token NOT = new Token("!");
    private String text;
    private TokenTypeEnum type;

    public String text() {
        return text;
    }

    /**
     * Matches only TEXT tokens, case-insensitively, so "TRUE" and "True" both count.
     */
    public boolean isTrue() {
        return type.equals(TokenTypeEnum.TEXT) &&
                RuleStringUtil.standardEqual(text, "true");
    }

    public boolean isFalse() {
        return type.equals(TokenTypeEnum.TEXT) &&
                RuleStringUtil.standardEqual(text, "false");
    }

    /**
     * 判断token是否为布尔操作数
     *
     * @return token是否为布尔操作数
     */
    public boolean isValue() {
        return isTrue() || isFalse();
    }

    /**
     * 获取Token的 布尔值
     *
     * @return token的布尔值
     */
    public boolean booleanValue() {
        if (isTrue()) {
            return true;
        }
        if (isFalse()) {
            return false;
        }
        // Reached for anything that is not true or false, e.g. a leftover rule index; false is
        // returned only if this call returns.
        ExceptionUtil.handle(BcResponseStatusEnum.RULE_NOT_EXIST_OR_STATUS_OFF);
        return false;
    }

    /**
     * 判断Token是否是操作符
     *
     * @return Token是否是操作符
     */
    public boolean isOperator() {
        return equals(AND) || equals(OR) || equals(NOT);
    }

    /**
     * 直接操作 stack的计算方法
     *
     * @param stack valueStack 操作数 栈
     */
    public void calc(Stack<Token> stack) {
        // NOT takes one operand from the stack and AND/OR take two; each result is pushed back as
        // a token built from "true" or "false", which the constructor types as TEXT, so isValue
        // holds for it.
        if (equals(NOT)) {
            calcUnary(bool -> !bool, stack);
        } else if (equals(AND)) {
            calcLogic((a, b) -> a && b, stack);
        } else if (equals(OR)) {
            calcLogic((a, b) -> a || b, stack);
        } else {
            // Token 枚举保证
            ExceptionUtil.handle(BcResponseStatusEnum.RULE_TOKEN_ERROR);
        }
    }

    /**
     * 一元运算符 unaryOperator计算
     *
     * @param calcFunc 计算函数
     * @param stack    valueStack 操作数 栈
     */
    private void calcUnary(Function<Boolean, Boolean> calcFunc, Stack<Token> stack) {
        Token token = stack.pop();
        stack.push(new Token(String.valueOf(calcFunc.apply(token.booleanValue()))));
    }

    /**
     * 二元运算符 binaryOperator计算
     *
     * @param calcFunc 计算函数
     * @param stack    valueStack 操作数 栈
     */
    private void calcLogic(BiFunction<Boolean, Boolean, Boolean> calcFunc, Stack<Token> stack) {
        // The top of the stack is the later operand, so it is popped first as the right-hand side;
        // both operands are converted before applying, so nothing short-circuits. Example: stack
        // [true, false] with AND pops false, then true, and pushes "false".
        Token token2 = stack.pop();
        Token token1 = stack.pop();
        stack.push(new Token(String.valueOf(calcFunc.apply(token1.booleanValue(), token2.booleanValue()))));
    }

    /**
     * 获取操作符的优先级：
     * 运算符的优先级（优先级数字越小，优先级越高,如果为括号则没有优先级）
     *
     * @return 操作符的优先级(非操作符返回null)
     */
    public Integer operatorLevel() {
        // A smaller number binds tighter: with 3, 12 and 13, "! a && b || c" groups as ((!a) && b)
        // || c; brackets and operands get null.
        if (equals(NOT)) {
            return 3;
        }
        // 括号没有优先级
        if (equals(AND)) {
            return 12;
        }
        if (equals(OR)) {
            return 13;
        }
        return null;
    }

    public TokenTypeEnum type() {
        return type;
    }

    Token(String text) {
        // Matching on the trimmed, upper-cased text makes keywords case-insensitive, so " and "
        // becomes "&&".
        switch (RuleStringUtil.standard(text)) {
            case "(":
                this.text = "(";
                this.type = TokenTypeEnum.BRACKET;
                break;
            case ")":
                this.text = ")";
                this.type = TokenTypeEnum.BRACKET;
                break;
            case "||":
            case "OR":
                this.text = "||";
                this.type = TokenTypeEnum.OPERATOR;
                break;
            case "&&":
            case "AND":
                this.text = "&&";
                this.type = TokenTypeEnum.OPERATOR;
                break;
            case "!":
            case "NOT":
                this.text = "!";
                this.type = TokenTypeEnum.OPERATOR;
                break;
            default:
                this.text = RuleStringUtil.trim(text);
                // The digit check uses the text as passed, so only pure digits like "2" become
                // RULE; everything else, including "true" and "false", stays TEXT with its case
                // kept.
                this.type = RuleStringUtil.isInteger(text) ? TokenTypeEnum.RULE : TokenTypeEnum.TEXT;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Token token = (Token) o;
        // Only the normalized text is compared, so new Token("or") equals OR.
        return text.equals(token.text);
    }

    @Override
    public String toString() {
        return this.text;
    }

}
