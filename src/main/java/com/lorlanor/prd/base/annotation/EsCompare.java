/*
 * Maps a type or field onto an es field name; match sets how the condition combines: must requires
 * all conditions (and), should needs any one (or), and the default is must.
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
public @interface EsCompare {

    /**
     * 映射es的field
     * @return field
     */
    String value() default "";

    /**
     * 指定match类型.
     * must:必须满足----and
     * should:只需满足一个即可----or
     *
     * @return 指定match
     */
    String match() default "must";
}
