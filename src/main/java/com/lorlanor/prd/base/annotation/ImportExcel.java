package com.lorlanor.prd.base.annotation;

/**
 * 导入模板 ImportExcel
 */
public @interface ImportExcel {
}
