/*
 * Method-level, repeatable variant of ResPath, fixed to the lesson category by its
 * meta-annotation. value lists target fields separated by semicolons, prefix names a system
 * parameter to join, and fields pairs with the value entries in the same order.
 */
package com.lorlanor.prd.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(LessonPaths.class)
@ResPath(category = "lesson")
public @interface LessonPath {

    /**
     * 需要设置的字段，多个字段用;隔开
     * <p>
     * 返回类是String时，可以不设置value值
     *
     * @return value
     */
    String value() default "";

    /**
     * 需要拼接的系统参数
     *
     * @return prefix
     */
    String prefix() default "";

    /**
     * 对应的field名
     * <p>
     * 有多个值时，需要与value出现顺序对应
     *
     * @return field
     */
    String[] fields() default {};
}
