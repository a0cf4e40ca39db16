package com.lorlanor.prd.base.annotation;

import com.lorlanor.prd.base.service.IDataAuthService;
import com.lorlanor.prd.base.service.imple.NullDataAuthService;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据权限注解类<p>
 *
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(DataAuths.class)
@Inherited
public @interface DataAuth {

    /**
     * 实现类
     * @return Class
     */
    Class<? extends IDataAuthService> service() default NullDataAuthService.class;

    /**
     * 用于切面里获取请求单据id
     *
     * @return ID
     */
    String id() default "";

    /**
     * 多个单据id
     * @return ids
     */
    String ids() default "";

}
