/*
 * Marks a type or field whose imported Excel value must not be blank; value holds the error
 * message for a failing check, empty by default.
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
public @interface ExcelImportNotBlank {

    /**
     * notBlank非空白检查的错误提示
     *
     * @return msg
     */
    String value() default "";
}
