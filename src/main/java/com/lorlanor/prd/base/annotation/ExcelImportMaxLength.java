/*
 * Declares a maximum length for an imported Excel field, together with the error message for
 * exceeding it; the length defaults to 0 and the message to empty.
 */
package com.lorlanor.prd.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ExcelImportMaxLength {

    /**
     * 最大长度检查的错误提示
     *
     * @return msg
     */
    String errorMsg() default "";

    /**
     * 最大长度
     *
     * @return 最大长度
     */
    int value() default 0;
}
