package com.lorlanor.prd.common.rule.util.compile;

import com.lorlanor.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * boolean 表达式的计算 使用逆波兰表达式实现
 * 支持运算符: (  ) &&  || !  操作数： true  false
 */
public class RuleExpressionCalcUtil {

    /**
     * Tokens must be separated by whitespace, and "and", "or", "not" in any case work like "&&",
     * "||", "!". For example, "true && ! false" becomes postfix "true false ! &&" and returns
     * true.
     */
    public static boolean calcBoolean(String expression) {
        return RuleExpressionCalcUtil.calc(expression);
    }

    /**
     * @param expr 求值表达式
     * @return expr的计算结果 类型boolean
     * 1. 将中缀表达式转换为List
     * 2.将中缀表达式转为后缀表达式  3.计算后缀结果
     */
    private static boolean calc(String expr) {
        String[] array = expr.split("\\s+");
        List<Token> infixTokenList = new ArrayList<>();
        for (String s : array) {
            if (!StringUtil.isNullorEmptyStr(s)) {
                infixTokenList.add(new Token(s));
            }
        }
        System.out.println("中缀表达式:" + infixTokenList.toString());
        Stack<Token> postfixTokenStack = infixToPostfix(infixTokenList);
        System.out.println("后缀表达式:" + postfixTokenStack.toString());
        return calc(postfixTokenStack);
    }

    /**
     * 逆波兰表达式求值,postfixTokenStack元素中是逆波兰表达式
     * 2 1 + 3 *（( 1 + 2）* 3 的逆波兰表达式）
     * 栈底((1+2)*3) --→ 栈顶
     *
     * @param postfixTokenStack 栈顶为后缀表达式的第一个 ,栈底为后缀表达式最后一个
     * @return postfixTokenStack 的计算结果 为boolean类型
     */
    private static boolean calc(Stack<Token> postfixTokenStack) {
        // Empty input, or leftovers like "true false", empty postfixTokenStack before the exit
        // check holds, so peek throws EmptyStackException.
        Stack<Token> calcStack = new Stack<>();
        final int MAX = 1000;
        int i = 0;
        while (true) {
            // 防止死循环 枚举计算 stack上限数量的情况 （运算符 + 操作数 == MAX）
            if (i++ >= MAX) {
                // Each pass consumes one postfix token, so input longer than 1000 tokens stops
                // here and the top of calcStack is returned.
                break;
            }
            // calcStack中只剩一个结果且postfixTokenStack为空 退出循环
            if (calcStack.size() == 1 && calcStack.peek().isValue() && postfixTokenStack.isEmpty()) {
                break;
            }
            // Anything that is not an operator, including a RULE number or an unmatched "(", goes
            // to calcStack and fails later in booleanValue.
            Token token = postfixTokenStack.peek();
            if (token.isOperator()) {
                // 运算符附加具有计算的能力 弹出该运算符（postfixTokenStack弹出该运算符）,并进行计算
                Token operator = postfixTokenStack.pop();
                operator.calc(calcStack);
            } else {
                // 操作数 输出到calcStack中
                calcStack.push(postfixTokenStack.pop());
            }
        }
        // 弹出并返回
        return calcStack.pop().booleanValue();
    }

    /**
     * infixTokenList(中缀表达式) 转成 后缀表达式（栈形式），返回postfixTokenStack
     * infixTokenList : ( A && B ) || ! C
     * postfixTokenStack 返回时: A B && C ! ||
     * 转换成后缀表达式后, 使用逆波兰表达式计算
     * 逆波兰表达式求值,postfixTokenStack元素中是逆波兰表达式
     * 2 1 + 3 *（( 1 + 2）* 3 的逆波兰表达式）
     * 栈底((1+2)*3) --→ 栈顶
     */
    private static Stack<Token> infixToPostfix(List<Token> infixTokenList) {
        // 操作符栈
        Stack<Token> operatorStack = new Stack<>();
        // 逆波兰表达式
        Stack<Token> middleResultStack = new Stack<>();
        // 中缀表达式中的token 依次拿出
        for (int i = 0; i < infixTokenList.size(); i++) {
            // Tokens that are neither true/false, an operator nor a bracket match no branch below
            // and are dropped without error.
            Token token = infixTokenList.get(i);
            // 操作数直接输出
            if (token.isValue()) {
                middleResultStack.push(token);
            } else if (token.isOperator() || token.equals(Token.LEFT_BRACKET) || token.equals(Token.RIGHT_BRACKET)) {
                // 第一步：处理（）
                // operatorStack 栈顶 为（
                if (token.equals(Token.LEFT_BRACKET)) {
                    // 左括号:直接入栈
                    operatorStack.push(token);
                    printStack(middleResultStack, operatorStack);
                    continue;
                }
                // 遇到右括号
                if (token.equals(Token.RIGHT_BRACKET)) {
                    // 从 operatorStack 栈顶出栈至 middleResultStack 直到operatorStack 栈顶 为（
                    while (!operatorStack.peek().equals(Token.LEFT_BRACKET)) {
                        middleResultStack.push(operatorStack.pop());
                    }
                    // 弹出一个（,层层括号中的一个「最小」括号匹配完成
                    operatorStack.pop();
                    printStack(middleResultStack, operatorStack);
                    continue;
                }
                // 第二步:处理非 （） 运算符
                // 优先级高的直接入栈 ,operatorStack 为空 或top 为（ 直接push
                if (operatorStack.isEmpty() || operatorStack.peek().equals(Token.LEFT_BRACKET)) {
                    operatorStack.push(token);
                } else {
                    // operatorStack 有操作符 且 不为（
                    // 循环条件 operatorStack不为空
                    while (!operatorStack.isEmpty()
                            // 操作符 越小-->级别越高
                            && token.operatorLevel() >= operatorStack.peek().operatorLevel()
                            // 直到遇到'（'
                            && !operatorStack.peek().equals(Token.LEFT_BRACKET)) {
                        // operatorStack 的peek()比 token优先级 找到,将operatorStack.peek() 的优先级高的全部依次push到middleResultStack
                        middleResultStack.push(operatorStack.pop());
                    }
                    // Operators of the same or smaller level leave first, so equal levels run left
                    // to right: "true || false || true" gives "true false || true ||".
                    operatorStack.push(token);
                }
            }
            printStack(middleResultStack, operatorStack);
        }
        // 所有token处理玩之后，按照优先级从高到低（从operatorStack 中取出）全部push(后缀表达式就成为其栈顶)到middleResultStack 中
        while (!operatorStack.isEmpty()) {
            middleResultStack.push(operatorStack.pop());
        }
        // 所有token处理完之后 ,将middleResultStack 翻转并返回  resultStack 包含了结果 其栈顶(peek)中存后缀表达式第一个
        Stack<Token> resultStack = new Stack<>();
        while (!middleResultStack.isEmpty()) {
            resultStack.push(middleResultStack.pop());
        }
        return resultStack;
    }

    private static void printStack(Stack<Token> middleResultStack, Stack<Token> operatorStack) {

    }

}
