/*
 * Base for Excel row models: it adds one column, 50 wide, that holds a row's import error message
 * so failed rows can be written back out with the reason.
 */
package com.lorlanor.tools.easyexcel.model;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

public class BaseExcelModel{

    @ExcelProperty("导入失败错误信息")
    @ColumnWidth(50)
    private   String  excelImportErrorMessage;

    public String getExcelImportErrorMessage() {
        return excelImportErrorMessage;
    }

    public void setExcelImportErrorMessage(String excelImportErrorMessage) {
        this.excelImportErrorMessage = excelImportErrorMessage;
    }
}
