/*
 * Counts the decimal places of a numeric string after normalising it through a double.
 */
package com.lorlanor.prd.exam.util;

import java.math.BigDecimal;

/**
 * 数字操作工具
 *
 */
public class NumberUtil {

    /**
     * 获取精度
     */
    public static int getCountAfterDot(String str) {
        try {
            double num = Double.parseDouble(str);
            // toPlainString avoids exponent notation, so '1e-5' becomes '0.000010' and ends up
            // counting 5; NaN and Infinity keep their text and, having no dot, give 0.
            String numStr = Double.isFinite(num)
                    ? new BigDecimal(Double.toString(num)).toPlainString()
                    : Double.toString(num);

            // Trailing zeros are trimmed, so '2.50' counts 1 and '3.0' becomes '3.', which the
            // check below turns into 0.
            while (numStr.endsWith("0")) {
                numStr = numStr.substring(0, numStr.length() - 1);
            }

            // 获取小数点后面的数
            int dotIndex = numStr.indexOf('.');

            if (dotIndex == -1 || dotIndex == numStr.length() - 1) {
                return 0;
            }

            return numStr.length() - dotIndex - 1;
        } catch (Exception e) {
            // Unparseable or null input yields -1.
            return -1;
        }
    }
}
