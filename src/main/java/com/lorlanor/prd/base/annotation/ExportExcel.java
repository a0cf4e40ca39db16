package com.lorlanor.prd.base.annotation;

import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出模板 ExportExcel
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExportExcel {
    /**
     * 导出的excel对应class
     */
    Class<? extends BaseExcelModel> modelClass();

    /**
     * sheetName
     */
    String sheetName() default "";

    /**
     * 总数字段名
     */
    String totalCount() default "totalCount";

    /**
     * 查询结果集(BaseExcelModel的集合)对应的id
     */
    String modelList() default "modelList";

    /**
     * 排除的列
     */
    String[] excludeFieldNames() default {};

}
